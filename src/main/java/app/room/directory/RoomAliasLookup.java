/*
 * Declares a task that takes a room id and an alias and returns Unit, so it carries no value back.
 */
package app.room.directory;

import java.util.Objects;

import kotlin.Unit;

import tasks.Task;

public interface RoomAliasLookup extends Task<RoomAliasLookup.LookupParams, Unit> {

    /**
     * The room, and the alias to point at it.
     */
    final class LookupParams {
        public final String roomId;
        public final String roomAlias;

        public LookupParams(String roomId, String roomAlias) {
            this.roomId = roomId;
            this.roomAlias = roomAlias;
        }

        @Override
        public boolean equals(Object o) {
            // Equality compares both strings null-safely, so params built from the same id and
            // alias are interchangeable as map or set keys.
            if (this != o) {
                return o instanceof LookupParams && Objects.equals(roomId, ((LookupParams) o).roomId)
                        && Objects.equals(roomAlias, ((LookupParams) o).roomAlias);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, keeping hash-based collections
            // consistent.
            return Objects.hash(roomId, roomAlias);
        }

        @Override
        public String toString() {
            return "Params(roomId=" + roomId + ", roomAlias=" + roomAlias + ")";
        }
    }
}
