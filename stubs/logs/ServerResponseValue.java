// Stand-in for Google datatransport's CCT log response (LogResponse): the wait before the next request.
package logs;

public final class ServerResponseValue {
    public final long waitMillis;

    public ServerResponseValue(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
