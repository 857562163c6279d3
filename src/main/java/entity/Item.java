package entity;

/**
 * An item of the list that h3_2's accessors carry: only its type is named.
 */
public class Item {
}
