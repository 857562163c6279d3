// Stand-in for Realm Java's io.realm.internal.OsList (realm-android-library, whose native core
// loads only on Android devices): the list held in one list cell of a row, values or the row
// indices of linked objects.
package io.realm.internal;

/**
 * Keeps the list in an in-memory Table.Values instead of Realm's native core, and here nativePtr
 * is only a key for finding those same values again through NativeObjects.
 */
public class OsList {
    public final long nativePtr;
    private final Table.Values values;

    public OsList(UncheckedRow row, long columnIndex) {
        this.values = (Table.Values) row.getTable().get(columnIndex, row.getIndex());
        this.nativePtr = values.nativePtr;
    }

    public long size() {
        return values.size();
    }

    public void setRow(long position, long targetRowIndex) {
        set(position, targetRowIndex);
    }

    public Object getValue(long position) {
        return values.get((int) position);
    }

    public void insert(long position, Object value) {
        values.table.checkInTransaction();
        values.add((int) position, value);
    }

    public Object set(long position, Object value) {
        values.table.checkInTransaction();
        return values.set((int) position, value);
    }

    public Object remove(long position) {
        values.table.checkInTransaction();
        return values.remove((int) position);
    }

    public void removeAll() {
        nativeRemoveAll(nativePtr);
    }

    public static void nativeRemoveAll(long nativePtr) {
        Table.Values values = NativeObjects.get(nativePtr);
        values.table.checkInTransaction();
        values.clear();
    }

    public static void nativeAddNull(long nativePtr) {
        add(nativePtr, null);
    }

    public static void nativeAddString(long nativePtr, String value) {
        add(nativePtr, value);
    }

    public static void nativeAddRow(long nativePtr, long targetRowIndex) {
        add(nativePtr, targetRowIndex);
    }

    private static void add(long nativePtr, Object value) {
        Table.Values values = NativeObjects.get(nativePtr);
        values.table.checkInTransaction();
        values.add(value);
    }
}
