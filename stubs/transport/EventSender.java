// Stand-in for Google datatransport's transport (Transport): sends one event.
package transport;

public interface EventSender {
    void send(PayloadEvent<?> event);
}
