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

/**
 * Moshi adapter for VideoInfo. Every property is optional, and the numeric ones fall back to
 * constructor defaults when absent.
 */
public final class VideoInfoJsonAdapter extends JsonAdapter {

    public volatile Constructor<VideoInfo> constructorRef;

    /**
     * Each name's index here is the case number in the fromJson switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mimetype", "w", "h", "size", "duration", "thumbnail_info", "thumbnail_url", "thumbnail_file");

    public final JsonAdapter<String> mimeTypeAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;

    public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

    public VideoInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        // The same String adapter also reads and writes "thumbnail_url".
        mimeTypeAdapter = moshi.adapter(String.class, set, "mimeType");
        // This is a primitive adapter, so a JSON null for "w", "h" or "duration" throws instead of
        // yielding null.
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
            String str = null;
            // These zeros only fill argument slots. Absent numeric properties keep their mask bits
            // set and get the constructor's defaults.
            int i = 0;
            int i2 = 0;
            long j = 0;
            int i3 = 0;
            ThumbnailInfo thumbnailInfo = null;
            String str2 = null;
            EncryptedFileInfo encryptedFileInfo = null;
            // Each property with a default that was read clears its bit; set bits tell the constructor to use defaults
            int i4 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        // Unknown keys are skipped together with their values.
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // No mask bit is cleared for "mimetype", so the value read, or null, is
                        // passed as it is.
                        str = mimeTypeAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        Integer fromJson = intAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            i = fromJson.intValue();
                            i4 &= -3;
                            break;
                        } else {
                            throw Util.unexpectedNull("width", "w", jsonReader);
                        }
                    case 2:
                        Integer fromJson2 = intAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            i2 = fromJson2.intValue();
                            i4 &= -5;
                            break;
                        } else {
                            throw Util.unexpectedNull("height", "h", jsonReader);
                        }
                    case 3:
                        Long fromJson3 = longAdapter.fromJson(jsonReader);
                        if (fromJson3 != null) {
                            j = fromJson3.longValue();
                            i4 &= -9;
                            break;
                        } else {
                            throw Util.unexpectedNull("size", "size", jsonReader);
                        }
                    case 4:
                        Integer fromJson4 = intAdapter.fromJson(jsonReader);
                        if (fromJson4 != null) {
                            i3 = fromJson4.intValue();
                            i4 &= -17;
                            break;
                        } else {
                            throw Util.unexpectedNull("duration", "duration", jsonReader);
                        }
                    case 5:
                        thumbnailInfo = thumbnailInfoAdapter.fromJson(jsonReader);
                        // The thumbnail properties clear bits 5 to 7 even when their values are
                        // null, so an explicit null replaces the default.
                        i4 &= -33;
                        break;
                    case 6:
                        str2 = mimeTypeAdapter.fromJson(jsonReader);
                        i4 &= -65;
                        break;
                    case 7:
                        encryptedFileInfo = thumbnailFileAdapter.fromJson(jsonReader);
                        i4 &= -129;
                        break;
                }
            }
            jsonReader.endObject();
            Constructor<VideoInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Integer> cls = Integer.TYPE;
                // The parameters are the eight properties in key order, then the mask, then the
                // marker. The newInstance arguments must match.
                constructor = VideoInfo.class.getDeclaredConstructor(String.class, cls, cls, Long.TYPE, cls, ThumbnailInfo.class, String.class, EncryptedFileInfo.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "VideoInfo::class.java.ge…his.constructorRef = it }");
            }
            // The trailing null is the marker argument and is always null.
            VideoInfo newInstance = constructor.newInstance(str, Integer.valueOf(i), Integer.valueOf(i2), Long.valueOf(j), Integer.valueOf(i3), thumbnailInfo, str2, encryptedFileInfo, Integer.valueOf(i4), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VideoInfo videoInfo = (VideoInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(videoInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("mimetype");
        this.mimeTypeAdapter.toJson(jsonWriter, videoInfo.mimeType);
        jsonWriter.name("w");
        // From "w" onward, each helper writes its value and then the key of the next property,
        // ending with "thumbnail_info". Later keys are written with name() again.
        VideoInfo videoInfo2 = videoInfo;
        app.util.NonNullWriter.write(videoInfo2.width, this.intAdapter, jsonWriter, "h");
        app.util.NonNullWriter.write(videoInfo2.height, this.intAdapter, jsonWriter, "size");
        app.util.NonNullWriter.write(videoInfo2.size, this.longAdapter, jsonWriter, "duration");
        app.util.NonNullWriter.write(videoInfo2.duration, this.intAdapter, jsonWriter, "thumbnail_info");
        this.thumbnailInfoAdapter.toJson(jsonWriter, videoInfo2.thumbnailInfo);
        jsonWriter.name("thumbnail_url");
        this.mimeTypeAdapter.toJson(jsonWriter, videoInfo2.thumbnailUrl);
        jsonWriter.name("thumbnail_file");
        this.thumbnailFileAdapter.toJson(jsonWriter, videoInfo2.thumbnailFile);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VideoInfo)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
