// Stand-in for a sign-in library's cancellation listener.
package authapi;

public interface AuthCancelListener {
    void onAuthCancelled(AuthCancellation cancellation);
}
