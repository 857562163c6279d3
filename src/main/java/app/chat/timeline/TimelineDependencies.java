/*
 * Bundles the session holder, avatar renderer and chat preferences used by the timeline, and
 * offers a check for events still shown as encrypted. The constructor rejects a null for any of
 * its four arguments.
 */
package app.chat.timeline;

import app.avatar.AvatarRenderer;

import timeline.RoomEvent;

import java.util.HashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider;

import preferences.ChatPreferences;

import app.session.ActiveSessionHolder;

public final class TimelineDependencies {
    public final ActiveSessionHolder activeSessionHolder;
    public final AvatarRenderer avatarRenderer;
    public final ChatPreferences chatPreferences;

    /**
     * Starts empty for each instance, keeps insertion order, and stores a repeated id only once.
     */
    public final LinkedHashSet<Long> seenEventIds;

    /**
     * Starts empty for each instance; the field is final, but the map's contents stay mutable.
     */
    public final HashMap<Long, Boolean> visibilityCache;

    public TimelineDependencies(ActiveSessionHolder activeSessionHolder, AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider, ChatPreferences chatPreferences) {
        Intrinsics.checkNotNullParameter(activeSessionHolder, "activeSessionHolder");
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        this.activeSessionHolder = activeSessionHolder;
        this.avatarRenderer = avatarRenderer;
        this.chatPreferences = chatPreferences;
        this.seenEventIds = new LinkedHashSet<>();
        this.visibilityCache = new HashMap<>();
    }

    // True for an event of type "m.room.encrypted" whose flag is not set
    public final boolean isEncryptedEvent(RoomEvent roomEvent) {
        // areEqual is null-safe, so a null type gives false rather than throwing. isRedacted is
        // read only when the type matches, so a redacted encrypted event yields false.
        return Intrinsics.areEqual(roomEvent.root.getType(), "m.room.encrypted") && !roomEvent.root.isRedacted();
    }
}
