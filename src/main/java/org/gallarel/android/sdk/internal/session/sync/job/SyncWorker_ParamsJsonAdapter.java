/*
 * Converts SyncWorker.Params to and from a JSON object with the keys sessionId, timeout, delay,
 * periodic and lastFailureMessage, using Moshi. The constructor gets one delegate adapter per
 * value type from the Moshi instance, and both fromJson and toJson send every value through those
 * delegates. fromJson collects the values and a bitmask of which optional keys were present. It
 * then builds the object through a reflective constructor that takes that mask, and caches the
 * constructor in constructorRef on first use. sessionId is required; the other four properties can
 * come from the constructor defaults.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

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

import app.util.NonNullWriter;

public final class SyncWorker_ParamsJsonAdapter extends JsonAdapter<SyncWorker.Params> {

    /**
     * Key order fixes the indices that selectName returns in fromJson, from 0 for sessionId to 4
     * for lastFailureMessage. Reordering this list means renumbering the switch cases and the mask
     * bits they clear.
     */
    public final JsonReader.Options OPTIONS;

    /**
     * Looked up lazily on the first fromJson call. It is volatile so other threads see the stored
     * reference; a race only makes two threads each look up the same constructor.
     */
    public volatile Constructor<SyncWorker.Params> constructorRef;

    public final JsonAdapter<Boolean> periodicAdapter;

    public final JsonAdapter<String> sessionIdAdapter;

    /**
     * Serves both timeout and delay, since both are primitive longs.
     */
    public final JsonAdapter<Long> timeoutAdapter;

    public final JsonAdapter<String> lastFailureMessageAdapter;

    public SyncWorker_ParamsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        OPTIONS = JsonReader.Options.of("sessionId", "timeout", "delay", "periodic",
                "lastFailureMessage");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.sessionIdAdapter = moshi.adapter(String.class, noAnnotations, "sessionId");
        this.timeoutAdapter = moshi.adapter(Long.TYPE, noAnnotations, "timeout");
        this.periodicAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "periodic");
        this.lastFailureMessageAdapter = moshi.adapter(String.class, noAnnotations, "lastFailureMessage");
    }

    @Override
    public SyncWorker.Params fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholders for absent keys; when the matching mask bit stays set, the constructor
            // ignores them. delayNonNull shares the boxed zero, which is fine because a Long
            // cannot change.
            Long timeoutNonNull = 0L;
            Long delayNonNull = timeoutNonNull;
            boolean periodicNonNull = false;
            reader.beginObject();
            String sessionIdValue = null;
            String lastFailureMessageValue = null;
            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            while (reader.hasNext()) {
                // selectName returns -1 for a key outside OPTIONS without consuming it, so
                // skipName must come before skipValue, and unknown keys are dropped. A repeated
                // key overwrites the earlier value.
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        sessionIdValue = sessionIdAdapter.fromJson(reader);
                        // A JSON null for the required sessionId fails here, with the property
                        // name and reader path, rather than later as a missing property.
                        if (sessionIdValue == null) {
                            throw Util.unexpectedNull("sessionId", "sessionId", reader);
                        }
                        break;
                    case 1:
                        Long timeout = timeoutAdapter.fromJson(reader);
                        if (timeout == null) {
                            throw Util.unexpectedNull("timeout", "timeout", reader);
                        }

                        timeoutNonNull = timeout.longValue();
                        // (int) 4294967293L is -3, all ones except bit 1, so this clears the bit
                        // for timeout, the constructor's second parameter. Later cases clear bits
                        // 2, 3 and 4 the same way; bit 0 is never cleared because sessionId is
                        // checked separately.
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        // delay reuses timeoutAdapter because both values are longs.
                        Long delay = timeoutAdapter.fromJson(reader);
                        if (delay == null) {
                            throw Util.unexpectedNull("delay", "delay", reader);
                        }

                        delayNonNull = delay.longValue();
                        mask0 &= (int) 4294967291L;
                        break;
                    case 3:
                        Boolean periodic = this.periodicAdapter.fromJson(reader);
                        if (periodic == null) {
                            throw Util.unexpectedNull("periodic", "periodic", reader);
                        }

                        periodicNonNull = periodic.booleanValue();
                        mask0 &= (int) 4294967287L;
                        break;
                    case 4:
                        // No null check here, yet the bit is still cleared, so an explicit JSON
                        // null replaces the constructor's default message.
                        lastFailureMessageValue = this.lastFailureMessageAdapter.fromJson(reader);
                        mask0 &= (int) 4294967279L;
                }
            }

            reader.endObject();

            // Reads the volatile field once into a local, so the rest of the call uses one
            // reference.
            Constructor<SyncWorker.Params> localConstructor = this.constructorRef;
            if (localConstructor == null) {

                Class stringClass = String.class;

                // The parameters are the five properties, the int mask and the marker type that
                // Kotlin appends to its synthetic defaults constructor. If this list does not
                // match SyncWorker.Params, the lookup throws NoSuchMethodException, which the
                // catch rethrows.
                localConstructor = SyncWorker.Params.class.getDeclaredConstructor(stringClass, Long.TYPE, Long.TYPE, Boolean.TYPE, stringClass, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "SyncWorker.Params::class\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[7];
            // Checked only after the whole object is read. For example, {"timeout": 5} reaches
            // here with sessionIdValue null and fails with missingProperty.
            if (sessionIdValue == null) {
                throw Util.missingProperty("sessionId", "sessionId", reader);
            }
            args[0] = sessionIdValue;
            args[1] = timeoutNonNull;
            args[2] = delayNonNull;
            args[3] = periodicNonNull;
            args[4] = lastFailureMessageValue;
            // Example: JSON holding only sessionId and periodic leaves mask0 at -1 & -9 = -9.
            // timeout, delay and lastFailureMessage then take the constructor defaults, while
            // periodic uses the parsed value.
            args[5] = mask0;
            // The marker slot is always null; it only selects the synthetic constructor's
            // signature.
            args[6] = null;
            SyncWorker.Params result = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Passes JsonDataException, IOException and reflection failures to the caller
            // unchanged rather than wrapped, even though this override declares no checked
            // exceptions.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SyncWorker.Params value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sessionId");
        sessionIdAdapter.toJson(writer, value.sessionId);
        writer.name("timeout");
        // NonNullWriter.write receives the following key as its last argument. No writer.name call
        // appears for delay, periodic or lastFailureMessage; their keys are handed over here
        // instead.
        NonNullWriter.write(value.timeout, this.timeoutAdapter, writer, "delay");
        NonNullWriter.write(value.delay, this.timeoutAdapter, writer, "periodic");
        NonNullWriter.write(value.periodic, this.periodicAdapter, writer, "lastFailureMessage");
        // lastFailureMessage may be null and goes straight through the String adapter.
        this.lastFailureMessageAdapter.toJson(writer, value.lastFailureMessage);
        writer.endObject();
    }


    @Override
    public String toString() {
        // The capacity only presizes the buffer; the result is
        // GeneratedJsonAdapter(SyncWorker.Params).
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter");
        builder.append("(SyncWorker.Params)");
        String result = builder.toString();
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException return type lets callers write throw so the compiler sees the
        // branch end.
        throw (T) error;
    }
}
