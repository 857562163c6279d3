package io.realm;

import io.realm.internal.ColumnInfo;

public final class i0_2 extends ColumnInfo {
    public long deviceIdIndex;
    public long displayNameIndex;
    public long sessionIndex;

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        i0_2 source = (i0_2) src;
        i0_2 target = (i0_2) dst;
        target.deviceIdIndex = source.deviceIdIndex;
        target.displayNameIndex = source.displayNameIndex;
        target.sessionIndex = source.sessionIndex;
    }

    protected i0_2() {
        super(0, false);
    }
}
