/*
 * Declares a task that takes an alias plus a server-lookup flag and yields an optional string,
 * with SearchParams as its value-type input.
 */
package app.room.directory;

import app.common.Optional;

import java.util.Objects;

import tasks.Task;

public interface DirectorySearch extends Task<DirectorySearch.SearchParams, Optional<String>> {

    /**
     * The alias to look up, and whether the server may be asked.
     */
    final class SearchParams {
        public final String roomAlias;
        public final boolean searchOnServer;

        public SearchParams(String roomAlias, boolean searchOnServer) {
            this.roomAlias = roomAlias;
            this.searchOnServer = searchOnServer;
        }

        @Override
        public boolean equals(Object o) {
            // Two params are equal only when both the alias (compared null-safely) and the flag
            // match, and identity short-circuits to true.
            if (this != o) {
                return o instanceof SearchParams && Objects.equals(roomAlias, ((SearchParams) o).roomAlias)
                        && searchOnServer == ((SearchParams) o).searchOnServer;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, keeping the two consistent.
            return Objects.hash(roomAlias, searchOnServer);
        }

        @Override
        public String toString() {
            return "Params(roomAlias=" + roomAlias + ", searchOnServer=" + searchOnServer + ")";
        }
    }

}
