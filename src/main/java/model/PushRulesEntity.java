/*
 * Groups stored push rules under a scope and a kind, both kept as plain text, with the rules in an
 * ordered list of PushRuleEntity records. The getter returns that list itself, so a rule added
 * through it joins this group.
 */
package model;

import io.realm.PushRulesEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PushRulesEntity".
 */
public class PushRulesEntity extends RealmObject implements PushRulesEntityRealmProxyInterface {
    private String scope;
    private String kindStr;
    /**
     * Starts empty; setPushRules replaces the whole list with the caller's object.
     */
    private RealmList<PushRuleEntity> pushRules = new RealmList<>();

    public PushRulesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public void setScope(String value) {
        scope = value;
    }

    @Override
    public String getKindStr() {
        return kindStr;
    }

    @Override
    public void setKindStr(String value) {
        kindStr = value;
    }

    @Override
    public RealmList<PushRuleEntity> getPushRules() {
        return pushRules;
    }

    @Override
    public void setPushRules(RealmList<PushRuleEntity> value) {
        pushRules = value;
    }
}
