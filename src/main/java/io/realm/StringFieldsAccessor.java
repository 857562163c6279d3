/*
 * Declares getter and setter pairs for the String fields title, subtitle, description, iconUrl,
 * key, name, author, version and category, and for the boolean flags enabled and visible. Label
 * has only a setter and path only a getter, so neither can be both read and written through this
 * interface.
 */
package io.realm;

public interface StringFieldsAccessor {
    public void setLabel(String value);
    public void setSubtitle(String value);
    public String getSubtitle();
    public void setDescription(String value);
    public String getDescription();
    public void setEnabled(boolean value);
    public void setTitle(String value);
    public String getTitle();
    public void setIconUrl(String value);
    public String getIconUrl();
    public String getKey();
    public boolean isEnabled();
    public void setKey(String value);
    public boolean isVisible();
    public void setName(String value);
    public String getName();
    public void setVisible(boolean value);
    public String getAuthor();
    public void setAuthor(String value);
    public void setVersion(String value);
    public String getVersion();
    public void setCategory(String value);
    public String getCategory();
    public String getPath();
}
