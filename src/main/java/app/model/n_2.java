package app.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import model.RoomSummaryEntity;

/**
 * Queries of stored entities, under the names their callers use: {@code G} finds the room summaries
 * whose display name contains a text.
 */
public final class n_2 {
    private n_2() {
    }

    public static RealmQuery<RoomSummaryEntity> G(Realm realm, String displayName) {
        return realm.where(RoomSummaryEntity.class).contains("displayName", displayName);
    }
}
