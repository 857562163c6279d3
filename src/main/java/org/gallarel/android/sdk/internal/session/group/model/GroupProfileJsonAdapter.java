/*
 * Converts GroupProfile to and from a JSON object with the snake_case keys short_description,
 * is_public, avatar_url, name and long_description. None of the five properties is required, and a
 * JSON null is accepted for each. Reading clears one mask bit per key that is present. It then
 * passes the values and the mask to the GroupProfile constructor overload ending in an int and a
 * DEFAULT_CONSTRUCTOR_MARKER, which is cached after its first reflective lookup. Writing always
 * emits all five keys in the table's order.
 */
package org.gallarel.android.sdk.internal.session.group.model;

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

public final class GroupProfileJsonAdapter extends JsonAdapter {
    /**
     * This String adapter serves all four text properties, not just shortDescription, because each
     * has the same type and no qualifiers.
     */
    public final JsonAdapter<String> shortDescriptionAdapter;
    public final JsonAdapter<Boolean> isPublicAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<GroupProfile> constructorRef;

    public GroupProfileJsonAdapter(Moshi moshi) {
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The index of each name is also its bit in the mask and its parameter position in the
        // constructor.
        this.options = JsonReader.Options.of("short_description", "is_public", "avatar_url", "name", "long_description");
        this.shortDescriptionAdapter = moshi.adapter(stringClass, emptySet, "shortDescription");
        this.isPublicAdapter = moshi.adapter(Boolean.class, emptySet, "isPublic");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(34);
        builder.append("GeneratedJsonAdapter(");
        builder.append("GroupProfile");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        // bitMask is set by each matched branch and then applied once, after the branch chain.
        long bitMask;
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each property that is read clears its bit; set bits tell the constructor to use the default.
            int mask = -1;
            String shortDescription = null;
            Boolean isPublic = null;
            String avatarUrl = null;
            String name = null;
            String longDescription = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                } else if (selectName == 0) {
                    shortDescription = this.shortDescriptionAdapter.fromJson(jsonReader);
                    // The masks are the complements of 1, 2, 4, 8 and 16 for indexes 0 to 4. For
                    // example, JSON containing only "is_public" and "name" gives -1 & ~2 & ~8 =
                    // -11 (0xFFFFFFF5). The constructor then keeps its defaults for
                    // shortDescription, avatarUrl and longDescription.
                    bitMask = 4294967294L;
                } else if (selectName == 1) {
                    // The Boolean adapter may return null for a JSON null, and that still clears
                    // the bit, so an explicit null replaces the default.
                    isPublic = this.isPublicAdapter.fromJson(jsonReader);
                    bitMask = 4294967293L;
                } else if (selectName == 2) {
                    avatarUrl = this.shortDescriptionAdapter.fromJson(jsonReader);
                    bitMask = 4294967291L;
                } else if (selectName == 3) {
                    name = this.shortDescriptionAdapter.fromJson(jsonReader);
                    bitMask = 4294967287L;
                } else if (selectName == 4) {
                    longDescription = this.shortDescriptionAdapter.fromJson(jsonReader);
                    bitMask = 4294967279L;
                } else {
                    continue;
                }
                mask &= (int) bitMask;
            }
            // With an empty object the mask is still -1, so every property takes its constructor
            // default.
            jsonReader.endObject();
            Constructor<GroupProfile> constructor = this.constructorRef;
            if (constructor == null) {
                Class<String> stringClass = String.class;
                // The parameter list must match GroupProfile's five property types in order,
                // followed by the int mask and the marker. A mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException, which is rethrown unchanged.
                constructor = GroupProfile.class.getDeclaredConstructor(new Class[]{stringClass, Boolean.class, stringClass, stringClass, stringClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GroupProfile::class.java…tructorRef =\n        it }");
            }
            // There are no required-property checks, so construction goes ahead with whatever
            // subset of keys was read. The last argument fills the marker slot with null.
            GroupProfile newInstance = constructor.newInstance(new Object[]{shortDescription, isPublic, avatarUrl, name, longDescription, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // Reflection, I/O and data errors all leave through this rethrow without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupProfile groupProfile = (GroupProfile) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null profile is refused; nullSafe() is the way to allow null.
        Objects.requireNonNull(groupProfile, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("short_description");
        this.shortDescriptionAdapter.toJson(jsonWriter, groupProfile.shortDescription);
        jsonWriter.name("is_public");
        // The Boolean is written through its own adapter, so its nullable value is handled by that
        // adapter.
        this.isPublicAdapter.toJson(jsonWriter, groupProfile.isPublic);
        jsonWriter.name("avatar_url");
        this.shortDescriptionAdapter.toJson(jsonWriter, groupProfile.avatarUrl);
        jsonWriter.name("name");
        this.shortDescriptionAdapter.toJson(jsonWriter, groupProfile.name);
        jsonWriter.name("long_description");
        this.shortDescriptionAdapter.toJson(jsonWriter, groupProfile.longDescription);
        jsonWriter.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
