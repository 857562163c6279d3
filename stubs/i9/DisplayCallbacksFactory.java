// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the eight services a message's display callbacks are built with.
package i9;

public final class DisplayCallbacksFactory {
    public final Object a, b, c, d, e, f, g, h;

    public DisplayCallbacksFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
