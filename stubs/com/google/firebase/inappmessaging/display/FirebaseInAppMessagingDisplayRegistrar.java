// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the display registrar, whose component factory gives the stream its display.
package com.google.firebase.inappmessaging.display;

import app.inappmessaging.DisplayPipeline;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class FirebaseInAppMessagingDisplayRegistrar {
    public static DisplayPipeline buildFirebaseInAppMessagingUI(FirebaseInAppMessagingDisplayRegistrar registrar, ComponentContainer container) {
        DisplayPipeline pipeline = container.get(DisplayPipeline.class);
        // Sets the container's display; the real factory builds the display UI.
        pipeline.display = container.get(FirebaseInAppMessagingDisplay.class);
        return pipeline;
    }
}
