/*
 * Stores three column indices as public longs and moves them between two instances through the
 * copy override that ColumnInfo declares.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds the column indices for a Realm model.
 */
public final class AltColumnIndices extends ColumnInfo {
    public long typeColumn;
    public long valueColumn;
    public long nameColumn;



    protected AltColumnIndices() {
        super(0, false);



    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException when src or dst is another ColumnInfo subclass,
        // before any field in dst is written.
        final AltColumnIndices srcCasted = (AltColumnIndices) src;
        final AltColumnIndices dstCasted = (AltColumnIndices) dst;

        dstCasted.typeColumn = srcCasted.typeColumn;
        dstCasted.valueColumn = srcCasted.valueColumn;
        dstCasted.nameColumn = srcCasted.nameColumn;



    }
}
