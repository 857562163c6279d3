// Stand-in for Firebase In-App Messaging's engagement metrics logger: takes one encoded event.
package sink;

public interface ByteSink {
    void sendBytes(byte[] bytes);
}
