/*
 * Turns room summary query parameters into a Realm query over RoomSummaryEntity. buildQuery starts
 * from either every summary or a display-name match. It then narrows the query by membership and
 * by per-field conditions, and returns it without running it.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import app.model.EntityQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Map;

import org.gallarel.android.sdk.api.query.QueryStringValue;

import model.RoomSummaryEntity;

/**
 * The session's room summaries: {@code roomSummaryEntityConverter} is its mapper, and
 * {@code buildQuery} builds the query of a set of parameters.
 */
public final class RoomSummaryDataSource {
    public final mj.RoomSummaryEntityConverter roomSummaryEntityConverter;

    public RoomSummaryDataSource(mj.RoomSummaryEntityConverter roomSummaryEntityConverter) {
        this.roomSummaryEntityConverter = roomSummaryEntityConverter;
    }

    /**
     * The summaries whose display name contains the parameters' text, whose membership they list and
     * whose texts meet their conditions.
     */
    public static RealmQuery<RoomSummaryEntity> buildQuery(RoomSummaryDataSource dataSource, Realm realm, dh.RoomSummaryQueryParams queryParams) {
        // With no display name, the query starts from every summary; with a name, the starting
        // query comes from EntityQueries.
        RealmQuery<RoomSummaryEntity> query = queryParams.displayName == null
                ? realm.where(RoomSummaryEntity.class) : EntityQueries.whereDisplayNameContains(realm, queryParams.displayName);
        // An empty membership set adds no filter, so every membership matches. For example, the
        // set {join, invite} adds membershipStr in (join, invite).
        if (!queryParams.memberships.isEmpty()) {
            query.in("membershipStr", queryParams.memberships.toArray(new String[0]));
        }
        // Each map key is used directly as an entity field name. Only an IsNotEmpty value adds a
        // clause, so a key mapped to that value keeps only the rows where that field is not empty.
        for (Map.Entry<String, QueryStringValue> condition : queryParams.conditions.entrySet()) {
            if (condition.getValue() == QueryStringValue.IsNotEmpty.INSTANCE) {
                query.isNotEmpty(condition.getKey());
            }
        }
        return query;
    }
}
