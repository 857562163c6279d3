/*
 * Converts DeviceListResponse to and from a JSON object holding two string lists, changed and
 * left, using one Moshi List<String> adapter for both. fromJson reads whichever keys appear and
 * rejects a JSON null for either one. It records the present keys in a bitmask and then invokes
 * the reflective defaults-aware constructor cached in constructorRef; absent keys take the
 * constructor's defaults. toJson writes both lists back under the same keys.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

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

public final class DeviceListResponseJsonAdapter extends JsonAdapter<DeviceListResponse> {

    public final JsonReader.Options OPTIONS;

    public volatile Constructor<DeviceListResponse> constructorRef;

    /**
     * Built from Types.newParameterizedType so Moshi resolves an adapter for a list of strings
     * rather than for a raw List.
     */
    public final JsonAdapter<List<String>> listAdapter;

    public DeviceListResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        OPTIONS = JsonReader.Options.of("changed", "left");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE,
                "changed");
    }

    @Override
    public DeviceListResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();
            // Raw List types match the erased parameters of the reflective constructor.
            List changedValue = null;
            List leftValue = null;

            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            while (reader.hasNext()) {
                // An unknown key yields -1 without being consumed, so skipName must precede
                // skipValue. A repeated key replaces the earlier list.
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        changedValue = this.listAdapter.fromJson(reader);
                        // A key that is present with a JSON null is an error; only an absent key
                        // falls back to the default.
                        if (changedValue == null) {
                            throw Util.unexpectedNull("changed", "changed", reader);
                        }
                        // (int) 4294967294L is -2, which clears bit 0 for changed; left clears bit
                        // 1 with -3. Example: {"left":[]} ends with mask0 = -3, so changed uses
                        // its default and left is the empty list that was read.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        leftValue = this.listAdapter.fromJson(reader);
                        if (leftValue == null) {
                            throw Util.unexpectedNull("left", "left", reader);
                        }
                        mask0 &= (int) 4294967293L;
                }
            }

            reader.endObject();

            Constructor<DeviceListResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class listClass = List.class;

                // Two List parameters, the int mask and the Kotlin marker; looked up once and then
                // cached.
                localConstructor = DeviceListResponse.class.getDeclaredConstructor(listClass, listClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "DeviceListResponse::clas\u2026tructorRef =\n        it }");
            }

            // With neither key present, mask0 stays -1 and both lists come from the defaults.
            DeviceListResponse result = localConstructor.newInstance(changedValue, leftValue, mask0, null);

            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Reflection and parse failures propagate unwrapped.
            throw rethrowUnchecked(error);
        }
    }


    @Override
    public void toJson(JsonWriter writer, DeviceListResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("changed");
        // Each list is passed to the adapter as stored on the value.
        this.listAdapter.toJson(writer, value.changed);
        writer.name("left");
        this.listAdapter.toJson(writer, value.left);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(38);
        builder.append("GeneratedJsonAdapter");
        builder.append("(DeviceListResponse)");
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
