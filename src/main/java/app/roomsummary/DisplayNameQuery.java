package app.roomsummary;

import app.model.n_2;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmModel;

import app.model2.c0_2;

/**
 * Matches entities for the display name fixed at construction; results are ordered by the
 * displayName field.
 */
public final class DisplayNameQuery<T extends RealmModel> implements ab.c_2.i_2<c0_2> {
    public final String displayName;

    public DisplayNameQuery(String str) {
        this.displayName = str;
    }

    @Override
    public final RealmQuery<c0_2> a(Realm realm) {
        c0_2.a_2 entityCompanion = c0_2.D;
        n6.e_2.e(realm, "realm");
        RealmQuery<c0_2> query = n_2.G(entityCompanion, realm, this.displayName);
        // Sorted by display name
        query.n("displayName");
        return query;
    }
}
