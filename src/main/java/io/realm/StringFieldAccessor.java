/*
 * Declares get and set pairs for four string fields and one boolean active flag, which is read
 * through isActive.
 */
package io.realm;

public interface StringFieldAccessor {

    String getTitle();

    String getDescription();

    void setTitle(String title);

    boolean isActive();

    void setActive(boolean isActive);

    String getLabel();

    void setLabel(String label);

    void setDescription(String description);

    String getName();

    void setName(String name);
}
