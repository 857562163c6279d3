/*
 * Converts the worker's Params between JSON objects and instances with Moshi, using four keys that
 * match the fields sessionId, requestId, recipients and lastFailureMessage one-to-one. The
 * constructor resolves one delegate adapter per value type, and toJson and fromJson reuse those
 * adapters on every call. Reading collects the values in a loop and rejects an explicit null or a
 * missing key for the first three fields. It then builds the object through Kotlin's synthetic
 * defaults constructor, which is found by reflection and cached, so an absent lastFailureMessage
 * falls back to its declared default.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * [com.squareup.moshi.JsonAdapter] for [Params].
 */
public final class CancelGossipRequestWorker_ParamsJsonAdapter extends JsonAdapter<CancelGossipRequestWorker.Params> {

    /**
     * Key table whose order fromJson's branches depend on: selectName returns 0 for sessionId
     * through 3 for lastFailureMessage, and -1 for any other key.
     */
    public final JsonReader.Options options;

    /**
     * Shared by sessionId and requestId, both plain strings, for both writing and reading.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Map<String,List<String>>> recipientsAdapter;

    /**
     * Kept apart from stringAdapter because lastFailureMessage may be null when read, while the
     * other two string fields reject null.
     */
    public final JsonAdapter<String> lastFailureMessageAdapter;

    /**
     * Reflective handle to the defaults constructor, looked up on the first fromJson call and
     * reused afterwards; volatile so a handle stored by one thread is visible to others.
     */
    public volatile Constructor<CancelGossipRequestWorker.Params> constructorRef;

    public CancelGossipRequestWorker_ParamsJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sessionId", "requestId", "recipients", "lastFailureMessage");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "sessionId");
        this.recipientsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)), set, "recipients");
        this.lastFailureMessageAdapter = moshi.adapter(String.class, set, "lastFailureMessage");
    }

    @Override
    public void toJson(final JsonWriter writer, final CancelGossipRequestWorker.Params value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null Params outright, so callers with nullable values need the nullSafe
        // wrapper that the message names.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sessionId");
        this.stringAdapter.toJson(writer, value.sessionId);
        writer.name("requestId");
        this.stringAdapter.toJson(writer, value.requestId);
        writer.name("recipients");
        this.recipientsAdapter.toJson(writer, value.recipients);
        writer.name("lastFailureMessage");
        this.lastFailureMessageAdapter.toJson(writer, value.lastFailureMessage);
        writer.endObject();
    }

    @Override
    public CancelGossipRequestWorker.Params fromJson(final JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String sessionId = null;
            // Starts with all 32 bits set; a bit that stays set tells the defaults constructor to
            // use that parameter's default instead of the passed value.
            int mask = -1;
            String requestId = null;
            Map<String, List<String>> recipients = null;
            String lastFailureMessage = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        String fromJson = this.stringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            sessionId = fromJson;
                        } else {
                            // An explicit JSON null fails here, during the loop, with an
                            // unexpected-null error; an absent key fails later, after the loop,
                            // with a missing-property error.
                            throw Util.unexpectedNull("sessionId", "sessionId", reader);
                        }
                    } else if (selectName == 1) {
                        String fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            requestId = fromJson2;
                        } else {
                            throw Util.unexpectedNull("requestId", "requestId", reader);
                        }
                    } else if (selectName == 2) {
                        Map<String, List<String>> fromJson3 = this.recipientsAdapter.fromJson(reader);
                        if (fromJson3 != null) {
                            recipients = fromJson3;
                        } else {
                            throw Util.unexpectedNull("recipients", "recipients", reader);
                        }
                    } else if (selectName == 3) {
                        // Null is accepted for this key, and a present key, null or not, counts as
                        // supplied.
                        lastFailureMessage = this.lastFailureMessageAdapter.fromJson(reader);
                        // (int) 4294967287L is 0xFFFFFFF7, which clears bit 3, the fourth
                        // constructor parameter; from the starting -1 the mask becomes -9, so the
                        // constructor takes the read value instead of the default.
                        mask &= (int) 4294967287L;
                    }
                } else {
                    // Unknown keys are tolerated: both the name and its whole value are skipped.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<CancelGossipRequestWorker.Params> constructor = this.constructorRef;
            if (constructor == null) {
                // The synthetic constructor takes the four values, then the int mask, then a
                // marker argument that only distinguishes its signature.
                constructor = CancelGossipRequestWorker.Params.class.getDeclaredConstructor(String.class, String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "CancelGossipRequestWorke…his.constructorRef = it }");

            }
            Object[] args = new Object[6];
            // The nested checks report only the first absent required key, in the order sessionId,
            // requestId, recipients.
            if (sessionId != null) {
                args[0] = sessionId;
                if (requestId != null) {
                    args[1] = requestId;
                    if (recipients != null) {
                        args[2] = recipients;
                        // May be null here; if the key never appeared, bit 3 of the mask is still
                        // set and the constructor substitutes the default.
                        args[3] = lastFailureMessage;
                        args[4] = mask;
                        // The marker slot is always null.
                        args[5] = null;
                        CancelGossipRequestWorker.Params newInstance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                        return newInstance;
                    }
                    throw Util.missingProperty("recipients", "recipients", reader);
                }
                throw Util.missingProperty("requestId", "requestId", reader);
            }
            throw Util.missingProperty("sessionId", "sessionId", reader);
        } catch (Throwable thrown) {
            // Catches everything, including reflective failures such as a missing constructor or
            // an InvocationTargetException wrapping an error from the constructor, and rethrows it
            // unchanged, because fromJson declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // The capacity is only the initial buffer size; the builder grows to fit the whole name.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CancelGossipRequestWorker.Params");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
