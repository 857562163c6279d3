// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the campaign fetch's settings source.
package app.mapping;

public final class r0_2 {
}
