// Stand-in for Google datatransport's CCT log response reader (LogResponse.fromJson): reads the
// server's "next_request_wait_millis".
package logs;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {
    private ServerResponse() {
    }

    public static Object parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        try {
            // A missing field gives 0 here, unlike LogResponse.fromJson, which throws IOException.
            return new ServerResponseValue(new JSONObject(text.toString()).optLong("next_request_wait_millis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
