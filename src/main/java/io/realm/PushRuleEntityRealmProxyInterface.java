/*
 * Declares the getter and setter pairs of a stored push rule: an actions string, an enabled flag,
 * a rule id, a pattern and a list of PushConditionEntity links.
 */
package io.realm;

import app.model2.PushConditionEntity;

/**
 * The accessors of a stored PushRuleEntity ("PushRuleEntity"), which its proxy overrides to read and write the row.
 */
public interface PushRuleEntityRealmProxyInterface {
    String getActionsStr();

    void setActionsStr(String value);

    boolean isEnabled();

    void setEnabled(boolean value);

    String getRuleId();

    void setRuleId(String value);

    String getPattern();

    void setPattern(String value);

    RealmList<PushConditionEntity> getConditions();

    void setConditions(RealmList<PushConditionEntity> value);
}
