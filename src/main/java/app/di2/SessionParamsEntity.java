/*
 * Realm model of one stored session parameter: a name/value pair tied to a session id, with an
 * active flag. Values go through realmGet$/realmSet$ pairs over private fields. The constructor
 * hands a managed proxy its object context.
 */
package app.di2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "SessionParamsEntity" in the auth database: one parameter of a session, keyed by id.
 */
public class SessionParamsEntity extends RealmObject {
    private String id;
    private String name;
    private String value;
    private String sessionId;
    private boolean active;

    public SessionParamsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        // The parameter shadows the field, so this.value is needed. Without it, the assignment
        // would write the parameter to itself and the field would never change.
        this.value = value;
    }

    public String realmGet$sessionId() {
        return sessionId;
    }

    public void realmSet$sessionId(String value) {
        sessionId = value;
    }

    public boolean realmGet$active() {
        return active;
    }

    public void realmSet$active(boolean value) {
        active = value;
    }
}
