/*
 * Keeps the current SessionComponent in a volatile field and announces each new Session on a
 * BehaviorRelay, which replays the latest value to late subscribers. Until setActiveSession runs,
 * getActiveSession and getMyUserId return null.
 */
package app.session;

import android.content.Context;

import ag.SessionParams;

import app.common.Optional;
import app.di2.SessionComponent;

import com.jakewharton.rxrelay2.BehaviorRelay;

import jg.Session;

import json.MoshiProvider;

/**
 * Holds the chat session the app is signed in to. The chat object graph builds one and hands it to
 * what works through the session (message rendering, media loading, the timeline). A session
 * exists once it is set here: its component is created then.
 */
public final class ActiveSessionHolder {
    public final Context context;
    private volatile SessionComponent activeSession;
    /** The open session, or none, as it changes. */
    public final BehaviorRelay<Optional<Session>> activeSessionDataSource = BehaviorRelay.createDefault(new Optional<>(null));

    public ActiveSessionHolder(Context context) {
        this.context = context;
    }

    /** Opens the signed-in session, whose user is then the signed-in one, and returns its component. */
    public SessionComponent setActiveSession(SessionParams sessionParams) {
        // The field is set before the relay fires, so a subscriber calling getActiveSession sees
        // the new component. Each call builds a fresh component and replaces the previous one.
        activeSession = new SessionComponent(context, sessionParams, MoshiProvider.moshi);
        activeSessionDataSource.accept(new Optional<>(new Session(activeSession)));
        return activeSession;
    }

    /** The open session's component, or null while none is signed in. */
    public SessionComponent getActiveSession() {
        return activeSession;
    }

    /** The signed-in user's id, or null while none is signed in. */
    public String getMyUserId() {
        // Reads the volatile field once, so the null check and getUserId use the same component
        // even if another thread replaces it.
        SessionComponent session = activeSession;
        return session == null ? null : session.getUserId().get();
    }
}
