// Stand-in for Firebase Remote Config's value (FirebaseRemoteConfigValue): a string and where it came
// from (2 activated, 1 default, 0 static).
package support;

public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String toString() {
        return value;
    }
}
