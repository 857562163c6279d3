/*
 * Gives the JSON tests one shared Moshi, a read helper that checks the round trip, and a write
 * helper.
 */
package org.gallarel.android.sdk.api.session.room.model;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

/** Test helper: reads JSON through moshi.adapter(type), writes it back and checks that it reads the same. */
public final class JsonRoundTrip {

    public static final Moshi MOSHI = new Moshi.Builder().build();

    public static <T> T read(Class<T> type, String json) throws IOException {
        return read(MOSHI, type, json);
    }

    /** The same through the given Moshi, for a class or a parameterized type. */
    public static <T> T read(Moshi moshi, Type type, String json) throws IOException {
        JsonAdapter<T> adapter = moshi.adapter(type);
        T value = adapter.fromJson(json);
        // This relies on the type's equals. A field that is written under another key, or left out
        // when writing, makes the second read differ and fails the test.
        assertEquals(value, adapter.fromJson(adapter.toJson(value)));
        return value;
    }

    public static String write(Class<?> type, Object value) {
        // The unchecked cast lets a Class<?> pick the adapter for any value.
        return MOSHI.adapter((Class<Object>) type).toJson(value);
    }
}
