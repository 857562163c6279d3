// Stand-in for Google datatransport's event store (SQLiteEventStore: package-private in the served
// transport-runtime): its function and producer callbacks, the metadata rows and the default encoding.
package persistence;

import delivery.DeliveryContext;
import transport.PayloadEncoding;

public interface EventStore {
    PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    Iterable<DeliveryContext> activeContexts();

    interface Transform {
        Object apply(Object input);
    }

    interface Source {
        Object flushPending();
    }

    final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
