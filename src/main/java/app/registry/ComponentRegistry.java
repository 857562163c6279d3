package app.registry;

import events.AppEvent;

import java.util.Set;

/**
 * Pairs the supported event classes with a single dispatch entry point.
 */
public interface ComponentRegistry {

    /**
     * Returns the set of supported event classes.
     */
    Set<Class<? extends AppEvent>> getEventClasses();

    /**
     * Dispatches an event.
     * @param event the event to dispatch
     */
    void dispatch(AppEvent event);
}
