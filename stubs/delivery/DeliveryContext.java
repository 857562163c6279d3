// Stand-in for Google datatransport's transport context (TransportContext): the backend an event
// goes to.
package delivery;

public final class DeliveryContext {
    public final String backendName;

    /**
     * Backend name only; no extras or priority.
     */
    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}
