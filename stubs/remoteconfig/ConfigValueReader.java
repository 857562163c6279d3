// Stand-in for Firebase Remote Config's parameter reader (ConfigGetParameterHandler; firebase-config
// is not served here): the activated and default values, key by key.
package remoteconfig;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigValueReader {
    public final Map<String, String> activatedCache = new HashMap<>();
    public final Map<String, String> defaultsCache = new HashMap<>();

    public static Set<String> keysOf(Map<String, String> cache) {
        return cache.keySet();
    }

    public static String stringOf(Map<String, String> cache, String key) {
        return cache.get(key);
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
