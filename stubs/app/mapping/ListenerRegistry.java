// Stand-in for Firebase In-App Messaging's developer listener manager: the impression listeners and
// the executor they run on.
package app.mapping;

import campaign.Campaign;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Its one executor thread never idles out, unlike the library's, whose core thread times out.
 */
public final class ListenerRegistry {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, ImpressionListenerEntry> impressionListeners = new LinkedHashMap<>();

    public interface ImpressionListener {
        void impressionDetected(Campaign message);
    }

    public static final class ImpressionListenerEntry {
        public final ImpressionListener listener;

        public ImpressionListenerEntry(ImpressionListener listener) {
            this.listener = listener;
        }
    }
}
