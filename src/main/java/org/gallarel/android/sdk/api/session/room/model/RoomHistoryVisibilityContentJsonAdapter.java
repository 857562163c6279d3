/*
 * Converts RoomHistoryVisibilityContent to and from a JSON object with one "history_visibility"
 * key holding a RoomHistoryVisibility value. fromJson scans the keys, decodes that one through the
 * enum adapter, skips the rest and builds the instance via a default-arguments constructor with a
 * presence mask; the constructor is found by reflection once and cached. toJson writes the key
 * back.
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

public final class RoomHistoryVisibilityContentJsonAdapter extends JsonAdapter<RoomHistoryVisibilityContent> {
    public volatile Constructor<RoomHistoryVisibilityContent> constructorCache;
    public final JsonAdapter<RoomHistoryVisibility> historyVisibilityAdapter;
    public final JsonReader.Options options;

    public RoomHistoryVisibilityContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("history_visibility");
        // With Moshi's standard enum adapter, only the four @Json strings of RoomHistoryVisibility
        // decode; any other string fails the read with JsonDataException.
        this.historyVisibilityAdapter = moshi.adapter(RoomHistoryVisibility.class, EmptySet.INSTANCE, "historyVisibility");
    }

    @Override
    public RoomHistoryVisibilityContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int mask = -1;
            RoomHistoryVisibility roomHistoryVisibility = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A JSON null yields a null value here, not a failure, and the key still
                        // counts as present.
                        roomHistoryVisibility = this.historyVisibilityAdapter.fromJson(reader);
                        // clear bit 0: the property was present in the JSON
                        mask &= (int) 4294967294L;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object for any
            // enclosing adapter.
            reader.endObject();
            Constructor<RoomHistoryVisibilityContent> constructor = this.constructorCache;
            if (constructor == null) {
                // The signature must list the enum type, the primitive int for the mask and the
                // marker class, or the lookup throws NoSuchMethodException.
                constructor = RoomHistoryVisibilityContent.class.getDeclaredConstructor(new Class[]{RoomHistoryVisibility.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomHistoryVisibilityCon…tructorRef =\n        it }");
            }
            // For {"history_visibility":"shared"} the constructor receives SHARED and mask -2; for
            // {} it receives null and -1, so the property's default is used.
            RoomHistoryVisibilityContent newInstance = constructor.newInstance(new Object[]{roomHistoryVisibility, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomHistoryVisibilityContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("history_visibility");
        // The enum adapter writes the constant's @Json name, for example SHARED as "shared".
        this.historyVisibilityAdapter.toJson(writer, value_.historyVisibility);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomHistoryVisibilityContent)",
                "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomHistoryVisibilityContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
