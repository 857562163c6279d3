package app.model2;

import io.realm.RealmObject;
import io.realm.d3_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PushConditionEntity".
 */
public class PushConditionEntity extends RealmObject implements d3_2 {
    private String kind = "";
    private String key;
    private String pattern;
    private String iz;

    public PushConditionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String E0() {
        return kind;
    }

    @Override
    public void V(String value) {
        kind = value;
    }

    @Override
    public String U() {
        return key;
    }

    @Override
    public void w0(String value) {
        key = value;
    }

    @Override
    public String Q() {
        return pattern;
    }

    @Override
    public void c0(String value) {
        pattern = value;
    }

    @Override
    public String r3() {
        return iz;
    }

    @Override
    public void q3(String value) {
        iz = value;
    }
}
