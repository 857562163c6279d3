package events;

/**
 * An event that a ComponentRegistry dispatches.
 */
public interface AppEvent {
}
