/*
 * Converts RoomThirdPartyInviteContent to and from JSON with four keys: three required strings and
 * an optional list of PublicKeys. fromJson reads the keys in any order and rejects an explicit
 * JSON null at once. After the object ends, it reports the first required key that never appeared.
 * Only public_keys feeds the default mask, so the cached reflective constructor applies its
 * default list when that key is absent. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomThirdPartyInviteContentJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;

    /**
     * Built from the parameterized type List<PublicKeys>, so each element is decoded by the
     * adapter Moshi resolves for PublicKeys.
     */
    public final JsonAdapter<List<PublicKeys>> publicKeysAdapter;

    public final JsonReader.Options options;

    public volatile Constructor<RoomThirdPartyInviteContent> constructorRef;

    public RoomThirdPartyInviteContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order matters: selectName returns indexes 0 to 3 for these names, and the switch in
        // fromJson maps those indexes to the four locals.
        this.options = JsonReader.Options.of("display_name", "key_validity_url", "public_key", "public_keys");
        // This one string adapter serves all three string keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
        this.publicKeysAdapter = moshi.adapter(Types.newParameterizedType(List.class, PublicKeys.class), EmptySet.INSTANCE, "publicKeys");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Constructor<RoomThirdPartyInviteContent> localConstructor;

            // A set bit tells the constructor to use the default value of that parameter.
            int mask = -1;
            String displayName = null;
            String keyValidityUrl = null;
            String publicKey = null;
            List<PublicKeys> publicKeys = null;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // Unlisted keys are skipped with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        displayName = this.stringAdapter.fromJson(reader);
                        // An explicit null fails here with unexpectedNull, while an absent key
                        // fails later with missingProperty, so the two cases give different
                        // errors.
                        if (displayName == null) {
                            throw Util.unexpectedNull("displayName", "display_name", reader);
                        }
                        break;
                    case 1:
                        keyValidityUrl = this.stringAdapter.fromJson(reader);
                        if (keyValidityUrl == null) {
                            throw Util.unexpectedNull("keyValidityUrl", "key_validity_url", reader);
                        }
                        break;
                    case 2:
                        publicKey = this.stringAdapter.fromJson(reader);
                        if (publicKey == null) {
                            throw Util.unexpectedNull("publicKey", "public_key", reader);
                        }
                        break;
                    case 3:
                        publicKeys = this.publicKeysAdapter.fromJson(reader);
                        if (publicKeys == null) {
                            throw Util.unexpectedNull("publicKeys", "public_keys", reader);
                        }

                        // -9 has every bit set except bit 3 (value 8), which stands for the fourth
                        // parameter. With public_keys present, mask becomes -9. Otherwise it stays
                        // -1 and the constructor uses its default list.
                        mask &= -9;
                     default :
                }
            }

            reader.endObject();
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature matches the four properties, then the int mask, then the marker
                // type. The result is cached in constructorRef after the first lookup.
                localConstructor = RoomThirdPartyInviteContent.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomThirdPartyInviteCont…his.constructorRef = it }");
            }

            // These checks run in declaration order, so when several keys are missing only
            // display_name is reported. They run after the constructor lookup, so the first call
            // caches the constructor even when the input then fails.
            if (displayName == null) {
                throw Util.missingProperty("displayName", "display_name", reader);
            }
            if (keyValidityUrl == null) {
                throw Util.missingProperty("keyValidityUrl", "key_validity_url", reader);
            }
            if (publicKey == null) {
                throw Util.missingProperty("publicKey", "public_key", reader);
            }

            // publicKeys is still null here when the key was absent; the set bit 3 tells the
            // constructor to use its default instead.
            RoomThirdPartyInviteContent result = localConstructor.newInstance(displayName, keyValidityUrl, publicKey, publicKeys, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
            return result;
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as is, neither wrapped nor unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomThirdPartyInviteContent content = (RoomThirdPartyInviteContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here instead of being written as JSON null.
        Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order as the options table.
        writer.name("display_name");
        this.stringAdapter.toJson(writer, content.displayName);
        writer.name("key_validity_url");
        this.stringAdapter.toJson(writer, content.keyValidityUrl);
        writer.name("public_key");
        this.stringAdapter.toJson(writer, content.publicKey);
        writer.name("public_keys");
        this.publicKeysAdapter.toJson(writer, content.publicKeys);
        writer.endObject();
    }

    @Override
    public String toString() {
        String description = "GeneratedJsonAdapter(RoomThirdPartyInviteContent)";
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
