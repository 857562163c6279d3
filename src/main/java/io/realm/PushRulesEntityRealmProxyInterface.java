/*
 * Declares the getter and setter pairs of a stored push-rule set: a scope string, a kind string
 * and a list of PushRuleEntity links.
 */
package io.realm;

import model.PushRuleEntity;

/**
 * The accessors of a stored PushRulesEntity ("PushRulesEntity"), which its proxy overrides to read and write the row.
 */
public interface PushRulesEntityRealmProxyInterface {
    String getScope();

    void setScope(String value);

    String getKindStr();

    void setKindStr(String value);

    RealmList<PushRuleEntity> getPushRules();

    void setPushRules(RealmList<PushRuleEntity> value);
}
