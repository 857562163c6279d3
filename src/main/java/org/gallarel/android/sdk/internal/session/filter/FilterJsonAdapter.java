/*
 * Converts a Filter to and from JSON with the keys event_fields, event_format, presence,
 * account_data and room. Nested objects go to the adapters Moshi resolves for EventFilter (used
 * for both presence and account_data) and for RoomFilter, so one call here decodes or encodes the
 * whole tree beneath it. Decoding collects the recognised keys, tracks which appeared in a bit
 * mask, and then calls a mask-taking constructor that is found by reflection once and cached.
 * Encoding writes the five keys in option order.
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
 * JSON serialization to / from [Filter]
 */
public final class FilterJsonAdapter extends JsonAdapter<Filter> {
    /**
     * Set lazily by the first fromJson and volatile so that other threads reuse the cached
     * constructor. A race between threads only repeats the lookup.
     */
    public volatile Constructor<Filter> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> eventFieldsAdapter;
    public final JsonAdapter<String> eventFormatAdapter;
    public final JsonAdapter<EventFilter> eventFilterAdapter;
    public final JsonAdapter<RoomFilter> roomFilterAdapter;

    public FilterJsonAdapter(Moshi moshi) {
        super();

        // The index order here drives the case numbers, the mask bit for each key and the argument
        // order at the reflective call, so these must change together.
        this.options = JsonReader.Options.of("event_fields", "event_format", "presence", "account_data", "room");
        EmptySet annotations = EmptySet.INSTANCE;
        this.eventFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "eventFields");
        this.eventFormatAdapter = moshi.adapter(String.class, annotations, "eventFormat");
        // A single EventFilter adapter is reused for both presence and account_data.
        this.eventFilterAdapter = moshi.adapter(EventFilter.class, annotations, "presence");
        this.roomFilterAdapter = moshi.adapter(RoomFilter.class, annotations, "room");
    }

    @Override
    public Filter fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            List<String> eventFields = null;
            String eventFormat = null;
            EventFilter presence = null;
            EventFilter accountData = null;
            RoomFilter room = null;
            // All bits start set, and each key read clears its own bit, from event_fields at bit 0
            // to room at bit 4. If only room arrives, the mask ends as 0xFFFFFFEF and the
            // constructor applies defaults to the first four parameters.
            int mask = -1;

            while(reader.hasNext()) {
                switch(reader.selectName(options)) {
                    // Unknown keys are skipped together with their values so parsing continues at
                    // the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        eventFields = eventFieldsAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFEL;
                        break;
                    case 1:
                        eventFormat = eventFormatAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFDL;
                        break;
                    case 2:
                        // The delegate consumes the entire nested object before the loop asks for
                        // the next key. A JSON null here still counts as present and clears the
                        // bit.
                        presence = eventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFBL;
                        break;
                    case 3:
                        accountData = eventFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFF7L;
                        break;
                    case 4:
                        room = roomFilterAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFEFL;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            Constructor<Filter> localConstructor = constructorRef;
            if (localConstructor == null) {
                Class<Filter> filterClass = Filter.class;
                Class<?> intClass = Integer.TYPE;
                // The five field types in option order, followed by the int mask and the marker
                // class that picks the constructor which fills in defaults.
                localConstructor = filterClass.getDeclaredConstructor(List.class, String.class, EventFilter.class, EventFilter.class, RoomFilter.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = localConstructor;
            }

            // The final null occupies the marker slot.
            return localConstructor.newInstance(eventFields, eventFormat, presence, accountData, room, mask, null);
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflection failures are rethrown as they are, even though
            // fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Filter value) throws IOException {
        // A null Filter is rejected, and callers that need null must wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("event_fields");
        eventFieldsAdapter.toJson(writer, value.eventFields);
        writer.name("event_format");
        eventFormatAdapter.toJson(writer, value.eventFormat);
        writer.name("presence");
        eventFilterAdapter.toJson(writer, value.presence);
        writer.name("account_data");
        eventFilterAdapter.toJson(writer, value.accountData);
        writer.name("room");
        roomFilterAdapter.toJson(writer, value.room);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Filter)";
    }

    /**
     * Rethrows checked reflection and I/O exceptions unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
