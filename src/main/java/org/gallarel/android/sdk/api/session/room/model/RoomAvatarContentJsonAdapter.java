/*
 * Converts RoomAvatarContent to and from a JSON object whose "url" key holds the avatar URL
 * string. fromJson reads that key, ignores any other, and builds the instance through the
 * default-arguments constructor with a presence bitmask; toJson writes "url" back from avatarUrl.
 * The constructor found by reflection is kept in constructorCache after the first read.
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

public final class RoomAvatarContentJsonAdapter extends JsonAdapter<RoomAvatarContent> {
    public final JsonAdapter<String> avatarUrlAdapter;
    public volatile Constructor<RoomAvatarContent> constructorCache;
    public final JsonReader.Options options;

    public RoomAvatarContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("url");
        // The last argument is the property name Moshi uses in its error messages; the empty set
        // means no qualifier annotations apply.
        this.avatarUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "avatarUrl");
    }

    @Override
    public RoomAvatarContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 0 stands for avatarUrl; it stays set only when "url" never appears, which makes
            // the constructor fall back to the default.
            int mask = -1;
            String avatarUrl = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A JSON null is accepted here and still clears bit 0, so {"url":null}
                        // passes an explicit null while {} yields the default: the mask ends at -2
                        // and -1 respectively.
                        avatarUrl = this.avatarUrlAdapter.fromJson(reader);
                        // clear bit 0: the property was present in the JSON
                        mask &= (int) 4294967294L;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Read once into a local so this call uses a single value even if another thread
            // writes the field meanwhile.
            Constructor<RoomAvatarContent> constructor = this.constructorCache;
            if (constructor == null) {
                constructor = RoomAvatarContent.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomAvatarContent::class…tructorRef =\n        it }");
            }
            RoomAvatarContent newInstance = constructor.newInstance(new Object[]{avatarUrl, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomAvatarContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is rejected with NullPointerException; nullable values need the adapter
        // wrapped by nullSafe() first.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        this.avatarUrlAdapter.toJson(writer, value_.avatarUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomAvatarContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomAvatarContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
