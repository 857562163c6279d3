/*
 * Reads and writes InvitedGroupSync as a JSON object with the keys "inviter" and "profile". In
 * fromJson, each known key's value goes to a delegate adapter obtained from Moshi in the
 * constructor. A bitmask records which keys were read, and the object is built through a reflected
 * constructor that fills the unread properties with defaults. toJson writes both keys back, in a
 * fixed order, through the same delegates.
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

public final class InvitedGroupSyncJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, so index 0 is inviter and index 1 is
     * profile. Reordering the list would swap the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("inviter", "profile");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<GroupSyncProfile> groupSyncProfileAdapter;
    /**
     * Holds the constructor once fromJson has looked it up. It is volatile so other threads see
     * the stored reference. If two threads both find it null, each looks it up and stores its own,
     * which only repeats the work.
     */
    public volatile Constructor<InvitedGroupSync> constructorRef;

    public InvitedGroupSyncJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No qualifier annotations, so Moshi returns its plain adapter for each type.
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "inviter");
        this.groupSyncProfileAdapter = moshi.adapter(GroupSyncProfile.class, annotations, "profile");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String inviter = null;
            GroupSyncProfile groupSyncProfile = null;
            // one bit per property; a cleared bit means the value was read
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        inviter = this.stringAdapter.fromJson(jsonReader);
                        // Clears bit 0, since (int) 4294967294L is -2. No null check follows, so
                        // an explicit JSON null still clears the bit and inviter is stored as null
                        // rather than defaulted.
                        mask &= (int) 4294967294L;
                    } else if (index == 1) {
                        groupSyncProfile = this.groupSyncProfileAdapter.fromJson(jsonReader);
                        // (int) 4294967293L is -3, which is ~2, so this clears bit 1. For example,
                        // if only "profile" is present, mask ends as -3 and inviter takes its
                        // default.
                        mask &= (int) 4294967293L;
                    }
                } else {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included. A repeated known key is read again, and its last value wins.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<InvitedGroupSync> constructor = this.constructorRef;
            if (constructor == null) {
                // This is Kotlin's default-argument constructor. The int receives the mask, where
                // a set bit asks for that parameter's default, and the marker slot is passed null.
                constructor = InvitedGroupSync.class.getDeclaredConstructor(String.class, GroupSyncProfile.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "InvitedGroupSync::class.…his.constructorRef = it }");
            }
            InvitedGroupSync newInstance = constructor.newInstance(new Object[]{inviter, groupSyncProfile, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // fromJson declares no checked exceptions. This rethrows IOException,
            // JsonDataException and reflection failures unchanged instead of wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        InvitedGroupSync invitedGroupSync = (InvitedGroupSync) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value fails here with NullPointerException rather than being written as JSON
        // null.
        Objects.requireNonNull(invitedGroupSync, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("inviter");
        this.stringAdapter.toJson(jsonWriter, invitedGroupSync.inviter);
        jsonWriter.name("profile");
        this.groupSyncProfileAdapter.toJson(jsonWriter, invitedGroupSync.profile);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(InvitedGroupSync)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(InvitedGroupSync)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
