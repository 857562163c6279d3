// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the registrar whose component factory builds the in-app message stream from the container.
package com.google.firebase.inappmessaging;

import app.inappmessaging.DisplayPipeline;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInAppMessagingRegistrar {
    public static DisplayPipeline providesFirebaseInAppMessaging(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        // Fetched ready-made; the real factory builds it from components.
        return container.get(DisplayPipeline.class);
    }
}
