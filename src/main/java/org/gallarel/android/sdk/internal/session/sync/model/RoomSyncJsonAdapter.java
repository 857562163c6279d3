package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import n6.e_2;

import va.m_2;

import util.MoshiUtil;

/**
 * Converts RoomSync and its six nested objects. None of them is required, and none is
 * null-checked.
 */
public final class RoomSyncJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 5 here set the branch indexes in fromJson, the mask bit each branch clears,
     * and the constructor parameter order. A reorder must change all of them together.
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
        e_2.f(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stateAdapter = moshi.adapter(RoomSyncState.class, annotations, "state");
        this.timelineAdapter = moshi.adapter(RoomSyncTimeline.class, annotations, "timeline");
        this.ephemeralAdapter = moshi.adapter(RoomSyncEphemeral.class, annotations, "ephemeral");
        this.accountDataAdapter = moshi.adapter(RoomSyncAccountData.class, annotations, "accountData");
        this.unreadNotificationsAdapter = moshi.adapter(RoomSyncUnreadNotifications.class, annotations, "unreadNotifications");
        this.summaryAdapter = moshi.adapter(RoomSyncSummary.class, annotations, "summary");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            e_2.f(jsonReader, "reader");
            jsonReader.g();
            // one bit per property; a cleared bit means the value was read
            int i = -1;
            RoomSyncState roomSyncState = null;
            RoomSyncTimeline roomSyncTimeline = null;
            RoomSyncEphemeral roomSyncEphemeral = null;
            RoomSyncAccountData roomSyncAccountData = null;
            RoomSyncUnreadNotifications roomSyncUnreadNotifications = null;
            RoomSyncSummary roomSyncSummary = null;
            while (jsonReader.G()) {
                int index = jsonReader.R0(this.options);
                if (index != -1) {
                    if (index == 0) {
                        roomSyncState = this.stateAdapter.fromJson(jsonReader);
                        // (int) 4294967294L is -2, which is ~1, so this clears bit 0 (state). An
                        // explicit JSON null clears the bit too, so the property becomes null
                        // instead of its default.
                        i &= (int) 4294967294L;
                    } else if (index == 1) {
                        roomSyncTimeline = this.timelineAdapter.fromJson(jsonReader);
                        // (int) 4294967293L is -3, which is ~2, so this clears bit 1 (timeline).
                        i &= (int) 4294967293L;
                    } else if (index == 2) {
                        roomSyncEphemeral = this.ephemeralAdapter.fromJson(jsonReader);
                        // (int) 4294967291L is -5, which is ~4, so this clears bit 2 (ephemeral).
                        i &= (int) 4294967291L;
                    } else if (index == 3) {
                        roomSyncAccountData = this.accountDataAdapter.fromJson(jsonReader);
                        // (int) 4294967287L is -9, which is ~8, so this clears bit 3
                        // (accountData).
                        i &= (int) 4294967287L;
                    } else if (index == 4) {
                        roomSyncUnreadNotifications = this.unreadNotificationsAdapter.fromJson(jsonReader);
                        // (int) 4294967279L is -17, which is ~16, so this clears bit 4
                        // (unreadNotifications).
                        i &= (int) 4294967279L;
                    } else if (index == 5) {
                        roomSyncSummary = this.summaryAdapter.fromJson(jsonReader);
                        // (int) 4294967263L is -33, which is ~32, so this clears bit 5 (summary).
                        // For example, with only "state" and "summary" present, -1 & -2 & -33 =
                        // -34, so the other four properties take their defaults.
                        i &= (int) 4294967263L;
                    }
                } else {
                    jsonReader.T0();
                    jsonReader.U0();
                }
            }
            jsonReader.z();
            // The constructor is looked up once and then reused. Volatile publishes it to other
            // threads, and a race only repeats the same lookup.
            Constructor<RoomSync> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = RoomSync.class.getDeclaredConstructor(RoomSyncState.class, RoomSyncTimeline.class, RoomSyncEphemeral.class, RoomSyncAccountData.class, RoomSyncUnreadNotifications.class, RoomSyncSummary.class,
                        Integer.TYPE, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                e_2.e(constructor, "RoomSync::class.java.get…his.constructorRef = it }");
            }
            // Eight arguments: six values in parameter order, the mask, and null for the marker.
            // An empty object leaves the mask at -1, so every property takes its default.
            Object newInstance = constructor.newInstance(new Object[]{roomSyncState, roomSyncTimeline, roomSyncEphemeral, roomSyncAccountData, roomSyncUnreadNotifications, roomSyncSummary, Integer.valueOf(i), null});
            e_2.e(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return (RoomSync) newInstance;
        } catch (Throwable throwable) {
            // Reflection failures, including InvocationTargetException, propagate unchanged
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void g(m_2 jsonWriter, Object obj) {
        RoomSync roomSync = (RoomSync) obj;
        e_2.f(jsonWriter, "writer");
        // A null value is rejected. All six keys are always written in this fixed order, even when
        // a property is null.
        Objects.requireNonNull(roomSync, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.g();
        jsonWriter.I("state");
        this.stateAdapter.g(jsonWriter, roomSync.state);
        jsonWriter.I("timeline");
        this.timelineAdapter.g(jsonWriter, roomSync.timeline);
        jsonWriter.I("ephemeral");
        this.ephemeralAdapter.g(jsonWriter, roomSync.ephemeral);
        jsonWriter.I("account_data");
        this.accountDataAdapter.g(jsonWriter, roomSync.accountData);
        jsonWriter.I("unread_notifications");
        this.unreadNotificationsAdapter.g(jsonWriter, roomSync.unreadNotifications);
        jsonWriter.I("summary");
        this.summaryAdapter.g(jsonWriter, roomSync.summary);
        jsonWriter.A();
    }

    @Override
    public String toString() {
        e_2.e("GeneratedJsonAdapter(RoomSync)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RoomSync)";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
