/*
 * Declares a task that takes a value object of search settings and yields a SearchResult through
 * the Task contract. The nested Params holds eight final fields. Its equals, hashCode and toString
 * each cover all eight, so two Params built from equal arguments compare equal, hash alike and
 * print alike.
 */
package app.search;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.search.SearchResult;

import tasks.Task;

public interface SearchTask extends Task<SearchTask.Params, SearchResult> {

    /**
     * Params is fixed once built: every field is public and final, so callers read the values
     * directly instead of through getters.
     */
    final class Params  {
        public final String searchTerm;
        public final String roomId;
        public final String nextBatch;
        public final boolean orderByRecent;
        public final int limit;
        public final int beforeLimit;
        public final int afterLimit;
        public final boolean includeProfile;

        public Params(String searchTerm, String roomId, String nextBatch, boolean orderByRecent, int limit,
                      int beforeLimit, int afterLimit, boolean includeProfile) {
            this.searchTerm = searchTerm;
            this.roomId = roomId;
            this.nextBatch = nextBatch;
            this.orderByRecent = orderByRecent;
            this.limit = limit;
            this.beforeLimit = beforeLimit;
            this.afterLimit = afterLimit;
            this.includeProfile = includeProfile;
        }

        @Override
        public String toString() {
            return "Params(searchTerm=" + searchTerm + ", roomId=" + roomId + ", nextBatch=" + nextBatch
                    + ", orderByRecent=" + orderByRecent + ", limit=" + limit + ", beforeLimit=" + beforeLimit
                    + ", afterLimit=" + afterLimit + ", includeProfile=" + includeProfile + ")";
        }

        @Override
        public int hashCode() {
            return Objects.hash(searchTerm, roomId, nextBatch, orderByRecent, limit, beforeLimit, afterLimit, includeProfile);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Params is final, so this check matches only Params itself and never a subclass.
            if (other instanceof Params) {
                Params params = (Params) other;
                // Intrinsics.areEqual compares the three String fields in a null-safe way, so two
                // Params that both have a null roomId are still equal. The five primitive fields
                // are compared with ==.
                if (Intrinsics.areEqual(searchTerm, params.searchTerm) && Intrinsics.areEqual(roomId, params.roomId)
                        && Intrinsics.areEqual(nextBatch, params.nextBatch) && orderByRecent == params.orderByRecent
                        && limit == params.limit && beforeLimit == params.beforeLimit && afterLimit == params.afterLimit
                        && includeProfile == params.includeProfile) {
                    return true;
                }

            }

            return false;


        }
    }
}
