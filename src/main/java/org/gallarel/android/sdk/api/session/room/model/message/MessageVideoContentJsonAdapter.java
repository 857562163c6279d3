/*
 * Converts between JSON objects and MessageVideoContent values. The constructor asks Moshi for one
 * adapter per property type, and both fromJson and toJson depend on those fields. fromJson matches
 * each key against options, reads its value through the matching adapter and records in a bitmask
 * which optional keys appeared. It then calls a cached reflective MessageVideoContent constructor
 * with the values, the mask and a trailing null. msgtype and body are required, so a JSON null or
 * a missing key stops parsing with a Moshi error. toJson writes all seven keys back in a fixed
 * order through the same adapters.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * Apart from the lazily cached constructor, an instance keeps no state between calls, so one
 * adapter can serve any number of parses.
 */
public final class MessageVideoContentJsonAdapter extends JsonAdapter {

    /**
     * Looked up on the first parse that reaches the end of an object, then reused. It is volatile
     * so that a reference stored by one thread is seen by the others. Two racing threads may both
     * look it up, and either result is stored.
     */
    public volatile Constructor<MessageVideoContent> constructorRef;

    /**
     * selectName returns the index of the matched key in this list, and the switch cases 0 to 6 in
     * fromJson depend on that order. Reordering these strings without the cases would send values
     * into the wrong variables.
     */
    public final JsonReader.Options options = JsonReader.Options.of("msgtype", "body", "info", "url", "m.relates_to", "m.new_content", "file");

    /**
     * One String adapter serves both msgtype and body.
     */
    public final JsonAdapter<String> msgTypeAdapter;

    public final JsonAdapter<VideoInfo> videoInfoAdapter;

    public final JsonAdapter<String> urlAdapter;

    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;

    /**
     * Requested with the parameterized type Map<String, Object>, so the m.new_content object is
     * read into a map keyed by string.
     */
    public final JsonAdapter<Map<String, Object>> newContentAdapter;

    public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;

    /**
     * Each adapter is requested with an empty annotation set and a field name that Moshi reports
     * if it cannot supply an adapter.
     */
    public MessageVideoContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        msgTypeAdapter = moshi.adapter(String.class, set, "msgType");
        videoInfoAdapter = moshi.adapter(VideoInfo.class, set, "videoInfo");
        urlAdapter = moshi.adapter(String.class, set, "url");
        relatesToAdapter = moshi.adapter(RelationDefaultContent.class, set, "relatesTo");
        newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), set, "newContent");
        encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, set, "encryptedFileInfo");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String msgType = null;
            String body = null;
            VideoInfo videoInfo = null;
            String url = null;
            RelationDefaultContent relationDefaultContent = null;
            Map<String, Object> newContent = null;
            EncryptedFileInfo encryptedFileInfo = null;
            // Each optional property that was read clears its bit; set bits tell the constructor to use defaults
            int mask = -1;
            while (jsonReader.hasNext()) {
                // A key missing from options gives -1, and its name and value are skipped. A
                // repeated known key overwrites the value read earlier.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        msgType = msgTypeAdapter.fromJson(jsonReader);
                        // A JSON null for a required key fails here at once. A key that never
                        // appears is caught after the loop by missingProperty.
                        if (msgType != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("msgType", "msgtype", jsonReader);
                        }
                    case 1:
                        body = msgTypeAdapter.fromJson(jsonReader);
                        if (body != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("body", "body", jsonReader);
                        }
                    case 2:
                        videoInfo = videoInfoAdapter.fromJson(jsonReader);
                        // -5 is ~4, which clears bit 2, the position of videoInfo among the
                        // constructor parameters. Bits 0 and 1, for msgtype and body, are never
                        // cleared. Example: an object whose only optional keys are info and url
                        // gives -1 & -5 & -9 = -13.
                        mask &= -5;
                        break;
                    case 3:
                        url = urlAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        relationDefaultContent = relatesToAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        newContent = newContentAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        encryptedFileInfo = encryptedFileInfoAdapter.fromJson(jsonReader);
                        mask &= -65;
                        break;
                }
            }
            jsonReader.endObject();
            // Copied into a local so that the null check and the later call use the same
            // reference.
            Constructor<MessageVideoContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The types are the seven properties, then an int mask and the marker class. They
                // must match MessageVideoContent's declared constructor exactly, or
                // NoSuchMethodException is thrown and passed on by rethrow.
                constructor = MessageVideoContent.class.getDeclaredConstructor(String.class, String.class, VideoInfo.class, String.class, RelationDefaultContent.class, Map.class, EncryptedFileInfo.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MessageVideoContent::cla…tructorRef =\n        it }");
            }
            // Nine slots: the seven properties, the mask at index 7 and null for the marker at
            // index 8.
            Object[] args = new Object[9];
            // Only keys that never appeared reach this check, because a null value was already
            // rejected inside the loop.
            if (msgType == null) {
                throw Util.missingProperty("msgType", "msgtype", jsonReader);
            }
            args[0] = msgType;
            if (body == null) {
                throw Util.missingProperty("body", "body", jsonReader);
            }
            args[1] = body;
            args[2] = videoInfo;
            args[3] = url;
            args[4] = relationDefaultContent;
            args[5] = newContent;
            args[6] = encryptedFileInfo;
            // The still-set bits mark which of info, url, m.relates_to, m.new_content and file
            // were absent. For those, the constructor applies the class's own defaults in place of
            // the nulls passed here.
            args[7] = Integer.valueOf(mask);
            args[8] = null;
            MessageVideoContent newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MessageVideoContent messageVideoContent = (MessageVideoContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null item throws NullPointerException rather than being written as JSON null.
        Objects.requireNonNull(messageVideoContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as options. Nullable properties go to their adapters
        // as they are.
        jsonWriter.beginObject();
        jsonWriter.name("msgtype");
        this.msgTypeAdapter.toJson(jsonWriter, messageVideoContent.msgType);
        jsonWriter.name("body");
        // body is written with the msgtype String adapter.
        this.msgTypeAdapter.toJson(jsonWriter, messageVideoContent.body);
        jsonWriter.name("info");
        this.videoInfoAdapter.toJson(jsonWriter, messageVideoContent.videoInfo);
        jsonWriter.name("url");
        this.urlAdapter.toJson(jsonWriter, messageVideoContent.url);
        jsonWriter.name("m.relates_to");
        this.relatesToAdapter.toJson(jsonWriter, messageVideoContent.relatesTo);
        jsonWriter.name("m.new_content");
        this.newContentAdapter.toJson(jsonWriter, messageVideoContent.newContent);
        jsonWriter.name("file");
        this.encryptedFileInfoAdapter.toJson(jsonWriter, messageVideoContent.encryptedFileInfo);
        jsonWriter.endObject();
    }

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MessageVideoContent)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the caught Throwable is thrown as is. The method never
        // returns, and its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
