/*
 * Holds the column indices of a three-column device-session table and copies all three from one
 * instance to another. The protected constructor passes 0 and false to ColumnInfo and sets no
 * index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class DeviceSessionColumnInfo extends ColumnInfo {
    public long deviceIdIndex;
    public long displayNameIndex;
    public long sessionIndex;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        DeviceSessionColumnInfo source = (DeviceSessionColumnInfo) src;
        DeviceSessionColumnInfo target = (DeviceSessionColumnInfo) dst;
        target.deviceIdIndex = source.deviceIdIndex;
        target.displayNameIndex = source.displayNameIndex;
        target.sessionIndex = source.sessionIndex;
    }

    protected DeviceSessionColumnInfo() {
        super(0, false);
    }
}
