/*
 * Converts an EventFilter to and from a JSON object with the keys limit, senders, not_senders,
 * types and not_types. Decoding collects each recognised key into a local and records in a bit
 * mask which keys appeared. It then builds the object through a mask-taking constructor, looked up
 * by reflection on first use and kept in constructorRef. Encoding writes all five keys in the same
 * order. Checked exceptions from the reader or from reflection leave fromJson through sneakyThrow
 * without being wrapped.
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

public final class EventFilterJsonAdapter extends JsonAdapter<EventFilter> {
    /**
     * Filled on the first fromJson and volatile, so a constructor cached on one thread is seen by
     * the others. Two threads decoding at once may both do the lookup, and each stores an
     * equivalent Constructor.
     */
    public volatile Constructor<EventFilter> constructorRef;
    public final JsonAdapter<Integer> limitAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonReader.Options options;

    public EventFilterJsonAdapter(Moshi moshi) {
        super();

        // The position of each name here is the index selectName returns, and the switch cases,
        // the mask bits and the constructor argument order all follow it, so reordering one means
        // reordering all.
        this.options = JsonReader.Options.of("limit", "senders", "not_senders", "types", "not_types");
        EmptySet annotations = EmptySet.INSTANCE;
        this.limitAdapter = moshi.adapter(Integer.class, annotations, "limit");
        // This one adapter serves all four list keys, not just senders.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "senders");
    }

    @Override
    public EventFilter fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Integer limit = null;
            List<String> senders = null;
            List<String> notSenders = null;
            List<String> types = null;
            List<String> notTypes = null;
            // Every bit starts set, and key i clears bit i, so a bit still set tells the
            // constructor that its parameter was absent and should take its default. For
            // {"limit":5,"types":[]} the mask goes from 0xFFFFFFFF to 0xFFFFFFFE after limit (bit
            // 0), then to 0xFFFFFFF6 after types (bit 3), which leaves senders, not_senders and
            // not_types at their defaults.
            int mask = -1;

            while(reader.hasNext()) {
                switch(reader.selectName(options)) {
                    // An unrecognised key has both its name and its whole value skipped, so the
                    // reader lands on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null still clears the bit, so the constructor gets null
                        // rather than the default. A repeated key overwrites the earlier value.
                        limit = limitAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFEL;
                        break;
                    case 1:
                        senders = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFDL;
                        break;
                    case 2:
                        notSenders = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFFBL;
                        break;
                    case 3:
                        types = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFF7L;
                        break;
                    case 4:
                        notTypes = stringListAdapter.fromJson(reader);

                        mask &= (int)0xFFFFFFEFL;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            Constructor<EventFilter> localConstructor = constructorRef;
            if (localConstructor == null) {
                Class<EventFilter> filterClass = EventFilter.class;
                Class<?> intClass = Integer.TYPE;
                // The parameter list is the five field types in option order, then the int mask
                // and the marker class that selects the default-filling constructor.
                localConstructor = filterClass.getDeclaredConstructor(Integer.class, List.class, List.class, List.class, List.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(limit, senders, notSenders, types, notTypes, mask, null);
        } catch (Throwable thrown) {
            // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException
            // and are rethrown as that wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EventFilter value) throws IOException {
        // A null EventFilter is refused here, so nullable values must go through nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("limit");
        limitAdapter.toJson(writer, value.limit);
        writer.name("senders");
        stringListAdapter.toJson(writer, value.senders);
        writer.name("not_senders");
        stringListAdapter.toJson(writer, value.notSenders);
        writer.name("types");
        stringListAdapter.toJson(writer, value.types);
        writer.name("not_types");
        stringListAdapter.toJson(writer, value.notTypes);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EventFilter)";
    }

    /**
     * Rethrows checked reflection and I/O exceptions unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
