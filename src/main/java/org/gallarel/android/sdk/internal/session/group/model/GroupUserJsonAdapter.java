/*
 * Converts between JSON user objects and GroupUser instances with Moshi. fromJson matches five
 * keys by index, reads the strings through one String adapter and the booleans through one Boolean
 * adapter, and clears a mask bit for each optional field it sees. It then calls a cached
 * reflective constructor with the values and the mask, so absent optional fields take the
 * constructor's defaults. Only user_id is required. display_name, user_id, is_privileged and
 * is_public reject an explicit JSON null, while avatar_url accepts it. toJson writes all five
 * fields in key order.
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

import app.util.NonNullWriter;

 /** JsonAdapter for adapting [GroupUser]. */
public final class GroupUserJsonAdapter extends JsonAdapter<GroupUser> {

    /**
     * The switch in fromJson depends on this index order: display_name 0, user_id 1, is_privileged
     * 2, avatar_url 3, is_public 4.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of(
                    "display_name", "user_id", "is_privileged", "avatar_url", "is_public");

    /**
     * Also used for user_id, since both fields are strings.
     */
    public final JsonAdapter<String> displayNameAdapter;

    /**
     * Also used for is_public, since both fields are booleans.
     */
    public final JsonAdapter<Boolean> isPrivilegedAdapter;

    public final JsonAdapter<String> avatarUrlAdapter;

    /**
     * Set on the first lookup and reused after that. It is volatile so other threads see it, and a
     * race only repeats the lookup.
     */
    public volatile Constructor<GroupUser> constructorRef;

    public GroupUserJsonAdapter(Moshi moshi) {
        this.displayNameAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "displayName");
        this.isPrivilegedAdapter =
                moshi.adapter(boolean.class, EmptySet.INSTANCE, "isPrivileged");
        this.avatarUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "avatarUrl");
    }

    @Override
    public GroupUser fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String displayName = null;
        String userId = null;
        // The FALSE starting values are only placeholders passed to the constructor. When their
        // mask bit stays set, the constructor applies its own default instead.
        Boolean isPrivileged = Boolean.FALSE;
        String avatarUrl = null;
        Boolean isPublic = Boolean.FALSE;

        // Bits 0, 2, 3 and 4 track display_name, is_privileged, avatar_url and is_public. Bit 1
        // (user_id) is never cleared because that field has no default. For example, a payload
        // with only user_id and is_public ends with 0xffffffef, so display name, privilege flag
        // and avatar URL take their defaults.
        int mask = 0xffffffff;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                case 0:
                    {
                        displayName = displayNameAdapter.fromJson(reader);
                        if (displayName == null) {
                            throw Util.unexpectedNull("displayName", "display_name", reader);
                        }
                        mask &= 0xfffffffe;
                        break;
                    }
                case 1:
                    {
                        userId = displayNameAdapter.fromJson(reader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader);
                        }
                        // No mask bit is cleared here: userId is required and is checked after the
                        // loop instead.
                        break;
                    }
                case 2:
                    {
                        Boolean value = isPrivilegedAdapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("isPrivileged", "is_privileged", reader);
                        }
                        isPrivileged = value;
                        mask &= 0xfffffffb;
                        break;
                    }
                case 3:
                    {
                        // There is no null check, so an explicit null avatar_url is accepted. It
                        // still clears bit 3, which means the null replaces the default.
                        avatarUrl = avatarUrlAdapter.fromJson(reader);
                        mask &= 0xfffffff7;
                        break;
                    }
                case 4:
                    {
                        Boolean value = isPrivilegedAdapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("isPublic", "is_public", reader);
                        }
                        isPublic = value;
                        mask &= 0xffffffef;
                        break;
                    }
                default:
                    break;
            }
        }
        reader.endObject();

        try {
            Constructor<GroupUser> localConstructor = constructorRef;
            if (localConstructor == null) {
                // Matches the Kotlin default-argument constructor: the five field types, then the
                // int mask and the marker.
                localConstructor =
                        GroupUser.class.getDeclaredConstructor(
                                String.class,
                                String.class,
                                Boolean.TYPE,
                                String.class,
                                Boolean.TYPE,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = localConstructor;
            }
            Object[] args =
                    new Object[] {
                        displayName,
                        userId,
                        isPrivileged,
                        avatarUrl,
                        isPublic,
                        mask,
                        null
                    };
            // Only index 1 is tested. If user_id never appeared, a missing-property error is
            // thrown and then rethrown unchanged by the catch below.
            for (int ii = 0; ii < args.length; ii++) {
                if (((ii == 1) && args[ii] == null)) {
                    throw Util.missingProperty("userId", "user_id", reader);
                }
            }
            return localConstructor.newInstance(args);
        } catch (Throwable thrown) {
            // Rethrows any failure from the lookup, the missing-property check or construction
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GroupUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        Objects.requireNonNull(
                value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("display_name");
        displayNameAdapter.toJson(writer, value.displayName);

        writer.name("user_id");
        // user_id is written with the shared String adapter.
        displayNameAdapter.toJson(writer, value.userId);

        writer.name("is_privileged");
        // The helper receives "avatar_url", the key of the following value, as its last argument.
        // No separate name call for that key appears before avatarUrlAdapter writes the value.
        NonNullWriter.write(value.isPrivileged, isPrivilegedAdapter, writer, "avatar_url");

        avatarUrlAdapter.toJson(writer, value.avatarUrl);

        writer.name("is_public");
        // Written directly with the shared Boolean adapter, unlike is_privileged above, which goes
        // through the helper.
        isPrivilegedAdapter.toJson(writer, value.isPublic);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GroupUser)";
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
