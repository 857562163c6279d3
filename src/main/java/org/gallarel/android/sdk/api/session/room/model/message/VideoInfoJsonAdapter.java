/*
 * Converts VideoInfo to and from a JSON object with eight keys: the MIME type, width, height,
 * size, duration and three thumbnail entries. fromJson selects each key by its index in options
 * and reads it through a String, int, long, ThumbnailInfo or EncryptedFileInfo adapter. It rejects
 * a JSON null for the four numeric keys and records in a bitmask which keys after mimetype were
 * read. A cached reflective VideoInfo constructor then receives the values, the mask and a null
 * marker. toJson writes the keys in the same order, using NonNullWriter for the numbers and the
 * plain adapters for the rest.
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

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class VideoInfoJsonAdapter extends JsonAdapter {

    /**
     * Filled on the first completed parse and reused. Because it is volatile, a lookup stored by
     * one thread is visible to the others.
     */
    public volatile Constructor<VideoInfo> constructorRef;

    /**
     * mimetype through thumbnail_file map to indexes 0 to 7, and the switch cases in fromJson rely
     * on that order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mimetype", "w", "h", "size", "duration", "thumbnail_info", "thumbnail_url", "thumbnail_file");

    /**
     * The same String adapter also reads and writes thumbnail_url.
     */
    public final JsonAdapter<String> mimeTypeAdapter;

    /**
     * Shared by w, h and duration.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;

    public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

    public VideoInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        mimeTypeAdapter = moshi.adapter(String.class, set, "mimeType");
        intAdapter = moshi.adapter(Integer.TYPE, set, "width");
        longAdapter = moshi.adapter(Long.TYPE, set, "size");
        thumbnailInfoAdapter = moshi.adapter(ThumbnailInfo.class, set, "thumbnailInfo");
        thumbnailFileAdapter = moshi.adapter(EncryptedFileInfo.class, set, "thumbnailFile");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String mimeType = null;
            int width = 0;
            int height = 0;
            long size = 0;
            int duration = 0;
            ThumbnailInfo thumbnailInfo = null;
            String thumbnailUrl = null;
            EncryptedFileInfo encryptedFileInfo = null;
            // Each property with a default that was read clears its bit; set bits tell the constructor to use defaults
            int mask = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // keeps its last value.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // mimetype may be null or absent, and reading it clears no bit in the
                        // mask.
                        mimeType = mimeTypeAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        Integer fromJson = intAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            width = fromJson.intValue();
                            // -3 is ~2, which clears bit 1, width's position among the constructor
                            // parameters.
                            mask &= -3;
                            break;
                        } else {
                            // An explicit null cannot go into a primitive int, so it throws. A
                            // missing w only leaves its bit set.
                            throw Util.unexpectedNull("width", "w", jsonReader);
                        }
                    case 2:
                        Integer fromJson2 = intAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            height = fromJson2.intValue();
                            mask &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("height", "h", jsonReader);
                        }
                    case 3:
                        Long fromJson3 = longAdapter.fromJson(jsonReader);
                        if (fromJson3 != null) {
                            size = fromJson3.longValue();
                            mask &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("size", "size", jsonReader);
                        }
                    case 4:
                        Integer fromJson4 = intAdapter.fromJson(jsonReader);
                        if (fromJson4 != null) {
                            duration = fromJson4.intValue();
                            // Example: an object with w, h and duration gives -1 & -3 & -5 & -17 =
                            // -23. The bits for size and the three thumbnail keys stay set for the
                            // constructor.
                            mask &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("duration", "duration", jsonReader);
                        }
                    case 5:
                        thumbnailInfo = thumbnailInfoAdapter.fromJson(jsonReader);
                        // Bit 5 is cleared whether the adapter returned an object or null.
                        mask &= -33;
                        break;
                    case 6:
                        // thumbnail_url reuses the mimetype String adapter.
                        thumbnailUrl = mimeTypeAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                    case 7:
                        encryptedFileInfo = thumbnailFileAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                }
            }
            jsonReader.endObject();
            // The local copy keeps the check and the call on one reference.
            Constructor<VideoInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Integer> intClass = Integer.TYPE;
                // The types are the eight properties, then the int mask and the marker class. A
                // mismatch with VideoInfo's constructor raises NoSuchMethodException, which
                // rethrow passes on unchanged.
                constructor = VideoInfo.class.getDeclaredConstructor(String.class, intClass, intClass, Long.TYPE, intClass, ThumbnailInfo.class, String.class, EncryptedFileInfo.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "VideoInfo::class.java.ge…his.constructorRef = it }");
            }
            // Boxed primitives fill the int and long slots, and the last null is the marker
            // argument.
            VideoInfo newInstance = constructor.newInstance(mimeType, Integer.valueOf(width), Integer.valueOf(height), Long.valueOf(size), Integer.valueOf(duration), thumbnailInfo, thumbnailUrl, encryptedFileInfo, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // Any failure, from a Moshi data error to an InvocationTargetException raised by
            // newInstance, leaves exactly as thrown.
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        VideoInfo videoInfo = (VideoInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null item throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(videoInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("mimetype");
        this.mimeTypeAdapter.toJson(jsonWriter, videoInfo.mimeType);
        jsonWriter.name("w");
        // Each NonNullWriter.write call is given the following key. So h, size, duration and
        // thumbnail_info are named through these calls rather than by separate name calls.
        app.util.NonNullWriter.write(videoInfo.width, this.intAdapter, jsonWriter, "h");
        app.util.NonNullWriter.write(videoInfo.height, this.intAdapter, jsonWriter, "size");
        app.util.NonNullWriter.write(videoInfo.size, this.longAdapter, jsonWriter, "duration");
        app.util.NonNullWriter.write(videoInfo.duration, this.intAdapter, jsonWriter, "thumbnail_info");
        this.thumbnailInfoAdapter.toJson(jsonWriter, videoInfo.thumbnailInfo);
        jsonWriter.name("thumbnail_url");
        this.mimeTypeAdapter.toJson(jsonWriter, videoInfo.thumbnailUrl);
        jsonWriter.name("thumbnail_file");
        // thumbnailFile is written under thumbnail_file, the key at index 7 in options.
        this.thumbnailFileAdapter.toJson(jsonWriter, videoInfo.thumbnailFile);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VideoInfo)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the caught Throwable as is, and the method never returns.
        // Its return type only lets callers write throw.
        throw (T) thrown;
    }
}
