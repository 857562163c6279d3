// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the test device helper: a fresh-install counter and the test-device flag, kept in settings.
package app.mapping;

public final class TestDeviceHelper {
    public final Settings settings;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;

    public TestDeviceHelper(Settings settings) {
        this.settings = settings;
        this.isTestDevice = settings.getBooleanPreference("test_device", false);
        this.isFreshInstall = settings.getBooleanPreference("fresh_install", true);
    }

    public interface Settings {
        boolean getBooleanPreference(String key, boolean defaultValue);

        void setBooleanPreference(String key, boolean value);
    }
}
