package model;

/**
 * The layout mode that SettingsAccessor's accessors carry: only its type is named.
 */
public class LayoutMode {
}
