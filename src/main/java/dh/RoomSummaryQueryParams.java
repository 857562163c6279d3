/*
 * One public constructor takes a plain display name and an empty, unmodifiable condition map. The
 * other leaves displayName null and fills a mutable map with three field conditions.
 */
package dh;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.query.QueryStringValue;

/**
 * The parameters of a room summary query: the text the display name contains (null for any), the
 * memberships to keep (empty for all) and the conditions on the stored texts by field name.
 */
public final class RoomSummaryQueryParams {
    public final String displayName;
    public final List<String> memberships;
    public final Map<String, QueryStringValue> conditions;

    public RoomSummaryQueryParams(String displayName, List<String> memberships) {
        // Collections.emptyMap is immutable, so no condition can be added to params built this
        // way.
        this(displayName, memberships, Collections.emptyMap());
    }

    public RoomSummaryQueryParams(QueryStringValue roomId, QueryStringValue displayName, QueryStringValue canonicalAlias, List<String> memberships) {
        // A HashMap, so the three puts below can fill it after the final field is set.
        this(null, memberships, new HashMap<>());
        // A null argument is still stored: the key is present and mapped to null.
        conditions.put("roomId", roomId);
        conditions.put("displayName", displayName);
        conditions.put("canonicalAlias", canonicalAlias);
    }

    private RoomSummaryQueryParams(String displayName, List<String> memberships, Map<String, QueryStringValue> conditions) {
        this.displayName = displayName;
        this.memberships = memberships;
        this.conditions = conditions;
    }

    /** The builder of the parameters: the memberships to keep. */
    public static final class Builder {
        /**
         * Starts as an empty immutable list, which means all memberships; assign a new list to
         * change it.
         */
        public List<String> memberships = Collections.emptyList();
    }
}
