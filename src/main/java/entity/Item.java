package entity;

/**
 * An item of the list that TokenNameItemsAccessor's accessors carry: only its type is named.
 */
public class Item {
}
