// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the display that shows a triggered message.
package com.google.firebase.inappmessaging;

import app.mapping.DisplayCallbacks;

import campaign.Campaign;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Campaign message, DisplayCallbacks callbacks);
}
