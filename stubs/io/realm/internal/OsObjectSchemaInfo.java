// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (realm-android-library, whose
// native core loads only on Android devices): a class's stored name and its columns in order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final long nativePtr;
    final String className;
    final List<Property> properties = new ArrayList<>();

    /** The table is named internalClassName, or className when that is null. */
    public OsObjectSchemaInfo(String className, String internalClassName) {
        this.className = internalClassName != null ? internalClassName : className;
        this.nativePtr = NativeObjects.add(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * The computed properties are ignored, so backlink properties never become columns here, where
     * Realm Java adds them to the class schema.
     */
    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info = NativeObjects.get(nativePtr);
        for (long property : persistedProperties) {
            info.properties.add(NativeObjects.<Property>get(property));
        }
    }

    /** The highest column index of the class. */
    public long getMaxColumnIndex() {
        return properties.size() - 1;
    }

    long columnIndex(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' has no field '" + name + "'");
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className, null);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            long property = Property.nativeCreatePersistedProperty(name, Property.convertFromRealmFieldType(type, isRequired), isPrimaryKey, isIndexed);
            info.properties.add(NativeObjects.<Property>get(property));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
