// Stand-in for a sign-in library's session (no caller in the project builds one): its listener.
package auth;

public final class AuthSession {
    public final Object listener;

    public AuthSession(Object listener) {
        this.listener = listener;
    }
}
