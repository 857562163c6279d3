/*
 * Decoration states for a timeline item: none, or one of three warnings.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item;

public enum  E2EDecoration {
    NONE,
    WARN_IN_CLEAR,
    WARN_SENT_BY_UNVERIFIED,
    WARN_SENT_BY_UNKNOWN
}
