/*
 * Converts call-hangup JSON objects, with the keys call_id, version and reason, to
 * CallHangupContent and back through Moshi. call_id is required. version and reason are optional,
 * and when either is absent its bit stays set in the mask so the constructor supplies the default.
 * The mask-taking constructor is found by reflection on first use and cached in a volatile field.
 * toJson writes call_id, version and reason in that order.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class CallHangupContentJsonAdapter extends JsonAdapter<CallHangupContent> {
    public volatile Constructor<CallHangupContent> constructorRef;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<CallHangupContent.Reason> nullableReasonAdapter;
    public final JsonAdapter<Integer> nonNullIntAdapter;
    /**
     * The order here differs from the other call adapters: 0 for call_id, 1 for version, 2 for
     * reason, and -1 otherwise.
     */
    public final JsonReader.Options options = JsonReader.Options.of("call_id", "version", "reason");
    public CallHangupContentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "callId");
        // Integer.TYPE makes this an adapter for the primitive int.
        this.nonNullIntAdapter = moshi.adapter(Integer.TYPE, emptySet, "version");
        this.nullableReasonAdapter = moshi.adapter(CallHangupContent.Reason.class, emptySet, "reason");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallHangupContent)";
    }

    @Override
    public CallHangupContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String callId = null;
            CallHangupContent.Reason reason = null;
            // version stays 0 if the key is absent. Bit 1 of the mask then makes the constructor
            // ignore it.
            int version = 0;
            // a set bit tells the synthetic constructor to use that parameter's default
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    // Unknown keys are skipped together with their values.
                    reader.skipValue();
                } else if (selectName == 0) {
                    callId = this.nullableStringAdapter.fromJson(reader);
                    if (callId == null) {
                        // A JSON null for call_id fails here. An absent call_id fails after the
                        // loop.
                        throw Util.unexpectedNull("callId", "call_id", reader);
                    }
                } else if (selectName == 1) {
                    Integer fromJson = this.nonNullIntAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    version = fromJson.intValue();
                    // Clears bit 1 (value 2): -1 becomes -3, so the parsed version is used.
                    mask &= -3;
                } else if (selectName == 2) {
                    // There is no null check: {"reason":null} clears the bit and passes null to
                    // the constructor, while an absent reason leaves bit 2 set for the default.
                    reason = this.nullableReasonAdapter.fromJson(reader);
                    // Clears bit 2 (value 4). When both version and reason are present, the mask
                    // is -1 & -3 & -5 = -7.
                    mask &= -5;
                }
            }
            reader.endObject();
            Constructor<CallHangupContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are callId, version and reason, then the mask and the marker, in the
                // same order as args.
                constructor = CallHangupContent.class.getDeclaredConstructor(String.class, Integer.TYPE, CallHangupContent.Reason.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"call_id":"c"} gives ["c", 0, null, -1, null], and both optional values
            // come from defaults.
            Object[] args = new Object[5];
            if (callId != null) {
                args[0] = callId;
                args[1] = Integer.valueOf(version);
                args[2] = reason;
                args[3] = Integer.valueOf(mask);
                args[4] = null;
                return constructor.newInstance(args);
            }
            throw Util.missingProperty("callId", "call_id", reader);
        } catch (Throwable error) {
            // Reflection and IO failures are thrown again unchanged.
            throw rethrow(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallHangupContent callHangupContent) throws IOException {
        // A null value is rejected; use nullSafe() to write null.
        Objects.requireNonNull(callHangupContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("call_id");
        this.nullableStringAdapter.toJson(writer, callHangupContent.callId);
        writer.name("version");
        NonNullWriter.write(callHangupContent.version, this.nonNullIntAdapter, writer, "reason");
        this.nullableReasonAdapter.toJson(writer, callHangupContent.reason);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
