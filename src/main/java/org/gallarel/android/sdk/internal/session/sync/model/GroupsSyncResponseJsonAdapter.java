/*
 * Converts GroupsSyncResponse to and from a JSON object with the keys join, invite and leave, each
 * a map keyed by string. join and leave share an adapter that produces maps of untyped values,
 * while invite maps to InvitedGroupSync objects through its own adapter. fromJson rejects a JSON
 * null under any of the three keys and records the present keys in a bitmask. It then builds the
 * object through the reflective defaults-aware constructor cached in constructorRef; absent keys
 * take the constructor defaults. toJson writes all three maps back in the same key order.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class GroupsSyncResponseJsonAdapter extends JsonAdapter<GroupsSyncResponse> {

    public final JsonReader.Options OPTIONS;

    public volatile Constructor<GroupsSyncResponse> constructorRef;

    /**
     * Delegates each map value to Moshi's adapter for InvitedGroupSync.
     */
    public final JsonAdapter<Map<String, InvitedGroupSync>> invitedGroupsAdapter;

    /**
     * Map<String, Object> makes Moshi produce plain maps, lists, strings, numbers and booleans for
     * join and leave values, with no typed model.
     */
    public final JsonAdapter<Map<String, Object>> rawMapAdapter;

    public GroupsSyncResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Index 0 is join, 1 is invite and 2 is leave; the switch and the mask bits depend on this
        // order.
        OPTIONS = JsonReader.Options.of("join", "invite", "leave");
        ParameterizedType rawMapType = Types
                .newParameterizedType(Map.class, String.class, Object.class);
        EmptySet noAnnotations = EmptySet.INSTANCE;

        this.rawMapAdapter = moshi.adapter(rawMapType, noAnnotations, "join");
        this.invitedGroupsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, InvitedGroupSync.class),
                noAnnotations, "invite");
    }

    @Override
    public GroupsSyncResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Raw Map types match the erased parameters of the reflective constructor.
            Map joins = null;
            Map invites = null;
            Map leaves = null;
            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            while (reader.hasNext()) {
                // An unknown key yields -1 without being consumed, hence skipName before
                // skipValue. A repeated key replaces the earlier map.
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        joins = rawMapAdapter.fromJson(reader);
                        // A key present with JSON null is an error; only an absent key falls back
                        // to the default.
                        if (joins == null) {
                            throw Util.unexpectedNull("join", "join", reader);
                        }
                        // -2 clears bit 0 for join, -3 clears bit 1 for invite and -5 clears bit 2
                        // for leave. Example: {"invite": {}} ends with mask0 = -3, so join and
                        // leave use defaults and invite is the empty map that was read.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        invites = invitedGroupsAdapter.fromJson(reader);
                        if (invites == null) {
                            throw Util.unexpectedNull("invite", "invite", reader);
                        }
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        leaves = rawMapAdapter.fromJson(reader);
                        if (leaves == null) {
                            throw Util.unexpectedNull("leave", "leave", reader);
                        }
                        mask0 &= (int) 4294967291L;
                }
            }

            reader.endObject();

            Constructor<GroupsSyncResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class mapClass = Map.class;

                // Three Map parameters, the int mask and the Kotlin marker; the lookup runs only
                // while constructorRef is null.
                localConstructor = GroupsSyncResponse.class.getDeclaredConstructor(mapClass, mapClass, mapClass, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "GroupsSyncResponse::clas\u2026his.constructorRef = it }");
            }


            // The trailing null fills the marker slot.
            GroupsSyncResponse result = localConstructor.newInstance(joins, invites, leaves, mask0, null);

            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Reflection and parse failures propagate unwrapped.
            throw rethrowUnchecked(error);
        }
    }


    @Override
    public void toJson(JsonWriter writer, GroupsSyncResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("join");
        // The untyped adapter writes join and leave values according to whatever objects the maps
        // hold.
        rawMapAdapter.toJson(writer, value.join);
        writer.name("invite");
        invitedGroupsAdapter.toJson(writer, value.invite);
        writer.name("leave");
        rawMapAdapter.toJson(writer, value.leave);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter");
        builder.append("(GroupsSyncResponse)");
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
