/*
 * Converts MegolmSessionData to and from a JSON object with eight snake_case keys, from algorithm
 * through forwarding_curve25519_key_chain, each tied to one constructor parameter. No key is
 * required and every value may be null. fromJson records which keys appeared in a bit mask and
 * passes the collected values, the mask and a marker to Kotlin's synthetic defaults constructor,
 * which is found by reflection and cached, so absent keys take the class's declared defaults.
 * toJson writes all eight names in the same fixed order.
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
 * [com.squareup.moshi.JsonAdapter] for [MegolmSessionData].
 */
public final class MegolmSessionDataJsonAdapter extends JsonAdapter<MegolmSessionData> {

    /**
     * The key order matters: selectName's index 0 to 7 picks both the switch case and the mask bit
     * that case clears.
     */
    public final JsonReader.Options options;

    /**
     * A single String adapter serves all six string-valued keys.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Map<String,String>> senderClaimedKeysAdapter;

    public final JsonAdapter<List<String>> forwardingKeyChainAdapter;

    /**
     * Cached on the first read and reused; volatile so a handle stored by one thread is visible to
     * others.
     */
    public volatile Constructor<MegolmSessionData> constructorRef;

    public MegolmSessionDataJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("algorithm", "session_id", "sender_key", "room_id", "session_key", "sender_claimed_keys", "sender_claimed_ed25519_key", "forwarding_curve25519_key_chain");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "algorithm");
        this.senderClaimedKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), set, "senderClaimedKeys");
        this.forwardingKeyChainAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "forwardingCurve25519KeyChain");
    }

    @Override
    public void toJson(final JsonWriter writer, final MegolmSessionData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected; nullable callers must wrap the adapter with nullSafe.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("algorithm");
        this.stringAdapter.toJson(writer, value.algorithm);
        writer.name("session_id");
        this.stringAdapter.toJson(writer, value.sessionId);
        writer.name("sender_key");
        this.stringAdapter.toJson(writer, value.senderKey);
        writer.name("room_id");
        this.stringAdapter.toJson(writer, value.roomId);
        writer.name("session_key");
        this.stringAdapter.toJson(writer, value.sessionKey);
        writer.name("sender_claimed_keys");
        this.senderClaimedKeysAdapter.toJson(writer, value.senderClaimedKeys);
        writer.name("sender_claimed_ed25519_key");
        this.stringAdapter.toJson(writer, value.senderClaimedEd25519Key);
        writer.name("forwarding_curve25519_key_chain");
        this.forwardingKeyChainAdapter.toJson(writer, value.forwardingCurve25519KeyChain);
        writer.endObject();
    }

    @Override
    public MegolmSessionData fromJson(final JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit i stays set until the key at options index i is read; each set bit makes the
            // defaults constructor use that parameter's default.
            int mask = -1;
            String algorithm = null;
            String sessionId = null;
            String senderKey = null;
            String roomId = null;
            String sessionKey = null;
            Map<String, String> senderClaimedKeys = null;
            String senderClaimedEd25519Key = null;
            List<String> forwardingCurve25519KeyChain = null;
            // A repeated key overwrites the earlier value, and its bit is already clear.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped, name and value, and leave the mask unchanged.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Nothing rejects null here: an explicit null still clears the bit, so the
                    // constructor receives null rather than the default.
                    algorithm = this.stringAdapter.fromJson(reader);
                    // (int) 4294967294L is 0xFFFFFFFE, which clears bit 0; each later case clears
                    // the next bit, 1 through 7, with the same pattern of 2^32 minus 2^i.
                    mask &= (int) 4294967294L;
                    break;
                case 1:
                    sessionId = this.stringAdapter.fromJson(reader);
                    mask &= (int) 4294967293L;
                    break;
                case 2:
                    senderKey = this.stringAdapter.fromJson(reader);
                    mask &= (int) 4294967291L;
                    break;
                case 3:
                    roomId = this.stringAdapter.fromJson(reader);
                    mask &= (int) 4294967287L;
                    break;
                case 4:
                    sessionKey = this.stringAdapter.fromJson(reader);
                    mask &= (int) 4294967279L;
                    break;
                case 5:
                    senderClaimedKeys = this.senderClaimedKeysAdapter.fromJson(reader);
                    mask &= (int) 4294967263L;
                    break;
                case 6:
                    senderClaimedEd25519Key = this.stringAdapter.fromJson(reader);
                    mask &= (int) 4294967231L;
                    break;
                case 7:
                    forwardingCurve25519KeyChain = this.forwardingKeyChainAdapter.fromJson(reader);
                    // 4294967167 is 2^32 minus 128, so bit 7 is cleared for the eighth parameter.
                    mask &= (int) 4294967167L;
                    break;
                }
            }
            reader.endObject();
            Constructor<MegolmSessionData> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature lists the eight values in key order, then the int mask, then the
                // marker type that only distinguishes the synthetic constructor.
                constructor = MegolmSessionData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Map.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MegolmSessionData::class…his.constructorRef = it }");

            }
            // Example: input holding only algorithm and session_id leaves mask = -1 & ~1 & ~2 = -4
            // (0xFFFFFFFC), so parameters 2 to 7 take their defaults; the final null fills the
            // marker slot.
            MegolmSessionData newInstance = constructor.newInstance(algorithm, sessionId, senderKey, roomId, sessionKey, senderClaimedKeys, senderClaimedEd25519Key, forwardingCurve25519KeyChain, mask, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");

            return newInstance;
        } catch (Throwable thrown) {
            // Reflective failures, including an InvocationTargetException wrapping a constructor
            // error, are rethrown unchanged, because fromJson declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // 46 is only the starting capacity of the buffer.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MegolmSessionData");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so the original throwable escapes as it is.
        throw (T) thrown;
    }
}
