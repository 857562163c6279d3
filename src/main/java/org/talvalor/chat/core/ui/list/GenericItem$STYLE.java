package org.talvalor.chat.core.ui.list;

/**
 * The two text styles a generic list item can be drawn with.
 */
public enum GenericItem$STYLE {
    BIG_TEXT,
    NORMAL_TEXT
}
