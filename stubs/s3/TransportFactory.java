// Stand-in for Google datatransport's transport factory as Firebase In-App Messaging calls it: a
// transport by name, payload type and encoder.
package s3;

public interface TransportFactory {
    Transport getTransport(String name, Class<?> payloadType, Encoder encoder);

    interface Encoder {
        byte[] encode(byte[] value);
    }
}
