package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Adapter for ForwardedRoomKeyContent with seven optional keys. Constructor parameter i
 * corresponds to option index i and to mask bit i.
 */
public final class ForwardedRoomKeyContentJsonAdapter extends JsonAdapter<ForwardedRoomKeyContent> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> forwardingKeyChainAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<ForwardedRoomKeyContent> constructorRef;

    public ForwardedRoomKeyContentJsonAdapter(Moshi moshi) {

        // This order must match cases 0 to 6 and the constructor argument order.
        options = JsonReader.Options.of("algorithm",
                "room_id",
                "sender_key",
                "session_id",
                "session_key",
                "forwarding_curve25519_key_chain",
                "sender_claimed_ed25519_key");

        EmptySet emptySet = EmptySet.INSTANCE;
        // Property[name=algorithm, constructorParameterIndex=0]
        stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");

        // Property[name=forwardingCurve25519KeyChain, constructorParameterIndex=5]
        forwardingKeyChainAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                emptySet, "forwardingCurve25519KeyChain");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(ForwardedRoomKeyContent)";
    }

    @Override public ForwardedRoomKeyContent fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Example: a payload with every key except sender_claimed_ed25519_key clears bits 0 to
            // 5, leaving 0xffffffc0, so only that property takes its default.
            int mask0 = -1;
            String algorithm = null;
            String roomId = null;
            String senderKey = null;
            String sessionId = null;
            String sessionKey = null;
            List<String> forwardingKeyChain = null;
            String senderClaimedEd25519Key = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        algorithm = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffe;
                        break;

                    case 1:
                        roomId = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffd;
                        break;

                    case 2:
                        senderKey = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffb;
                        break;

                    case 3:
                        sessionId = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffff7;
                        break;

                    case 4:
                        sessionKey = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffef;
                        break;

                    case 5:
                        // The JSON key forwarding_curve25519_key_chain is read into
                        // forwardingKeyChain and written back from forwardingCurve25519KeyChain.
                        forwardingKeyChain = forwardingKeyChainAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffdf;
                        break;

                    case 6:
                        // 0xffffffbf is ~(1 << 6), the highest bit used by this adapter.
                        senderClaimedEd25519Key = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffbf;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            Constructor<ForwardedRoomKeyContent> localConstructor;
            localConstructor = constructorRef;

            if (localConstructor == null) {

                localConstructor = ForwardedRoomKeyContent.class.
                        getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class,
                                List.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // Nine arguments: the seven properties, the mask, and null for the default-constructor
            // marker.
            return localConstructor.newInstance(algorithm, roomId, senderKey, sessionId,
                    sessionKey, forwardingKeyChain, senderClaimedEd25519Key, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void toJson(JsonWriter writer, ForwardedRoomKeyContent value) throws IOException {

        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        // Every key is written in this fixed order, including the chain list between session_key
        // and sender_claimed_ed25519_key.
        writer.beginObject();
        writer.name("algorithm");
        stringAdapter.toJson(writer, value.algorithm);
        writer.name("room_id");
        stringAdapter.toJson(writer, value.roomId);
        writer.name("sender_key");
        stringAdapter.toJson(writer, value.senderKey);
        writer.name("session_id");
        stringAdapter.toJson(writer, value.sessionId);
        writer.name("session_key");
        stringAdapter.toJson(writer, value.sessionKey);
        writer.name("forwarding_curve25519_key_chain");
        forwardingKeyChainAdapter.toJson(writer, value.forwardingCurve25519KeyChain);
        writer.name("sender_claimed_ed25519_key");
        stringAdapter.toJson(writer, value.senderClaimedEd25519Key);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
