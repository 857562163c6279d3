// Stand-in for Google datatransport's CCT backend (CctTransportBackend: package-private in the
// served transport-backend-cct): its read timeout, its encoder and the request and response it sends.
package app.dispatch;

import java.net.URL;

public class TransportBackend {
    public final int readTimeout;
    public final Object encoder;

    public TransportBackend(int readTimeout, Object encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class Request {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long waitMillis;

        public Response(int code, URL redirectUrl, long waitMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.waitMillis = waitMillis;
        }
    }
}
