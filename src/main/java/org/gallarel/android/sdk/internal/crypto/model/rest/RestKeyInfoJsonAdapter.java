/*
 * Converts one key description between a JSON object and RestKeyInfo, with user_id, usage, keys
 * and signatures. fromJson reads the fields in any order and skips unknown ones. It rejects
 * user_id when it is null or missing, and builds the instance through a cached reflective
 * constructor that takes a mask. Only signatures clears a mask bit here, so it is the one field
 * whose absence the constructor is told about. toJson writes all four fields back.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/** Generated Moshi adapter for {@link RestKeyInfo}. */
public final class RestKeyInfoJsonAdapter extends JsonAdapter {

    /**
     * The JSON name for usages is usage, singular, and index 1 follows from that position.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> userIdAdapter;
    public final JsonAdapter<List<String>> usagesAdapter;
    public final JsonAdapter<Map<String, String>> keysAdapter;
    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;
    public volatile Constructor<RestKeyInfo> cachedConstructor;

    public RestKeyInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is user_id, 1 is usage, 2 is keys and 3 is signatures, matching the switch cases
        // below.
        this.options = JsonReader.Options.of(new String[]{"user_id", "usage", "keys", "signatures"});
        this.userIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        ParameterizedType type = Types.newParameterizedType(List.class, new Type[]{String.class});
        this.usagesAdapter = moshi.adapter(type, EmptySet.INSTANCE, "usages");
        type = Types.newParameterizedType(Map.class, new Type[]{String.class, String.class});
        this.keysAdapter = moshi.adapter(type, EmptySet.INSTANCE, "keys");
        // Signatures are a two-level string map, built as Map<String, Map<String, String>>.
        type = Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, String.class})});
        this.signaturesAdapter = moshi.adapter(type, EmptySet.INSTANCE, "signatures");
    }


    /**
     * A null or absent user_id raises a JsonDataException. The other fields may be absent and
     * arrive as null.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;

            String userId = null;

            List usages = null;
            Map keys = null;
            Map signatures = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        userId = this.userIdAdapter.fromJson(reader);
                        // An explicit JSON null for user_id fails at once with unexpectedNull,
                        // naming both the property and its JSON key.
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        break;
                    case 1:
                        // Usage and keys leave the mask as it is, so their bits 1 and 2 stay set
                        // whether or not they appear.
                        usages = this.usagesAdapter.fromJson(reader);
                        break;
                    case 2:
                        keys = this.keysAdapter.fromJson(reader);
                        break;
                    case 3:
                        signatures = this.signaturesAdapter.fromJson(reader);
                        // The cast gives -9, which clears only bit 3. If all four fields appear,
                        // the mask goes from -1 to -9.
                        mask &= (int) 4294967287L;
                }
            }

            reader.endObject();
            Constructor<RestKeyInfo> constructor = this.cachedConstructor;

            if (constructor == null) {
                // The lookup comes before the user_id check, so the constructor is cached even
                // when this parse then fails.
                constructor = RestKeyInfo.class.getDeclaredConstructor
                        (String.class, List.class, Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RestKeyInfo::class.java.\u2026his.constructorRef = it }");
            }


            // Reached when the object never had a user_id; missingProperty reports it as absent,
            // not as null.
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader);
            } else {
                // userId is known to be non-null here; the mask carries whether signatures was
                // present.
                RestKeyInfo instance = constructor.newInstance(userId, usages, keys, signatures, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

                return instance;
            }
        } catch (Throwable thrown) {
            // JsonDataException from the checks above and reflective exceptions are rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes user_id, usage, keys and signatures in that order whatever order they had when read.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RestKeyInfo info = (RestKeyInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null info is rejected; wrap the adapter with nullSafe() to allow it.
        if (info == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("user_id");
            this.userIdAdapter.toJson(writer, info.userId);
            writer.name("usage");
            this.usagesAdapter.toJson(writer, info.usages);
            writer.name("keys");
            this.keysAdapter.toJson(writer, info.keys);
            writer.name("signatures");
            this.signaturesAdapter.toJson(writer, info.signatures);
            writer.endObject();
        }
    }


    /**
     * Gives GeneratedJsonAdapter(RestKeyInfo) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "RestKeyInfo" + ')';
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable pass without a throws clause.
        throw (T) thrown;
    }
}
