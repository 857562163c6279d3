// Stand-in for Realm Java's io.realm.internal.Table (realm-android-library, whose native core
// loads only on Android devices): the rows of one class in memory, addressed by column and row
// index. Rows keep their index for the life of the store; writes need an open write transaction.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Table {
    public static final long NO_MATCH = -1;

    public final long nativePtr;
    private final String name;
    private final List<Property> columns;
    /**
     * Rows are only appended: nothing here removes or clears them, which Realm's Table can do.
     */
    private final List<Object[]> rows = new ArrayList<>();
    private final ReentrantLock writeLock;

    Table(OsObjectSchemaInfo info, ReentrantLock writeLock) {
        this.name = info.className;
        this.columns = new ArrayList<>(info.properties);
        this.writeLock = writeLock;
        this.nativePtr = NativeObjects.add(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    public long size() {
        return rows.size();
    }

    /** The index of the named column, or NO_MATCH. */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long getPrimaryKeyColumnIndex() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public UncheckedRow getUncheckedRow(long index) {
        if (index < 0 || index >= rows.size()) {
            throw new IllegalArgumentException("No row " + index + " in " + name);
        }
        return new UncheckedRow(this, index);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, targetRowIndex);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, targetRowIndex);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        NativeObjects.<Table>get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return NativeObjects.<Table>get(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return NativeObjects.<Table>get(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return NativeObjects.<Table>get(nativeTablePtr).findFirst(columnIndex, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value);
    }

    long findFirst(long columnIndex, Object value) {
        Object wanted = normalize(value);
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i)[(int) columnIndex], wanted)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** Appends a row holding each column's default; list columns get an empty list. */
    long addRow() {
        checkInTransaction();
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            RealmFieldType type = columns.get(i).type;
            cells[i] = type == RealmFieldType.LIST || type == RealmFieldType.STRING_LIST
                    ? new Values(this) : columns.get(i).defaultValue();
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    void set(long columnIndex, long rowIndex, Object value) {
        checkInTransaction();
        Property column = columns.get((int) columnIndex);
        if (value == null && column.required) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
        }
        rows.get((int) rowIndex)[(int) columnIndex] = normalize(value);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Object normalize(Object value) {
        return value instanceof Integer || value instanceof Short || value instanceof Byte
                ? (Object) ((Number) value).longValue() : value;
    }

    /** The cell of a list column: values, or the row indices of linked objects. */
    static final class Values extends ArrayList<Object> {
        final Table table;
        final long nativePtr;

        Values(Table table) {
            this.table = table;
            this.nativePtr = NativeObjects.add(this);
        }
    }
}
