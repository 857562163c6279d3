// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the programmatic contextual triggers (ProgramaticContextualTriggers, so spelt in the library):
// the triggers the app raises in its code.
package app.mapping;

/**
 * Empty; the library's class forwards triggered events to a listener.
 */
public final class ProgrammaticContextualTriggers {
}
