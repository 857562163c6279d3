/*
 * Converts GossipingDefaultContent to and from a JSON object with keys action,
 * requesting_device_id and m.request_id, using one Moshi String adapter for all three. fromJson
 * reads the object once and records in a bit mask which properties were read. It then builds the
 * result through a reflective constructor that is looked up on first use and cached in
 * constructorRef. toJson writes the same three keys in a fixed order. Reading failures, reflective
 * ones included, reach the caller unwrapped through rethrow.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class GossipingDefaultContentJsonAdapter extends JsonAdapter<GossipingDefaultContent> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    /**
     * Volatile, so a constructor stored by one thread is seen by others; threads racing on first
     * use may each look it up and store one.
     */
    public volatile Constructor<GossipingDefaultContent> constructorRef;

    public GossipingDefaultContentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // An index in this list is the case label in fromJson, so reordering names means
        // renumbering those cases and their mask bits.
        this.options = JsonReader.Options.of("action", "requesting_device_id", "m.request_id");

        Set emptySet = EmptySet.INSTANCE;

        this.stringAdapter = moshi.adapter(String.class, emptySet, "action");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(GossipingDefaultContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(GossipingDefaultContent)";
    }

    @Override
    public GossipingDefaultContent fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int index = -1;
            String requestType = null;
            String requestingDeviceId = null;
            String requestId = null;

            while (reader.hasNext()) {
                // selectName returns -1 without consuming the name for keys not in options, hence
                // both skips below.
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // Reading action or requesting_device_id leaves the mask as is; only
                    // m.request_id clears a bit.
                    case 0:
                        requestType = stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        requestingDeviceId = stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        requestId = stringAdapter.fromJson(reader);
                        // (int) 4294967291L is -5, every bit set but bit 2 (value 4): with
                        // m.request_id present the mask ends at -1 & -5 = -5, and without it the
                        // mask stays -1.
                        index = index & (int) 4294967291L;
                        break;

                    default:
                        break;
                }
            }
            reader.endObject();

            Constructor<GossipingDefaultContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameters must match exactly: three Strings in property order, the int mask,
                // then the marker type; otherwise NoSuchMethodException is thrown.
                localConstructor = GossipingDefaultContent.class.getDeclaredConstructor(
                        String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "GossipingDefaultContent:…his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter; a key missing from the JSON arrives
            // here as null.
            GossipingDefaultContent instance = localConstructor.newInstance(requestType, requestingDeviceId, requestId, Integer.valueOf(index), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GossipingDefaultContent value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("action");
        stringAdapter.toJson(writer, value.action);
        writer.name("requesting_device_id");
        stringAdapter.toJson(writer, value.requestingDeviceId);
        writer.name("m.request_id");
        stringAdapter.toJson(writer, value.requestId);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves as is, checked or not,
        // even though fromJson declares none.
        throw (T) thrown;
    }

}
