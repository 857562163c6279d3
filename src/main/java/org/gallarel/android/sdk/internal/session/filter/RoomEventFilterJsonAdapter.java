/*
 * Converts a RoomEventFilter to and from JSON with nine keys: an Integer limit, six List<String>
 * fields and two Boolean flags, each kind handled by one shared Moshi adapter. fromJson gathers
 * the recognised keys into locals and records in a nine-bit mask which were present. It passes
 * both to a mask-taking constructor that is resolved by reflection on first use and cached in
 * constructorRef. toJson writes all nine keys in the order of options.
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
 * JSON serialization to / from [RoomEventFilter]
 */
public final class RoomEventFilterJsonAdapter extends JsonAdapter<RoomEventFilter> {
    /**
     * Cached lazily, and volatile publication lets later calls on any thread reuse it. A race
     * between threads only repeats the lookup.
     */
    public volatile Constructor<RoomEventFilter> constructorRef;
    public final JsonAdapter<Integer> limitAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    public RoomEventFilterJsonAdapter(Moshi moshi) {
        super();

        // A name's position in this list is its selectName index, its mask bit and its constructor
        // slot. The list keys run not_senders, not_types, senders, types, and the constructor
        // signature matches that order.
        this.options = JsonReader.Options.of("limit", "not_senders", "not_types", "senders", "types", "rooms", "not_rooms", "contains_url", "lazy_load_members");
        EmptySet annotations = EmptySet.INSTANCE;
        this.limitAdapter = moshi.adapter(Integer.class, annotations, "limit");
        // This adapter is shared by all six list keys, and booleanAdapter below is shared by both
        // flags.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "notSenders");
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "containsUrl");
    }

    @Override
    public RoomEventFilter fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Integer limit = null;
            List<String> notSenders = null;
            List<String> notTypes = null;
            List<String> senders = null;
            List<String> types = null;
            List<String> rooms = null;
            List<String> notRooms = null;
            Boolean containsUrl = null;
            Boolean lazyLoadMembers = null;
            // Bit i stays set until key i is read, and bits 0 to 8 are in use. A body with only
            // contains_url and lazy_load_members clears bits 7 and 8, giving 0xFFFFFE7F, so the
            // seven earlier parameters take their defaults.
            int mask = -1;

            while(reader.hasNext()) {
                switch(reader.selectName(options)) {
                    // Unrecognised keys are discarded with their values, so extra fields do not
                    // make parsing fail.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null clears the bit too, so the constructor receives null
                        // instead of its default. A repeated key overwrites the earlier value.
                        limit = limitAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFEL;
                        break;
                    case 1:
                        notSenders = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFDL;
                        break;
                    case 2:
                        notTypes = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFBL;
                        break;
                    case 3:
                        senders = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFF7L;
                        break;
                    case 4:
                        types = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFEFL;
                        break;
                    case 5:
                        rooms = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFDFL;
                        break;
                    case 6:
                        notRooms = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFBFL;
                        break;
                    case 7:
                        containsUrl = booleanAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFF7FL;
                        break;
                    case 8:
                        lazyLoadMembers = booleanAdapter.fromJson(reader);

                        // 0xFFFFFEFF clears bit 8, the highest one used, and a tenth key would
                        // take bit 9.
                        mask &= (int)0xFFFFFEFFL;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            Constructor<RoomEventFilter> localConstructor = constructorRef;
            if (localConstructor == null) {
                Class<RoomEventFilter> filterClass = RoomEventFilter.class;
                Class<?> intClass = Integer.TYPE;
                // Nine field types in option order, then the int mask and the marker class. Adding
                // a field means the options, the cases, this list and the newInstance arguments
                // must all grow together.
                localConstructor = filterClass.getDeclaredConstructor(Integer.class, List.class, List.class, List.class, List.class, List.class, List.class, Boolean.class, Boolean.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = localConstructor;
            }

            // The trailing null is the marker argument.
            return localConstructor.newInstance(limit, notSenders, notTypes, senders, types, rooms, notRooms, containsUrl, lazyLoadMembers, mask, null);
        } catch (Throwable thrown) {
            // Reader IOExceptions, reflection failures and InvocationTargetException from the
            // constructor are all rethrown as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomEventFilter value) throws IOException {
        // A null RoomEventFilter is rejected, and nullable values need nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("limit");
        limitAdapter.toJson(writer, value.limit);
        writer.name("not_senders");
        stringListAdapter.toJson(writer, value.notSenders);
        writer.name("not_types");
        stringListAdapter.toJson(writer, value.notTypes);
        writer.name("senders");
        stringListAdapter.toJson(writer, value.senders);
        writer.name("types");
        stringListAdapter.toJson(writer, value.types);
        writer.name("rooms");
        stringListAdapter.toJson(writer, value.rooms);
        writer.name("not_rooms");
        stringListAdapter.toJson(writer, value.notRooms);
        writer.name("contains_url");
        booleanAdapter.toJson(writer, value.containsUrl);
        writer.name("lazy_load_members");
        booleanAdapter.toJson(writer, value.lazyLoadMembers);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RoomEventFilter)";
    }

    /**
     * Rethrows checked reflection and I/O exceptions unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
