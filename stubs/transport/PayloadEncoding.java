// Stand-in for Google datatransport's encoding name (Encoding).
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
