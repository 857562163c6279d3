/*
 * Builds the nested search request JSON: search_categories holds room_events, which holds the
 * term, the order, a room event filter and the event_context limits. Each level is its own
 * immutable class. The body is built from the innermost level outward: EventContext, then
 * RoomEvents, then Categories, then SearchRequestBody.
 */
package org.gallarel.android.sdk.internal.session.search.request;

import com.squareup.moshi.Json;

import org.gallarel.android.sdk.internal.session.filter.RoomEventFilter;

/**
 * The body of a message search: the term, the rooms and page size, the order, and how many events
 * of context each hit brings. It and its parts have no JsonClass annotation and no adapter: Moshi
 * writes their public fields by reflection.
 */
public final class SearchRequestBody {

    @Json(name = "search_categories")
    public final Categories searchCategories;

    public SearchRequestBody(Categories searchCategories) {
        this.searchCategories = searchCategories;
    }

    public static final class Categories {
        @Json(name = "room_events")
        public final RoomEvents roomEvents;

        public Categories(RoomEvents roomEvents) {
            this.roomEvents = roomEvents;
        }
    }

    public static final class RoomEvents {
        /**
         * The term is stored as given; an empty or null term is not rejected here.
         */
        @Json(name = "search_term")
        public final String searchTerm;

        /** "recent" or "rank". */
        @Json(name = "order_by")
        public final String orderBy;

        /**
         * The filter is written as its own nested JSON object under the key filter.
         */
        @Json(name = "filter")
        public final RoomEventFilter filter;

        @Json(name = "event_context")
        public final EventContext eventContext;

        public RoomEvents(String searchTerm, String orderBy, RoomEventFilter filter, EventContext eventContext) {
            this.searchTerm = searchTerm;
            this.orderBy = orderBy;
            this.filter = filter;
            this.eventContext = eventContext;
        }
    }

    public static final class EventContext {
        /**
         * Both limits are primitive ints, so they are always written. For example, EventContext(2,
         * 1, true) sends before_limit 2, after_limit 1 and include_profile true.
         */
        @Json(name = "before_limit")
        public final int beforeLimit;

        @Json(name = "after_limit")
        public final int afterLimit;

        /**
         * A primitive boolean, so include_profile is always written, even when it is false.
         */
        @Json(name = "include_profile")
        public final boolean includeProfile;

        public EventContext(int beforeLimit, int afterLimit, boolean includeProfile) {
            this.beforeLimit = beforeLimit;
            this.afterLimit = afterLimit;
            this.includeProfile = includeProfile;
        }
    }
}
