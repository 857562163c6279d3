/*
 * Moshi adapter between a JSON search context object and SearchResponseEventContext. fromJson
 * reads events_before and events_after as required lists of Event. It reads start, end and
 * profile_info as optional values and tracks their presence in a bit mask. It then calls a
 * reflected constructor, cached in constructorRef, that receives the values and the mask. The two
 * event lists share one List<Event> adapter, and toJson writes all five members in a fixed order
 * whatever their values.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SearchResponseEventContextJsonAdapter extends JsonAdapter {
    public volatile Constructor<SearchResponseEventContext> constructorRef;
    /**
     * The order of names fixes what selectName returns: events_before 0, events_after 1, start 2,
     * end 3, profile_info 4.
     */
    public final JsonReader.Options options;
    /**
     * Serves both events_before and events_after, since both have the same List<Event> type.
     */
    public final JsonAdapter<List<Event>> eventsBeforeAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Reads profile_info as a map from string keys to maps of string keys to arbitrary JSON
     * values.
     */
    public final JsonAdapter<Map<String, Map<String, Object>>> profileInfoAdapter;

    public SearchResponseEventContextJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("events_before", "events_after", "start", "end", "profile_info");
        ParameterizedType eventListType = Types.newParameterizedType(List.class, Event.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        eventsBeforeAdapter = moshi.adapter(eventListType, emptySet, "eventsBefore");
        stringAdapter = moshi.adapter(String.class, emptySet, "start");
        profileInfoAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, Object.class)), emptySet, "profileInfo");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<Event> eventsBefore = null;
            List<Event> eventsAfter = null;
            String start = null;
            String end = null;
            Map<String, Map<String, Object>> profileInfo = null;
            // A cleared bit marks a value that was read; set bits take the constructor's default
            int mask0 = -1;
            // Unknown names are skipped together with their values; a name seen twice keeps its
            // last value.
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    eventsBefore = eventsBeforeAdapter.fromJson(reader);
                    // An explicit JSON null for a required list fails at once, and the error names
                    // both the field and the JSON key.
                    if (eventsBefore == null) {
                        throw Util.unexpectedNull("eventsBefore", "events_before", reader);
                    }
                } else if (index == 1) {
                    eventsAfter = eventsBeforeAdapter.fromJson(reader);
                    if (eventsAfter == null) {
                        throw Util.unexpectedNull("eventsAfter", "events_after", reader);
                    }
                } else if (index == 2) {
                    start = stringAdapter.fromJson(reader);
                    // Only optional members clear bits, each at its parameter position: start bit
                    // 2, end bit 3, profile_info bit 4. With start and profile_info present the
                    // mask is -1 & ~4 & ~16 = 0xFFFFFFEB, so only end takes its default; bits 0
                    // and 1 stay set.
                    mask0 &= 0xfffffffb;
                } else if (index == 3) {
                    end = stringAdapter.fromJson(reader);
                    mask0 &= 0xfffffff7;
                } else if (index == 4) {
                    profileInfo = profileInfoAdapter.fromJson(reader);
                    mask0 &= 0xffffffef;
                }
            }
            reader.endObject();
            Constructor<SearchResponseEventContext> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = SearchResponseEventContext.class
                        .getDeclaredConstructor(List.class, List.class, String.class, String.class, Map.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // A required list that never appeared is reported here as a missing property rather
            // than an unexpected null, after the constructor lookup has already run.
            if (eventsBefore == null) {
                throw Util.missingProperty("eventsBefore", "events_before", reader);
            }
            if (eventsAfter == null) {
                throw Util.missingProperty("eventsAfter", "events_after", reader);
            }
            return localConstructor.newInstance(eventsBefore, eventsAfter, start, end, profileInfo, mask0, null);
        } catch (Throwable thrown) {
            // Reflection and adapter exceptions propagate unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SearchResponseEventContext context = (SearchResponseEventContext) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(context, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("events_before");
        eventsBeforeAdapter.toJson(writer, context.eventsBefore);
        writer.name("events_after");
        eventsBeforeAdapter.toJson(writer, context.eventsAfter);
        writer.name("start");
        stringAdapter.toJson(writer, context.start);
        writer.name("end");
        stringAdapter.toJson(writer, context.end);
        writer.name("profile_info");
        profileInfoAdapter.toJson(writer, context.profileInfo);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponseEventContext)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
