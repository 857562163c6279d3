package entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "IdentityDataEntity" in the identity database: the identity server in use, its access
 * token and how it hashes lookups. The accessors keep the short names that
 * IdentityRealmModuleMediator calls: Q0/C1 identityServerUrl, P/q0 token, I1/x5 hashLookupPepper,
 * c2/G6 hashLookupAlgorithm.
 */
public class IdentityDataEntity extends RealmObject {
    private String identityServerUrl;
    private String token;
    private String hashLookupPepper;
    private RealmList<String> hashLookupAlgorithm = new RealmList<>();

    public IdentityDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String Q0() {
        return identityServerUrl;
    }

    public void C1(String value) {
        identityServerUrl = value;
    }

    public String P() {
        return token;
    }

    public void q0(String value) {
        token = value;
    }

    public String I1() {
        return hashLookupPepper;
    }

    public void x5(String value) {
        hashLookupPepper = value;
    }

    public RealmList<String> c2() {
        return hashLookupAlgorithm;
    }

    public void G6(RealmList<String> value) {
        hashLookupAlgorithm = value;
    }
}
