/*
 * Converts RoomGuestAccessContent to and from a JSON object with one "guest_access" key, whose
 * value is handled by the adapter Moshi supplies for GuestAccess. fromJson reads that key, skips
 * all others and builds the instance through a cached default-arguments constructor with a
 * presence mask; toJson writes the key back from guestAccess.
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

public final class RoomGuestAccessContentJsonAdapter extends JsonAdapter<RoomGuestAccessContent> {
    public volatile Constructor<RoomGuestAccessContent> constructorCache;
    /**
     * Resolved once in the constructor, so every read and write of guest_access goes through the
     * same GuestAccess adapter.
     */
    public final JsonAdapter<GuestAccess> guestAccessAdapter;
    public final JsonReader.Options options;

    public RoomGuestAccessContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("guest_access");
        this.guestAccessAdapter = moshi.adapter(GuestAccess.class, EmptySet.INSTANCE, "guestAccess");
    }

    @Override
    public RoomGuestAccessContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with bit 0 set, meaning guestAccess counts as absent until its key is read.
            int mask = -1;
            GuestAccess guestAccess = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A JSON null becomes a null guestAccess and still marks the key as
                        // present, so the constructor gets null rather than its default.
                        guestAccess = this.guestAccessAdapter.fromJson(reader);
                        // clear bit 0: the property was present in the JSON
                        mask &= (int) 4294967294L;
                    }
                } else {
                    reader.skipName();
                    // Both calls are needed: skipName consumes the unknown key and skipValue the
                    // value after it, keeping the reader aligned for the next hasNext.
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<RoomGuestAccessContent> constructor = this.constructorCache;
            if (constructor == null) {
                constructor = RoomGuestAccessContent.class.getDeclaredConstructor(new Class[]{GuestAccess.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomGuestAccessContent::…tructorRef =\n        it }");
            }
            // Arguments follow the constructor's order: the parsed value, the mask boxed as
            // Integer for reflection, and null for the marker parameter.
            RoomGuestAccessContent newInstance = constructor.newInstance(new Object[]{guestAccess, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomGuestAccessContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Called with a null instance, this throws NullPointerException before anything is
        // written.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("guest_access");
        this.guestAccessAdapter.toJson(writer, value_.guestAccess);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomGuestAccessContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomGuestAccessContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
