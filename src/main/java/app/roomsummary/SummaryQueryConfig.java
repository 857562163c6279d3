/*
 * Holds one query configuration and runs an EntityQueries lookup for a given value with it.
 */
package app.roomsummary;

import app.model.EntityQueries;

import io.realm.Realm;

import app.model2.g0_2;

public final class SummaryQueryConfig {
    public static final SummaryQueryConfig NONE = null;
    public static final th.b_2 config;

    static {
        rh.a_2 queryDefaults = rh.a_2.b;
        // Built once when the class loads and shared by every call to queryWithConfig.
        config = new th.b_2(true, false, true, true, rh.a_2.a);
    }

    public static final g0_2 queryWithConfig(Realm realm, String value) {
        return EntityQueries.y(g0_2.l, realm, value, true, config);
    }
}
