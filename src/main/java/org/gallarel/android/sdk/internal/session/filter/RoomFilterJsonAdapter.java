/*
 * Converts a RoomFilter to and from JSON with the keys not_rooms, rooms, ephemeral, include_leave,
 * state, timeline and account_data. The two room lists share a List<String> adapter, the four
 * nested event filters share Moshi's RoomEventFilter adapter, and include_leave uses a Boolean
 * adapter. fromJson collects the keys present, marks them in a seven-bit mask and builds the
 * result through a mask-taking constructor found by reflection once and cached. toJson writes all
 * seven keys in option order.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * JSON serialization to / from [RoomFilter]
 */
public final class RoomFilterJsonAdapter extends JsonAdapter<RoomFilter> {
    /**
     * Looked up on the first decode and cached; volatile so every thread sees the stored
     * constructor.
     */
    public volatile Constructor<RoomFilter> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<RoomEventFilter> roomEventFilterAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public RoomFilterJsonAdapter(Moshi moshi) {
        super();

        // A name's index here equals its case number, its mask bit and its constructor slot. The
        // nested filters ephemeral, state, timeline and account_data sit at indices 2, 4, 5 and 6,
        // with include_leave at 3 between them.
        this.options = JsonReader.Options.of("not_rooms", "rooms", "ephemeral", "include_leave", "state", "timeline", "account_data");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "notRooms");
        // This one adapter decodes and encodes all four nested filter objects.
        this.roomEventFilterAdapter = moshi.adapter(RoomEventFilter.class, annotations, "ephemeral");
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "includeLeave");
    }

    @Override
    public RoomFilter fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            List<String> notRooms = null;
            List<String> rooms = null;
            RoomEventFilter ephemeral = null;
            Boolean includeLeave = null;
            RoomEventFilter state = null;
            RoomEventFilter timeline = null;
            RoomEventFilter accountData = null;
            // All bits start set. For {"rooms":[...],"timeline":{...}} the mask becomes 0xFFFFFFFD
            // after rooms and 0xFFFFFFDD after timeline, so the other five parameters fall back to
            // their defaults.
            int mask = -1;

            while(reader.hasNext()) {
                switch(reader.selectName(options)) {
                    // An unknown key and its value are both skipped to keep the reader on the next
                    // key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        notRooms = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFEL;
                        break;
                    case 1:
                        rooms = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFDL;
                        break;
                    case 2:
                        // The delegate consumes the whole nested object. A JSON null still clears
                        // the bit and passes null instead of the default.
                        ephemeral = roomEventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFBL;
                        break;
                    case 3:
                        includeLeave = booleanAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFF7L;
                        break;
                    case 4:
                        state = roomEventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFEFL;
                        break;
                    case 5:
                        timeline = roomEventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFDFL;
                        break;
                    case 6:
                        accountData = roomEventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFBFL;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            Constructor<RoomFilter> localConstructor = constructorRef;
            if (localConstructor == null) {
                Class<RoomFilter> filterClass = RoomFilter.class;
                Class<?> intClass = Integer.TYPE;
                // Seven field types in option order, then the int mask and the marker class that
                // selects the default-filling constructor.
                localConstructor = filterClass.getDeclaredConstructor(List.class, List.class, RoomEventFilter.class, Boolean.class, RoomEventFilter.class, RoomEventFilter.class, RoomEventFilter.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = localConstructor;
            }

            // The last null fills the marker parameter.
            return localConstructor.newInstance(notRooms, rooms, ephemeral, includeLeave, state, timeline, accountData, mask, null);
        } catch (Throwable thrown) {
            // IOExceptions and reflection exceptions are rethrown unwrapped, even though fromJson
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomFilter value) throws IOException {
        // A null RoomFilter is refused, and nullSafe() is needed for nullable values.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("not_rooms");
        stringListAdapter.toJson(writer, value.notRooms);
        writer.name("rooms");
        stringListAdapter.toJson(writer, value.rooms);
        writer.name("ephemeral");
        roomEventFilterAdapter.toJson(writer, value.ephemeral);
        writer.name("include_leave");
        booleanAdapter.toJson(writer, value.includeLeave);
        writer.name("state");
        roomEventFilterAdapter.toJson(writer, value.state);
        writer.name("timeline");
        roomEventFilterAdapter.toJson(writer, value.timeline);
        writer.name("account_data");
        roomEventFilterAdapter.toJson(writer, value.accountData);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RoomFilter)";
    }

    /**
     * Rethrows checked reflection and I/O exceptions unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the real throwable
        // propagates, checked or not.
        throw (T) thrown;
    }
}
