package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import n6.e_2;

import org.gallarel.android.sdk.api.session.events.model.Event;

import va.m_2;
import types.ParameterizedTypes;

import util.MoshiUtil;

/**
 * Converts RoomSyncEphemeral to and from a JSON object that holds an "events" list of Event.
 */
public final class RoomSyncEphemeralJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("events");
    public final JsonAdapter<List<Event>> eventsAdapter;
    public volatile Constructor<RoomSyncEphemeral> constructorRef;

    public RoomSyncEphemeralJsonAdapter(Moshi moshi) {
        e_2.f(moshi, "moshi");
        // Builds the List<Event> type so the adapter lookup gets the element type as well as the
        // list.
        Type type = ParameterizedTypes.newParameterizedType(List.class, Event.class);
        EmptySet annotations = EmptySet.INSTANCE;
        this.eventsAdapter = moshi.adapter(type, annotations, "events");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            e_2.f(jsonReader, "reader");
            jsonReader.g();
            // one bit per property; a cleared bit means the value was read
            int i = -1;
            List<Event> list = null;
            while (jsonReader.G()) {
                int index = jsonReader.R0(this.options);
                if (index != -1) {
                    if (index == 0) {
                        list = this.eventsAdapter.fromJson(jsonReader);
                        // An explicit JSON null for "events" fails here, with the key named in the
                        // error, before the mask changes. JSON can never set events to null.
                        if (list == null) {
                            throw MoshiUtil.unexpectedNull("events", "events", jsonReader);
                        }
                        // (int) 4294967294L is -2, which is ~1, so this clears bit 0, and only for
                        // a non-null list. If the key is missing, list stays null, i stays -1, and
                        // events takes its default.
                        i &= (int) 4294967294L;
                    }
                } else {
                    jsonReader.T0();
                    jsonReader.U0();
                }
            }
            jsonReader.z();
            Constructor<RoomSyncEphemeral> constructor = this.constructorRef;
            // The constructor is looked up once and then reused. Volatile publishes it to other
            // threads, and a race only repeats the same lookup.
            if (constructor == null) {
                constructor = RoomSyncEphemeral.class.getDeclaredConstructor(List.class, Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                e_2.e(constructor, "RoomSyncEphemeral::class…tructorRef =\n        it }");
            }
            // The arguments are the list, the mask, and null for the marker. Set mask bits make
            // the Kotlin defaults constructor ignore the passed value.
            Object newInstance = constructor.newInstance(new Object[]{list, Integer.valueOf(i), null});
            e_2.e(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return (RoomSyncEphemeral) newInstance;
        } catch (Throwable throwable) {
            // Reflection failures, including InvocationTargetException, propagate unchanged
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void g(m_2 jsonWriter, Object obj) {
        RoomSyncEphemeral roomSyncEphemeral = (RoomSyncEphemeral) obj;
        e_2.f(jsonWriter, "writer");
        // A null value is rejected. "events" is always written.
        Objects.requireNonNull(roomSyncEphemeral, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.g();
        jsonWriter.I("events");
        this.eventsAdapter.g(jsonWriter, roomSyncEphemeral.events);
        jsonWriter.A();
    }

    @Override
    public String toString() {
        e_2.e("GeneratedJsonAdapter(RoomSyncEphemeral)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomSyncEphemeral)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
