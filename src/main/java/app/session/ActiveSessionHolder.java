package app.session;

/**
 * Holds the chat session the app is signed in to. The chat object graph builds one and hands it to
 * what works through the session (message rendering, media loading, the timeline); its members
 * come with the code that calls them.
 */
public final class ActiveSessionHolder {
    private String myUserId;

    /** The signed-in user's id, or null while none is signed in. */
    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }
}
