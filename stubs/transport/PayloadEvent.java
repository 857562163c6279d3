// Stand-in for Google datatransport's event (Event: built by package-private AutoValue code in the
// served transport-api): an optional code, the payload and its priority.
package transport;

import com.google.android.datatransport.Priority;

public final class PayloadEvent<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public PayloadEvent(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
