// Stand-in for Realm Java's io.realm.internal.ColumnInfo (realm-android-library, whose native core
// loads only on Android devices): the base of each model's column index holder.
package io.realm.internal;

public abstract class ColumnInfo {
    /** The in-memory columns need neither a map size nor a mutable flag. */
    protected ColumnInfo(int mapSize, boolean mutable) {}

    /** The index of the column internalName in the class schema. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        // javaName is ignored here, while Realm keeps it for queries by Java name.
        return objectSchemaInfo.columnIndex(internalName);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
