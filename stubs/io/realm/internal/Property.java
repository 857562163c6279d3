// Stand-in for Realm Java's io.realm.internal.Property (realm-android-library, whose native core
// loads only on Android devices): one persisted column of a class schema, handed out as a handle.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    /** Set in a type code when the column may hold null. */
    static final int NULLABLE = 0x100;

    final String name;
    final RealmFieldType type;
    final boolean required;
    final boolean primaryKey;
    final boolean indexed;
    final String linkedClassName;

    private Property(String name, int typeCode, boolean primaryKey, boolean indexed, String linkedClassName) {
        this.name = name;
        this.type = RealmFieldType.values()[typeCode & ~NULLABLE];
        this.required = (typeCode & NULLABLE) == 0;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.ordinal() | (isRequired ? 0 : NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return NativeObjects.add(new Property(name, type, isPrimary, isIndexed, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName) {
        return NativeObjects.add(new Property(name, type, false, false, linkedClassName));
    }

    /** The value a new row holds in this column. */
    Object defaultValue() {
        if (!required) {
            return null;
        }
        switch (type) {
            case STRING: return "";
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case DOUBLE: return 0.0;
            // A required FLOAT column starts as null here, where Realm's core gives a required
            // number column zero.
            default: return null;
        }
    }
}
