/*
 * Converts call-invite JSON objects, with the keys call_id, offer, version and lifetime, to
 * CallInviteContent and back through Moshi. No key is checked for presence or for null, so any
 * JSON object, even {}, parses without a missingProperty or unexpectedNull error. One boxed
 * Integer adapter serves both version and lifetime. The object is built through the mask-taking
 * constructor, which is cached in a volatile field after the first lookup. toJson writes all four
 * keys in a fixed order.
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

public final class CallInviteContentJsonAdapter extends JsonAdapter<CallInviteContent> {
    public volatile Constructor<CallInviteContent> constructorRef;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<CallInviteContent.Offer> nullableOfferAdapter;
    /**
     * Built from Integer.class rather than Integer.TYPE, so version and lifetime are typed as
     * boxed Integer and may be null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * selectName returns 0 for call_id, 1 for offer, 2 for version, 3 for lifetime and -1
     * otherwise.
     */
    public final JsonReader.Options options = JsonReader.Options.of("call_id", "offer", "version", "lifetime");
    public CallInviteContentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "callId");
        this.nullableOfferAdapter = moshi.adapter(CallInviteContent.Offer.class, emptySet, "offer");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "version");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallInviteContent)";
    }

    @Override
    public CallInviteContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // a set bit tells the synthetic constructor to use that parameter's default
            int mask = -1;
            String callId = null;
            CallInviteContent.Offer offer = null;
            Integer version = null;
            Integer lifetime = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // A result of -1, meaning an unknown key, goes to the else branch, which skips the
                // name and its value.
                if (selectName != -1) {
                    if (selectName == 0) {
                        callId = this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        offer = this.nullableOfferAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        version = this.nullableIntAdapter.fromJson(reader);
                        // Clears bit 2 (value 4): -1 becomes -5. No other key changes the mask
                        // here.
                        mask &= -5;
                    } else if (selectName == 3) {
                        lifetime = this.nullableIntAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<CallInviteContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Four object parameters, then the int mask and the marker, so args has six slots.
                constructor = CallInviteContent.class.getDeclaredConstructor(String.class, CallInviteContent.Offer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"version":2} gives [null, null, 2, null, -5, null].
            Object[] args = new Object[6];
            args[0] = callId;
            args[1] = offer;
            args[2] = version;
            args[3] = lifetime;
            args[4] = Integer.valueOf(mask);
            args[5] = null;
            // Nothing is checked before construction, so whatever values were read go straight to
            // the constructor.
            return constructor.newInstance(args);
        } catch (Throwable error) {
            // Failures, including any thrown by the constructor, are thrown again unchanged.
            throw rethrow(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallInviteContent callInviteContent) throws IOException {
        // A null value is rejected; use nullSafe() to write null.
        Objects.requireNonNull(callInviteContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("call_id");
        this.nullableStringAdapter.toJson(writer, callInviteContent.callId);
        writer.name("offer");
        this.nullableOfferAdapter.toJson(writer, callInviteContent.offer);
        writer.name("version");
        // version and lifetime are both written through the same Integer adapter that reads them.
        this.nullableIntAdapter.toJson(writer, callInviteContent.version);
        writer.name("lifetime");
        this.nullableIntAdapter.toJson(writer, callInviteContent.lifetime);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
