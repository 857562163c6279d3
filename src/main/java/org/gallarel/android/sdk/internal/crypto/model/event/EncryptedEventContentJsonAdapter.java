/*
 * Converts EncryptedEventContent to and from a JSON object with the keys algorithm, ciphertext,
 * device_id, sender_key, session_id and m.relates_to. It fetches one String adapter and one
 * RelationDefaultContent adapter from Moshi once, in the constructor. fromJson gathers the values
 * that are present and records them in a bit mask. It then builds the object through Kotlin's
 * synthetic defaults constructor, which it finds by reflection on first use and caches. toJson
 * writes all six keys in a fixed order and refuses a null value.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class EncryptedEventContentJsonAdapter extends JsonAdapter {
    /**
     * Null until the first fromJson builds an object. Two threads racing here may each look the
     * constructor up; each gets an equivalent one, so only the lookup is repeated.
     */
    public volatile Constructor<EncryptedEventContent> constructor;
    public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * A name's position in this list is the index selectName returns and the mask bit that gets
     * cleared. Reordering the list means changing the switch cases and the mask constants to
     * match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "ciphertext", "device_id", "sender_key", "session_id",
            "m.relates_to");

    public EncryptedEventContentJsonAdapter(Moshi moshi) {
        // Kotlin's runtime check throws NullPointerException naming moshi when it is null.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
        this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
    }

    /**
     * Unknown keys are skipped. Absent keys stay null with their mask bit still set, and a
     * repeated key keeps its last value. Example: an object with only algorithm and session_id
     * clears bits 0 and 4, so mask goes from -1 to -18 and the constructor supplies defaults for
     * the other four properties.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String algorithm = null;
            String cipherText = null;
            String deviceId = null;
            String senderKey = null;
            String sessionId = null;
            RelationDefaultContent relatesTo = null;
            // A bit is cleared for each property read; the mask tells the defaults constructor which ones were present
            int mask = -1;
            while (true) {
                // At the top of each pass previousRelatesTo equals relatesTo. Every branch except
                // case 5 writes it back, so only m.relates_to changes the value given to the
                // constructor.
                RelationDefaultContent previousRelatesTo = relatesTo;
                if (!reader.hasNext()) {
                    reader.endObject();
                    Constructor<EncryptedEventContent> localConstructor = this.constructor;
                    if (localConstructor == null) {
                        // The parameters are the six properties in declaration order, then the int
                        // mask, then the marker class Moshi uses for Kotlin's
                        // DefaultConstructorMarker.
                        localConstructor = EncryptedEventContent.class.getDeclaredConstructor(new Class[]{String.class,
                        String.class, String.class, String.class, String.class, RelationDefaultContent.class, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER});
                        this.constructor = localConstructor;
                        Intrinsics.checkNotNullExpressionValue(localConstructor, "EncryptedEventContent::c\u2026his.constructorRef = it }");
                    }
                    // The trailing null fills the marker parameter. An exception thrown inside the
                    // constructor arrives wrapped in InvocationTargetException.
                    EncryptedEventContent newInstance = localConstructor.newInstance(new Object[]{algorithm, cipherText, deviceId,
                    senderKey, sessionId, previousRelatesTo, Integer.valueOf(mask), null});
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                    return newInstance;
                }
                // selectName returns -1 for a name outside options without consuming it, which is
                // why skipName must run before skipValue.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        relatesTo = previousRelatesTo;
                        continue;
                    case 0:
                        algorithm = this.stringAdapter.fromJson(reader);
                        // -2 is ~1 and clears bit 0; the later cases use ~2, ~4, ~8, ~16 and ~32
                        // to clear bits 1 to 5.
                        mask &= -2;
                        relatesTo = previousRelatesTo;
                        continue;
                    case 1:
                        cipherText = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        relatesTo = previousRelatesTo;
                        continue;
                    case 2:
                        deviceId = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        relatesTo = previousRelatesTo;
                        continue;
                    case 3:
                        senderKey = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        relatesTo = previousRelatesTo;
                        continue;
                    case 4:
                        sessionId = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        relatesTo = previousRelatesTo;
                        continue;
                    case 5:
                        relatesTo = this.relatesToAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                }
                relatesTo = previousRelatesTo;
            }
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable unchanged, so IO, JSON and reflection errors all
            // reach the caller exactly as thrown.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EncryptedEventContent encryptedEventContent = (EncryptedEventContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (encryptedEventContent != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, encryptedEventContent.algorithm);
            writer.name("ciphertext");
            this.stringAdapter.toJson(writer, encryptedEventContent.cipherText);
            writer.name("device_id");
            this.stringAdapter.toJson(writer, encryptedEventContent.deviceId);
            writer.name("sender_key");
            this.stringAdapter.toJson(writer, encryptedEventContent.senderKey);
            writer.name("session_id");
            this.stringAdapter.toJson(writer, encryptedEventContent.sessionId);
            writer.name("m.relates_to");
            this.relatesToAdapter.toJson(writer, encryptedEventContent.relatesTo);
            writer.endObject();
            return;
        }
        // A null value is refused here instead of being written as JSON null; writing null needs
        // the nullSafe wrapper.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(49);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("EncryptedEventContent");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and thrown keeps its real type; the
        // method never returns.
        throw (T) thrown;
    }
}
