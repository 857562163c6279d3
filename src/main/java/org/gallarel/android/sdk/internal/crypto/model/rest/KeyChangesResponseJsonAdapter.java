/*
 * Maps KeyChangesResponse to and from a JSON object with two string-list keys, changed and left,
 * both handled by one Moshi adapter for List<String>. fromJson keeps the last value seen for each
 * key and clears one mask bit per key read. It then calls a cached reflective constructor with
 * both lists and the mask. toJson writes both keys back in that order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeyChangesResponseJsonAdapter extends JsonAdapter<KeyChangesResponse> {
    public final Options options;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Null until the first fromJson call fills it; every later call reuses the same Constructor.
     */
    public volatile Constructor<KeyChangesResponse> constructorRef;

    public KeyChangesResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("changed", "left");

        // The element type is expressed as a ParameterizedType so Moshi returns a list adapter
        // with String elements rather than one for raw List.
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, String.class);
        EmptySet emptySet = EmptySet.INSTANCE;

        this.listOfStringAdapter = moshi.adapter(newParameterizedType, emptySet, "changed");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyChangesResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyChangesResponse)";
    }

    @Override
    public KeyChangesResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int index = -1;
            // A key absent from the JSON leaves its list null and its mask bit set.
            List<String> changed = null;
            List<String> left = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown keys, whatever the shape of their value, are skipped so that
                        // later keys can still be read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        changed = listOfStringAdapter.fromJson(reader);
                        // (int) 4294967294L is -2, clearing bit 0 for changed; the next case's -3
                        // clears bit 1 for left. With both present the mask is -1 & -2 & -3 = -4;
                        // with only left it is -3.
                        index = index & (int) 4294967294L;
                        break;
                    case 1:
                        left = listOfStringAdapter.fromJson(reader);
                        index = index & (int) 4294967293L;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            Constructor<KeyChangesResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Argument types follow the same order as newInstance below: two Lists, the int
                // mask, then the marker type.
                localConstructor = KeyChangesResponse.class.getDeclaredConstructor(
                        List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyChangesResponse::clas…tructorRef =\n        it }");
            }

            // The mask is boxed because newInstance takes Object arguments; the trailing null
            // fills the marker parameter.
            KeyChangesResponse instance = localConstructor.newInstance(changed, left, Integer.valueOf(index), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            // Exceptions thrown by the constructor itself arrive as InvocationTargetException and
            // are rethrown in that wrapped form.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyChangesResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws here, before beginObject, so nothing partial is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("changed");
        listOfStringAdapter.toJson(writer, value.changed);
        writer.name("left");
        listOfStringAdapter.toJson(writer, value.left);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
