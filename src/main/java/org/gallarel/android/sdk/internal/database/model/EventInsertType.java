/*
 * Two constants, whose ordinals follow declaration order with INITIAL_SYNC first.
 */
package org.gallarel.android.sdk.internal.database.model;

/**
 * How a stored event reached the session: by the first sync or by a later one.
 */
public enum EventInsertType {
    INITIAL_SYNC,
    INCREMENTAL_SYNC
}
