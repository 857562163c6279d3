/*
 * Converts RoomCanonicalAliasContent to and from JSON, where the object's "alias" key maps to the
 * canonicalAlias property. Reading walks the object's keys, keeps "alias", discards everything
 * else, and hands the value plus a presence mask to a default-arguments constructor that is
 * resolved once by reflection and cached. Writing emits only the "alias" key.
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

public final class RoomCanonicalAliasContentJsonAdapter extends JsonAdapter<RoomCanonicalAliasContent> {
    public final JsonAdapter<String> canonicalAliasAdapter;
    public volatile Constructor<RoomCanonicalAliasContent> constructorCache;
    public final JsonReader.Options options;

    public RoomCanonicalAliasContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options encode the key once, so selectName can match it without building a String for
        // each key read.
        this.options = JsonReader.Options.of("alias");
        this.canonicalAliasAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "canonicalAlias");
    }

    @Override
    public RoomCanonicalAliasContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String canonicalAlias = null;
            // hasNext is false once the closing brace is next, so an empty object leaves
            // canonicalAlias null and the mask at -1.
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        canonicalAlias = this.canonicalAliasAdapter.fromJson(reader);
                        // clear bit 0: the property was present in the JSON
                        mask &= (int) 4294967294L;
                    }
                } else {
                    // Keys other than "alias" are dropped without error, so extra fields in the
                    // JSON never fail the read.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<RoomCanonicalAliasContent> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list must match the constructor taking the String, the int mask
                // and the marker; if no such constructor exists, getDeclaredConstructor throws
                // NoSuchMethodException, which sneakyThrow passes out unchanged.
                constructor = RoomCanonicalAliasContent.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomCanonicalAliasConten…tructorRef =\n        it }");
            }
            RoomCanonicalAliasContent newInstance = constructor.newInstance(new Object[]{canonicalAlias, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure inside the try, including JsonDataException and reflection errors,
            // reaches the caller as the same Throwable that was caught.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomCanonicalAliasContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("alias");
        // The property is written even when canonicalAlias is null; how a null is rendered is left
        // to the string adapter and the writer.
        this.canonicalAliasAdapter.toJson(writer, value_.canonicalAlias);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomCanonicalAliasContent)",
                "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomCanonicalAliasContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
