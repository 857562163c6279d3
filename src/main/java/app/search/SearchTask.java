package app.search;

import em.d_2;

import n6.e_2;

public interface SearchTask extends d_2<SearchTask.Params, wh.b_2> {

    // Holds no values, so every instance equals every other.
    final class Params  {

        @Override
        public String toString() {
            // Fixed text, because the class has no fields to report.
            return "Params(searchTerm=null, roomId=null, nextBatch=null, orderByRecent=false, limit=0, beforeLimit=0, afterLimit=0, includeProfile=false)";
        }

        @Override
        public int hashCode() {
            // A constant hash can never disagree with equals, because there is no field that could
            // make two hashes differ.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Params) {
                if (e_2.b(null, null) && e_2.b(null, null) && e_2.b(null, null)) {
                    return true;
                }

            }

            return false;


        }
    }
}
