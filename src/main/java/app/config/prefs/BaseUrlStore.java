/*
 * Reads the base URL from the injected preferences under key base_url, falling back to the fixed
 * default.
 */
package app.config.prefs;

import android.content.SharedPreferences;

public final class BaseUrlStore {
    public final SharedPreferences preferences;


    public BaseUrlStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final String getBaseUrl() {
        String baseUrl = this.preferences.getString("base_url", "https://api.courses.example/");
        // Guards against a stored null value.
        return baseUrl != null ? baseUrl : "https://api.courses.example/";
    }
}
