/*
 * Converts RoomAliasesContent to and from a JSON object with one "aliases" key holding a list of
 * strings. fromJson keeps that list, skips any other key, then builds the result through a
 * reflectively found default-arguments constructor, passing a bitmask that records whether the key
 * was seen. The constructor is looked up on the first read and reused from constructorCache
 * afterwards.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomAliasesContentJsonAdapter extends JsonAdapter<RoomAliasesContent> {
    public final JsonAdapter<List<String>> aliasesAdapter;
    /**
     * Volatile so a constructor stored by one thread is visible to others; it stays null until the
     * first fromJson call.
     */
    public volatile Constructor<RoomAliasesContent> constructorCache;
    public final JsonReader.Options options;

    public RoomAliasesContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("aliases");
        this.aliasesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "aliases");
    }

    @Override
    public RoomAliasesContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A set bit tells the constructor to use that property's default; -1 sets every bit,
            // so an absent key leaves the default in place.
            int mask = -1;
            List<String> aliases = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    // A JSON null under "aliases" throws a JsonDataException naming the property,
                    // so a present key always yields a non-null list; for {"aliases":[]} the mask
                    // then becomes -1 & -2 = -2.
                    if (selectName == 0 && (aliases = this.aliasesAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("aliases", "aliases", reader);
                    }
                    // clear bit 0: the property was present in the JSON
                    mask &= (int) 4294967294L;
                } else {
                    // The unmatched name has not been consumed yet, so it is skipped before its
                    // value, and nested objects or arrays in that value are skipped too.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<RoomAliasesContent> constructor = this.constructorCache;
            if (constructor == null) {
                constructor = RoomAliasesContent.class.getDeclaredConstructor(new Class[]{List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomAliasesContent::clas…tructorRef =\n        it }");
            }
            RoomAliasesContent newInstance = constructor.newInstance(new Object[]{aliases, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RoomAliasesContent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("aliases");
        this.aliasesAdapter.toJson(writer, value_.aliases);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomAliasesContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomAliasesContent)";
    }

    // rethrows any exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught object itself is thrown; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...), which the compiler treats as
        // ending the path.
        throw (T) thrown;
    }
}
