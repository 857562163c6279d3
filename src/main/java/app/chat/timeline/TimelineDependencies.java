package app.chat.timeline;

import app.avatar.AvatarRenderer;

import event.RoomEvent;

import java.util.HashMap;
import java.util.LinkedHashSet;

import n6.e_2;

import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider;

import preferences.ChatPreferences;

import app.session.ActiveSessionHolder;

public final class TimelineDependencies {
    public final ActiveSessionHolder activeSessionHolder;
    public final AvatarRenderer avatarRenderer;
    public final ChatPreferences chatPreferences;

    /**
     * Keeps ids in insertion order and holds each id only once.
     */
    public final LinkedHashSet<Long> seenEventIds;

    public final HashMap<Long, Boolean> visibilityCache;

    public TimelineDependencies(ActiveSessionHolder activeSessionHolder, AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider, ChatPreferences chatPreferences) {
        e_2.f(activeSessionHolder, "activeSessionHolder");
        e_2.f(avatarRenderer, "avatarRenderer");
        e_2.f(avatarSizeProvider, "avatarSizeProvider");
        e_2.f(chatPreferences, "chatPreferences");
        this.activeSessionHolder = activeSessionHolder;
        this.avatarRenderer = avatarRenderer;
        this.chatPreferences = chatPreferences;
        this.seenEventIds = new LinkedHashSet<>();
        this.visibilityCache = new HashMap<>();
    }

    // True for an event of type "m.room.encrypted" whose flag is not set
    public final boolean isEncryptedEvent(RoomEvent roomEvent) {
        // A redacted event of this type gives false, as does any event of another type.
        return e_2.b(roomEvent.event.getType(), "m.room.encrypted") && !roomEvent.event.isRedacted();
    }
}
