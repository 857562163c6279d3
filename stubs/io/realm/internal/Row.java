// Stand-in for Realm Java's io.realm.internal.Row (realm-android-library, whose native core loads
// only on Android devices): one row of a table, read and written by column index.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    long getIndex();

    Table getTable();

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    boolean isNull(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setDouble(long columnIndex, double value);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    void nullifyLink(long columnIndex);

    void setLink(long columnIndex, long targetRowIndex);

    OsList getValueList(long columnIndex, RealmFieldType fieldType);

    OsList getModelList(long columnIndex);
}
