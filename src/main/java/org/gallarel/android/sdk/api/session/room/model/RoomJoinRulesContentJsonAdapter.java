/*
 * Converts RoomJoinRulesContent to and from a JSON object whose "join_rule" key holds a
 * RoomJoinRules value. Reading keeps that key, skips the rest and calls a reflectively found
 * default-arguments constructor with the value and a presence mask; the constructor is cached
 * after the first read. Writing emits "join_rule" from the joinRules property.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class RoomJoinRulesContentJsonAdapter extends JsonAdapter<RoomJoinRulesContent> {
    public volatile Constructor<RoomJoinRulesContent> constructorCache;
    public final JsonAdapter<RoomJoinRules> joinRulesAdapter;
    public final JsonReader.Options options;

    public RoomJoinRulesContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key "join_rule" differs from the property name joinRules, which is passed to
        // Moshi only for its error messages.
        this.options = JsonReader.Options.of("join_rule");
        this.joinRulesAdapter = moshi.adapter(RoomJoinRules.class, EmptySet.INSTANCE, "joinRules");
    }

    @Override
    public RoomJoinRulesContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 0 of the mask records whether "join_rule" was seen; it is cleared only after its
            // value has been decoded.
            int mask = -1;
            RoomJoinRules roomJoinRules = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // With Moshi's standard enum adapter an unknown string fails here, while
                        // "knock" decodes to KNOCK and clears bit 0, giving mask -2.
                        roomJoinRules = this.joinRulesAdapter.fromJson(reader);
                        // clear bit 0: the property was present in the JSON
                        mask &= (int) 4294967294L;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<RoomJoinRulesContent> constructor = this.constructorCache;
            if (constructor == null) {
                // Resolved only when the cache is empty; later reads skip the reflective lookup.
                constructor = RoomJoinRulesContent.class.getDeclaredConstructor(new Class[]{RoomJoinRules.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomJoinRulesContent::cl…tructorRef =\n        it }");
            }
            RoomJoinRulesContent newInstance = constructor.newInstance(new Object[]{roomJoinRules, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions leave fromJson as thrown, without being wrapped in another exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomJoinRulesContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("join_rule");
        // joinRules is written through the enum adapter, so INVITE comes out as "invite".
        this.joinRulesAdapter.toJson(writer, value_.joinRules);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomJoinRulesContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomJoinRulesContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
