// Stand-in for a sign-in library's cancellation.
package authapi;

public final class AuthCancellation {
}
