/*
 * Converts DeviceOneTimeKeysCountSyncResponse to and from a JSON object with the single key
 * signed_curve25519, which maps to a nullable Integer. fromJson notes in a one-bit mask whether
 * the key appeared. It then builds the object through the defaults-aware constructor found by
 * reflection and cached in constructorRef. toJson writes the key back, with null included.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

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

public final class DeviceOneTimeKeysCountSyncResponseJsonAdapter extends JsonAdapter<DeviceOneTimeKeysCountSyncResponse> {

    public final JsonReader.Options OPTIONS;

    public volatile Constructor<DeviceOneTimeKeysCountSyncResponse> constructorRef;

    /**
     * Uses the boxed Integer class rather than Integer.TYPE, so a JSON null is accepted and stored
     * as null.
     */
    public final JsonAdapter<Integer> signedCurve25519Adapter;

    public DeviceOneTimeKeysCountSyncResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        OPTIONS = JsonReader.Options.of("signed_curve25519");
        this.signedCurve25519Adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "signedCurve25519");
    }

    @Override
    public DeviceOneTimeKeysCountSyncResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();
            // Stays null when the key is absent; the set bit then leaves the value to the
            // constructor default.
            Integer signedCurve25519Value = null;
            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            while (reader.hasNext()) {
                // An unknown key yields -1 without being consumed, hence skipName before
                // skipValue.
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        signedCurve25519Value = this.signedCurve25519Adapter.fromJson(reader);
                        // -2 clears bit 0. Example: {"signed_curve25519": 50} gives mask0 = -2 and
                        // the value 50, while {} keeps -1 so the default applies.
                        // {"signed_curve25519": null} also gives -2, so the null overrides the
                        // default.
                        mask0 &= (int) 4294967294L;
                }
            }

            reader.endObject();

            Constructor<DeviceOneTimeKeysCountSyncResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {

                // Integer.class for the nullable property, Integer.TYPE for the mask, then the
                // marker; the lookup runs only while the cache is empty.
                localConstructor = DeviceOneTimeKeysCountSyncResponse.class.getDeclaredConstructor(Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "DeviceOneTimeKeysCountSy\u2026tructorRef =\n        it }");
            }

            // The trailing null fills the marker slot.
            DeviceOneTimeKeysCountSyncResponse result = localConstructor.newInstance(signedCurve25519Value, mask0, null);

            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Reflection and parse failures propagate unwrapped.
            throw rethrowUnchecked(error);
        }
    }


    @Override
    public void toJson(JsonWriter writer, DeviceOneTimeKeysCountSyncResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("signed_curve25519");
        // A null count is written through the adapter as JSON null.
        this.signedCurve25519Adapter.toJson(writer, value.signedCurve25519);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(54);
        builder.append("GeneratedJsonAdapter");
        builder.append("(DeviceOneTimeKeysCountSyncResponse)");
        String result = builder.toString();
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The erased cast rethrows the original throwable; the return type exists only so callers
        // can write throw.
        throw (T) error;
    }
}
