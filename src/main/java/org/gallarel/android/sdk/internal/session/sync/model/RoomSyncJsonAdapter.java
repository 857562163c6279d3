/*
 * Reads and writes RoomSync as a JSON object with six optional sections: state, timeline,
 * ephemeral, account_data, unread_notifications and summary. Each section is handled by its own
 * delegate adapter from Moshi, chosen in the constructor. fromJson reads the known keys in any
 * order and clears one mask bit per key read. It then builds RoomSync through a reflected
 * default-argument constructor cached in constructorRef, so absent sections take their defaults.
 * toJson always writes all six keys, in list order, through the same delegates.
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

public final class RoomSyncJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is the index selectName returns: state 0, timeline 1, ephemeral 2,
     * account_data 3, unread_notifications 4, summary 5. The branches in fromJson and the mask
     * bits rely on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("state", "timeline", "ephemeral", "account_data",
            "unread_notifications", "summary");
    public final JsonAdapter<RoomSyncState> stateAdapter;
    public final JsonAdapter<RoomSyncTimeline> timelineAdapter;
    public final JsonAdapter<RoomSyncEphemeral> ephemeralAdapter;
    public final JsonAdapter<RoomSyncAccountData> accountDataAdapter;
    public final JsonAdapter<RoomSyncUnreadNotifications> unreadNotificationsAdapter;
    public final JsonAdapter<RoomSyncSummary> summaryAdapter;
    public volatile Constructor<RoomSync> constructorRef;

    public RoomSyncJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stateAdapter = moshi.adapter(RoomSyncState.class, annotations, "state");
        this.timelineAdapter = moshi.adapter(RoomSyncTimeline.class, annotations, "timeline");
        this.ephemeralAdapter = moshi.adapter(RoomSyncEphemeral.class, annotations, "ephemeral");
        // The third argument is the property name, such as accountData, not the snake_case JSON
        // key from options.
        this.accountDataAdapter = moshi.adapter(RoomSyncAccountData.class, annotations, "accountData");
        this.unreadNotificationsAdapter = moshi.adapter(RoomSyncUnreadNotifications.class, annotations, "unreadNotifications");
        this.summaryAdapter = moshi.adapter(RoomSyncSummary.class, annotations, "summary");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // one bit per property; a cleared bit means the value was read
            int mask = -1;
            RoomSyncState roomSyncState = null;
            RoomSyncTimeline roomSyncTimeline = null;
            RoomSyncEphemeral roomSyncEphemeral = null;
            RoomSyncAccountData roomSyncAccountData = null;
            RoomSyncUnreadNotifications roomSyncUnreadNotifications = null;
            RoomSyncSummary roomSyncSummary = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // None of the six sections is null-checked, so an explicit JSON null
                        // clears its bit and passes null to the constructor instead of the
                        // default.
                        roomSyncState = this.stateAdapter.fromJson(jsonReader);
                        // Clears bit 0, since (int) 4294967294L is -2.
                        mask &= (int) 4294967294L;
                    } else if (index == 1) {
                        roomSyncTimeline = this.timelineAdapter.fromJson(jsonReader);
                        // Clears bit 1, since (int) 4294967293L is -3.
                        mask &= (int) 4294967293L;
                    } else if (index == 2) {
                        roomSyncEphemeral = this.ephemeralAdapter.fromJson(jsonReader);
                        // Clears bit 2, since (int) 4294967291L is -5.
                        mask &= (int) 4294967291L;
                    } else if (index == 3) {
                        roomSyncAccountData = this.accountDataAdapter.fromJson(jsonReader);
                        // Clears bit 3, since (int) 4294967287L is -9.
                        mask &= (int) 4294967287L;
                    } else if (index == 4) {
                        roomSyncUnreadNotifications = this.unreadNotificationsAdapter.fromJson(jsonReader);
                        // Clears bit 4, since (int) 4294967279L is -17.
                        mask &= (int) 4294967279L;
                    } else if (index == 5) {
                        roomSyncSummary = this.summaryAdapter.fromJson(jsonReader);
                        // Clears bit 5, since (int) 4294967263L is -33. For example, an object
                        // with only timeline and summary gives mask -1 & -3 & -33 = -35. Bits 0,
                        // 2, 3 and 4 stay set, so state, ephemeral, accountData and
                        // unreadNotifications take their defaults.
                        mask &= (int) 4294967263L;
                    }
                } else {
                    // Unknown keys are skipped with their values. A repeated known key overwrites
                    // the earlier value, and its bit is already clear.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<RoomSync> constructor = this.constructorRef;
            if (constructor == null) {
                // The six section types, the int mask and the marker must appear in exactly the
                // order of the argument array built below.
                constructor = RoomSync.class.getDeclaredConstructor(RoomSyncState.class, RoomSyncTimeline.class, RoomSyncEphemeral.class, RoomSyncAccountData.class, RoomSyncUnreadNotifications.class, RoomSyncSummary.class,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomSync::class.java.get…his.constructorRef = it }");
            }
            // The last element fills the marker parameter with null; the mask before it decides
            // which of the six values the constructor replaces with defaults.
            RoomSync newInstance = constructor.newInstance(new Object[]{roomSyncState, roomSyncTimeline, roomSyncEphemeral, roomSyncAccountData, roomSyncUnreadNotifications, roomSyncSummary, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // Rethrows errors from the delegates, the reader or reflection unchanged, since
            // fromJson declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RoomSync roomSync = (RoomSync) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null RoomSync is rejected here rather than written as JSON null.
        Objects.requireNonNull(roomSync, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Every key is written whatever its value; a null section is handed to its delegate
        // adapter as null.
        jsonWriter.name("state");
        this.stateAdapter.toJson(jsonWriter, roomSync.state);
        jsonWriter.name("timeline");
        this.timelineAdapter.toJson(jsonWriter, roomSync.timeline);
        jsonWriter.name("ephemeral");
        this.ephemeralAdapter.toJson(jsonWriter, roomSync.ephemeral);
        jsonWriter.name("account_data");
        this.accountDataAdapter.toJson(jsonWriter, roomSync.accountData);
        jsonWriter.name("unread_notifications");
        this.unreadNotificationsAdapter.toJson(jsonWriter, roomSync.unreadNotifications);
        jsonWriter.name("summary");
        this.summaryAdapter.toJson(jsonWriter, roomSync.summary);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RoomSync)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomSync)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
