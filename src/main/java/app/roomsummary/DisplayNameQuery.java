/*
 * Monarchy query for room summary entities whose display name contains the given string. Results
 * come sorted by display name in ascending order, which is Realm's default for sort.
 */
package app.roomsummary;

import app.model.EntityQueries;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmModel;

import model.RoomSummaryEntity;

import com.zhuinden.monarchy.Monarchy;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayNameQuery<T extends RealmModel> implements Monarchy.Query<RoomSummaryEntity> {
    /**
     * Passed unchanged to EntityQueries.whereDisplayNameContains each time a query is built.
     */
    public final String displayName;

    public DisplayNameQuery(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public final RealmQuery<RoomSummaryEntity> createQuery(Realm realm) {
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmQuery<RoomSummaryEntity> query = EntityQueries.whereDisplayNameContains(realm, this.displayName);
        // Sorted by display name
        query.sort("displayName");
        return query;
    }
}
