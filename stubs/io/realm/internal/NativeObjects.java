// Stand-in for Realm Java's native handles (io.realm:realm-android-library, whose native core
// loads only on Android devices): the "native pointers" that tables, lists, properties and schemas
// hand out are keys into this registry of the in-memory objects they stand for.
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class NativeObjects {
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(1);

    private NativeObjects() {}

    static long add(Object object) {
        long handle = next.getAndIncrement();
        // Entries are never removed here, while Realm frees a native object once its Java holder
        // is collected.
        objects.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        Object object = objects.get(handle);
        if (object == null) {
            throw new IllegalStateException("No native object " + handle);
        }
        return (T) object;
    }
}
