/*
 * Converts ThumbnailInfo to and from a JSON object with the keys w, h, size and mimetype. fromJson
 * reads each known key through an int, long or String adapter from Moshi and rejects an explicit
 * null for the three numeric keys. It tracks in a bitmask which numeric keys were present. It then
 * invokes a cached reflective ThumbnailInfo constructor with the four values, the mask and a null
 * marker, so the class supplies defaults for absent numbers. toJson writes the keys in the same
 * order, sending the numbers through NonNullWriter.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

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

public final class ThumbnailInfoJsonAdapter extends JsonAdapter {

    /**
     * Resolved on the first completed parse and reused. It is volatile so that other threads see
     * the stored reference.
     */
    public volatile Constructor<ThumbnailInfo> constructorRef;

    /**
     * selectName yields 0 for w, 1 for h, 2 for size and 3 for mimetype, and the nested branches
     * in fromJson test those values.
     */
    public final JsonReader.Options options = JsonReader.Options.of("w", "h", "size", "mimetype");

    /**
     * One primitive int adapter serves both w and h.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> mimeTypeAdapter;

    public ThumbnailInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        intAdapter = moshi.adapter(Integer.TYPE, set, "width");
        longAdapter = moshi.adapter(Long.TYPE, set, "size");
        mimeTypeAdapter = moshi.adapter(String.class, set, "mimeType");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            int width = 0;
            int height = 0;
            long size = 0;
            String mimeType = null;
            // Each property with a default that was read clears its bit; set bits tell the constructor to use defaults
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // -1 means the key is not in options. Its name and value are both skipped.
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                if (selectName != 3) {
                                    continue;
                                } else {
                                    mimeType = mimeTypeAdapter.fromJson(jsonReader);
                                }
                            } else {
                                Long fromJson = longAdapter.fromJson(jsonReader);
                                if (fromJson != null) {
                                    size = fromJson.longValue();
                                    // -5 clears bit 2, which is size's position among the
                                    // constructor parameters.
                                    mask &= -5;
                                } else {
                                    throw Util.unexpectedNull("size", "size", jsonReader);
                                }
                            }
                        } else {
                            // An explicit null for h cannot fill a primitive and throws an error
                            // naming h. Only a missing key falls back to the default.
                            Integer fromJson2 = intAdapter.fromJson(jsonReader);
                            if (fromJson2 != null) {
                                height = fromJson2.intValue();
                                mask &= -3;
                            } else {
                                throw Util.unexpectedNull("height", "h", jsonReader);
                            }
                        }
                    } else {
                        Integer fromJson3 = intAdapter.fromJson(jsonReader);
                        if (fromJson3 != null) {
                            width = fromJson3.intValue();
                            // -2 clears bit 0 for width. Example: an object with w and h but no
                            // size gives -1 & -2 & -3 = -4, leaving bit 2 set.
                            mask &= -2;
                        } else {
                            throw Util.unexpectedNull("width", "w", jsonReader);
                        }
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<ThumbnailInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Integer> intClass = Integer.TYPE;
                // The types are width, height, size, mimeType, the int mask and the marker class.
                // Any mismatch with ThumbnailInfo's constructor raises NoSuchMethodException,
                // which rethrow passes on.
                constructor = ThumbnailInfo.class.getDeclaredConstructor(intClass, intClass, Long.TYPE, String.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ThumbnailInfo::class.jav…tructorRef =\n        it }");
            }
            // The primitives are boxed for the reflective call, and the final null fills the
            // marker parameter.
            ThumbnailInfo newInstance = constructor.newInstance(Integer.valueOf(width), Integer.valueOf(height), Long.valueOf(size), mimeType, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ThumbnailInfo thumbnailInfo = (ThumbnailInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null item throws NullPointerException rather than being written as JSON null.
        Objects.requireNonNull(thumbnailInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("w");
        // Each call is given the key of the property that follows. So h, size and mimetype are
        // named through these calls, and no separate name call comes before the mimetype value.
        app.util.NonNullWriter.write(thumbnailInfo.width, this.intAdapter, jsonWriter, "h");
        app.util.NonNullWriter.write(thumbnailInfo.height, this.intAdapter, jsonWriter, "size");
        app.util.NonNullWriter.write(thumbnailInfo.size, this.longAdapter, jsonWriter, "mimetype");
        this.mimeTypeAdapter.toJson(jsonWriter, thumbnailInfo.mimeType);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ThumbnailInfo)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the caught Throwable leaves as is. The method never returns
        // normally.
        throw (T) thrown;
    }
}
