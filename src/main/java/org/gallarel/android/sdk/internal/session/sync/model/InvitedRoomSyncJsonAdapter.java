/*
 * Reads and writes InvitedRoomSync as a JSON object whose only known key is "invite_state", and
 * delegates that value to Moshi's RoomInviteState adapter. fromJson tracks in a one-bit mask
 * whether the key was read. It builds the object through a reflected default-argument constructor
 * cached in constructorRef, so a missing key leaves the property at its default. toJson writes the
 * single key back.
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

public final class InvitedRoomSyncJsonAdapter extends JsonAdapter {
    /**
     * selectName maps invite_state to 0 and any other key to -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("invite_state");
    public final JsonAdapter<RoomInviteState> roomInviteStateAdapter;
    public volatile Constructor<InvitedRoomSync> constructorRef;

    public InvitedRoomSyncJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The third argument is the property name inviteState, which is distinct from the JSON key
        // held in options.
        this.roomInviteStateAdapter = moshi.adapter(RoomInviteState.class, EmptySet.INSTANCE, "inviteState");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            RoomInviteState roomInviteState = null;
            // one bit per property; a cleared bit means the value was read
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        roomInviteState = this.roomInviteStateAdapter.fromJson(jsonReader);
                        // (int) 4294967294L is -2, which is ~1, so this clears bit 0. An explicit
                        // JSON null clears it too, so inviteState becomes null instead of its
                        // default. If the key is missing, mask stays -1.
                        mask &= (int) 4294967294L;
                    }
                } else {
                    // Unknown keys are skipped with their values, so extra fields in the object do
                    // not stop parsing.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<InvitedRoomSync> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the argument array built below: the property, the
                // int mask, then the marker slot, which receives null.
                constructor = InvitedRoomSync.class.getDeclaredConstructor(RoomInviteState.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "InvitedRoomSync::class.j…tructorRef =\n        it }");
            }
            // For an empty object, mask is still -1, so every bit is set and inviteState takes its
            // default.
            InvitedRoomSync newInstance = constructor.newInstance(new Object[]{roomInviteState, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // Rethrows unchanged. This lets IOException leave a method that declares none and
            // passes reflection exceptions through unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        InvitedRoomSync invitedRoomSync = (InvitedRoomSync) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null InvitedRoomSync is rejected here rather than written as JSON null.
        Objects.requireNonNull(invitedRoomSync, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("invite_state");
        this.roomInviteStateAdapter.toJson(jsonWriter, invitedRoomSync.inviteState);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(InvitedRoomSync)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(InvitedRoomSync)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
