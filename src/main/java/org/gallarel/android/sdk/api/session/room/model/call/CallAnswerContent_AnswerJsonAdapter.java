/*
 * Converts the nested answer object, with the keys type and sdp, to CallAnswerContent.Answer and
 * back through Moshi. fromJson requires sdp. type may be left out, in which case a bit in the
 * default mask lets the constructor supply its default. The mask-taking constructor is found by
 * reflection once and cached in a volatile field. toJson writes type and then sdp.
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

public final class CallAnswerContent_AnswerJsonAdapter extends JsonAdapter<CallAnswerContent.Answer> {
    public volatile Constructor<CallAnswerContent.Answer> constructorRef;
    public final JsonAdapter<SdpType> nullableSdpTypeAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * selectName returns 0 for type, 1 for sdp and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "sdp");
    public CallAnswerContent_AnswerJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableSdpTypeAdapter = moshi.adapter(SdpType.class, emptySet, "type");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "sdp");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallAnswerContent.Answer)";
    }

    @Override
    public CallAnswerContent.Answer fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            SdpType type = null;
            String sdp = null;
            // a set bit tells the synthetic constructor to use that parameter's default
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    // Unknown keys are skipped together with their values.
                    reader.skipValue();
                } else if (selectName == 0) {
                    type = this.nullableSdpTypeAdapter.fromJson(reader);
                    // An explicit JSON null for type is rejected, even though an absent type is
                    // allowed.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    // Clears bit 0 (value 1): the mask goes from -1 to -2, so the parsed type is
                    // used instead of the default.
                    mask &= -2;
                } else if (selectName == 1) {
                    sdp = this.nullableStringAdapter.fromJson(reader);
                    if (sdp == null) {
                        throw Util.unexpectedNull("sdp", "sdp", reader);
                    }
                }
            }
            reader.endObject();
            Constructor<CallAnswerContent.Answer> constructor = this.constructorRef;
            if (constructor == null) {
                // Two real parameters, then the mask and the marker type, so args has four slots.
                constructor = CallAnswerContent.Answer.class.getDeclaredConstructor(SdpType.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object[] args = new Object[4];
            // type is still null here when its key was absent. Bit 0 is then still set, so the
            // constructor uses its default in place of that null.
            args[0] = type;
            // sdp has no default: if it is absent, parsing fails with missingProperty.
            if (sdp != null) {
                args[1] = sdp;
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                return constructor.newInstance(args);
            }
            throw Util.missingProperty("sdp", "sdp", reader);
        } catch (Throwable error) {
            // Reflection and IO failures come out unchanged through rethrow.
            throw rethrow(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallAnswerContent.Answer answer) throws IOException {
        // A null value is rejected; use nullSafe() to write null.
        Objects.requireNonNull(answer, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        // Keys are written in the order type, sdp, but fromJson accepts them in either order.
        this.nullableSdpTypeAdapter.toJson(writer, answer.type);
        writer.name("sdp");
        this.nullableStringAdapter.toJson(writer, answer.sdp);
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
