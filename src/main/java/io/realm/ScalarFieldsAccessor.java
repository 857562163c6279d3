/*
 * Declares getter and setter pairs for two long fields, size and offset, a String label, and two
 * boolean flags, active and locked.
 */
package io.realm;

public interface ScalarFieldsAccessor {
    public long getSize();
    public long getOffset();
    public void setOffset(long value);
    public String getLabel();
    public void setActive(boolean value);
    public boolean isActive();
    public void setLabel(String value);
    public boolean isLocked();
    public void setSize(long value);
    public void setLocked(boolean value);
}
