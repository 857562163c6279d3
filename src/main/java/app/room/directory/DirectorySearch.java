package app.room.directory;

import app.common.Optional;
import app.task.Task;

public interface DirectorySearch extends Task<DirectorySearch.SearchParams, Optional<String>> {

    /**
     * Has no fields, so all instances are equal and hash to 0, as the equals and hashCode contract
     * requires.
     */
    final class SearchParams {

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // there are no fields to compare
                return o instanceof SearchParams;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Params(roomAlias=null, searchOnServer=false)";
        }
    }

}
