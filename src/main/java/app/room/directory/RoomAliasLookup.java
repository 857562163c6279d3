package app.room.directory;

import app.task.Task;
import app.util.Unit;

public interface RoomAliasLookup extends Task<RoomAliasLookup.LookupParams, Unit> {

    /**
     * Has no fields, so every instance equals every other and all share hash code 0.
     */
    final class LookupParams {

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // there are no fields to compare
                return o instanceof LookupParams;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Params(roomId=null, roomAlias=null)";
        }
    }
}
