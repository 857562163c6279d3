/*
 * Callers open the object and write the first name themselves. For example, {"a":1,"b":2} is
 * beginObject, name("a"), write(1, …, "b"), then writeLast(2, …).
 */
package app.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The write steps that the JSON adapters share: a value through its adapter, then the next
 * property's name, or the end of the object.
 */
public final class NonNullWriter {

    public static <T> void write(T value, JsonAdapter<T> adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    /**
     * Ends the object, so it must follow a beginObject on the same writer.
     */
    public static <T> void writeLast(T value, JsonAdapter<T> adapter, JsonWriter writer) throws IOException {
        adapter.toJson(writer, value);
        writer.endObject();
    }
}
