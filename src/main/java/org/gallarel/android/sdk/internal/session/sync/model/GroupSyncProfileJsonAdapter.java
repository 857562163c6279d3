/*
 * Converts GroupSyncProfile to and from a JSON object with the keys name and avatar_url, both
 * nullable strings handled by one Moshi String adapter. fromJson reads either key and marks each
 * one seen in a bitmask. It then calls the reflective defaults-aware constructor cached in
 * constructorRef, so absent keys take defaults while an explicit null is kept. toJson writes both
 * keys back in the same order.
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

public final class GroupSyncProfileJsonAdapter extends JsonAdapter<GroupSyncProfile> {

    /**
     * name is index 0 and avatar_url is index 1, matching the switch cases and the mask bits.
     */
    public final JsonReader.Options OPTIONS;

    public volatile Constructor<GroupSyncProfile> constructorRef;

    /**
     * Serves both properties; neither is checked for null.
     */
    public final JsonAdapter<String> stringAdapter;

    public GroupSyncProfileJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        OPTIONS = JsonReader.Options.of("name", "avatar_url");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public GroupSyncProfile fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();
            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            String nameValue = null;
            String avatarUrlValue = null;

            // A repeated key overwrites the earlier value.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // An unknown key yields -1 without being consumed, so skipName must precede
                    // skipValue.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        nameValue = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0 for name, and -3 below clears bit 1 for avatarUrl.
                        // Example: {"avatar_url": null} yields mask0 = -3, so name takes its
                        // default and avatarUrl is set to null.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        avatarUrlValue = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                }
            }

            reader.endObject();

            Constructor<GroupSyncProfile> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class stringClass = String.class;
                // String, String, the int mask and the Kotlin marker; looked up only while the
                // cache is empty.
                localConstructor = GroupSyncProfile.class.getDeclaredConstructor(stringClass, stringClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "GroupSyncProfile::class.\u2026tructorRef =\n        it }");
            }

            // With an empty JSON object, mask0 is -1 and both properties come from the defaults.
            GroupSyncProfile result = localConstructor.newInstance(nameValue, avatarUrlValue, mask0, null);

            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Reflection and parse failures propagate unwrapped.
            throw rethrowUnchecked(error);
        }
    }


    @Override
    public void toJson(JsonWriter writer, GroupSyncProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        // Nulls are passed to the String adapter as they are.
        this.stringAdapter.toJson(writer, value.name);
        writer.name("avatar_url");
        this.stringAdapter.toJson(writer, value.avatarUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(38);
        builder.append("GeneratedJsonAdapter");
        builder.append("(GroupSyncProfile)");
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
