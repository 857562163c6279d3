/*
 * Reads and writes RoomInviteState as a JSON object with a single "events" list of Event values.
 * Unlike a plain nullable field, this list must not be JSON null: fromJson throws before the
 * object is built if it is. A missing key is allowed and falls back to the constructor's default
 * through the mask bit. The reflected constructor is cached in constructorRef, and toJson writes
 * the list back under "events".
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomInviteStateJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("events");
    public final JsonAdapter<List<Event>> eventsAdapter;
    public volatile Constructor<RoomInviteState> constructorRef;

    public RoomInviteStateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Builds the List<Event> type so the delegate adapter decodes each array element as an
        // Event.
        Type type = Types.newParameterizedType(List.class, Event.class);
        EmptySet annotations = EmptySet.INSTANCE;
        this.eventsAdapter = moshi.adapter(type, annotations, "events");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            List<Event> events = null;
            // one bit per property; a cleared bit means the value was read
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        events = this.eventsAdapter.fromJson(jsonReader);
                        if (events == null) {
                            // unexpectedNull gives a JsonDataException that names the property and
                            // the reader's path. Throwing here keeps a JSON null list from
                            // reaching the constructor. A missing key takes a different route:
                            // events stays null, but bit 0 stays set, so the default is used.
                            throw Util.unexpectedNull("events", "events", jsonReader);
                        }
                        // (int) 4294967294L is -2, which is ~1, so this clears bit 0, and only for
                        // a non-null list. If the key is missing, events stays null, mask stays -1,
                        // and events takes its default.
                        mask &= (int) 4294967294L;
                    }
                } else {
                    // Skips any other key along with its value, so unknown fields are tolerated.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<RoomInviteState> constructor = this.constructorRef;
            if (constructor == null) {
                // The int parameter receives the mask and the marker parameter receives null, in
                // the same order as the argument array below.
                constructor = RoomInviteState.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomInviteState::class.j…tructorRef =\n        it }");
            }
            // Example: {"events": []} gives mask -2, and the empty list is used. {} gives mask -1,
            // and the null passed for events is replaced by the default.
            RoomInviteState newInstance = constructor.newInstance(new Object[]{events, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // The JsonDataException from unexpectedNull and any IOException leave through here
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RoomInviteState roomInviteState = (RoomInviteState) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Rejects a null RoomInviteState before any output is written.
        Objects.requireNonNull(roomInviteState, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("events");
        this.eventsAdapter.toJson(jsonWriter, roomInviteState.events);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomInviteState)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomInviteState)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
