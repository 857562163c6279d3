/*
 * Holds one stored push rule: its actions as a single text, an enabled flag, its rule id, an
 * optional pattern and a list of PushConditionEntity records. The accessors read and write the
 * fields as is, and the condition list is handed out and taken in without copying.
 */
package model;

import app.model2.PushConditionEntity;
import io.realm.PushRuleEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PushRuleEntity".
 */
public class PushRuleEntity extends RealmObject implements PushRuleEntityRealmProxyInterface {
    private String actionsStr;
    /**
     * False for a new rule until setEnabled(true) is called.
     */
    private boolean enabled;
    /**
     * Starts as an empty text, not null; setRuleId stores any value, so uniqueness is not kept
     * here.
     */
    private String ruleId = "";
    private String pattern;
    private RealmList<PushConditionEntity> conditions = new RealmList<>();

    public PushRuleEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getActionsStr() {
        return actionsStr;
    }

    @Override
    public void setActionsStr(String value) {
        actionsStr = value;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public String getRuleId() {
        return ruleId;
    }

    @Override
    public void setRuleId(String value) {
        ruleId = value;
    }

    @Override
    public String getPattern() {
        return pattern;
    }

    @Override
    public void setPattern(String value) {
        pattern = value;
    }

    @Override
    public RealmList<PushConditionEntity> getConditions() {
        return conditions;
    }

    @Override
    public void setConditions(RealmList<PushConditionEntity> value) {
        conditions = value;
    }
}
