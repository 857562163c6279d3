// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// a campaign's triggering condition, an analytics event by name.
package app.inappmessaging;

public final class TriggeringCondition {
    public final Event event;

    public TriggeringCondition(String eventName) {
        this.event = new Event(eventName);
    }

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
