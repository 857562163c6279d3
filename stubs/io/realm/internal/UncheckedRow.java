// Stand-in for Realm Java's io.realm.internal.UncheckedRow (realm-android-library, whose native
// core loads only on Android devices): a row of an in-memory Table. A null number or flag reads as
// 0 or false, a null link as NO_MATCH.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Every getter and setter reads or writes the in-memory Table cell at the given column and this
 * row's index, with no native core behind it as Realm has, and each list getter builds a new
 * OsList over that cell.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    public UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return Boolean.TRUE.equals(table.get(columnIndex, index));
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public long getLink(long columnIndex) {
        Object target = table.get(columnIndex, index);
        return target == null ? Table.NO_MATCH : (Long) target;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public void setLink(long columnIndex, long targetRowIndex) {
        table.set(columnIndex, index, targetRowIndex);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        return new OsList(this, columnIndex);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }
}
