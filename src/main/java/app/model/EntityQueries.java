/*
 * Static helpers that build Realm queries. The display-name query matches the text anywhere in the
 * name, case-sensitively by Realm's default. The query does not run until the caller calls a find
 * method on it.
 */
package app.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import model.RoomSummaryEntity;

/**
 * Queries of stored entities: {@code whereDisplayNameContains} finds the room summaries whose
 * display name contains a text.
 */
public final class EntityQueries {
    private EntityQueries() {
    }

    public static RealmQuery<RoomSummaryEntity> whereDisplayNameContains(Realm realm, String displayName) {
        return realm.where(RoomSummaryEntity.class).contains("displayName", displayName);
    }
}
