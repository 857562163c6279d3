// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the test device helper: a fresh-install counter and the test-device flag, kept in settings.
package app.mapping;

public final class g1_2 {
    public final Settings a;
    public boolean b;
    public boolean c;
    public int d;

    public g1_2(Settings settings) {
        this.a = settings;
        this.b = settings.a("test_device", false);
        this.c = settings.a("fresh_install", true);
    }

    public interface Settings {
        boolean a(String key, boolean defaultValue);

        void b(String key, boolean value);
    }
}
