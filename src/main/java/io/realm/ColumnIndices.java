/*
 * Holds three column indices as public longs and copies them from one instance to another by
 * overriding copy from ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column indices for a Realm model.
 */
public final class ColumnIndices extends ColumnInfo {
    public long typeColumn;
    public long valueColumn;
    public long nameColumn;

    protected ColumnIndices() {
        super(0, false);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ColumnIndices srcCasted = (ColumnIndices) src;
        ColumnIndices dstCasted = (ColumnIndices) dst;

        // The three fields are written into dst one by one, and src is left unchanged.
        dstCasted.typeColumn = srcCasted.typeColumn;
        dstCasted.valueColumn = srcCasted.valueColumn;
        dstCasted.nameColumn = srcCasted.nameColumn;
    }
}
