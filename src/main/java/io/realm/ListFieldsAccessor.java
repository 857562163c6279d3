package io.realm;

/**
 * getItems returns a single ItemEntity, not a list. Entries are held in a RealmList.
 */
public interface ListFieldsAccessor {
    public void setItems(model.ItemEntity value);
    public void setCount(int value);
    public void setCode(String value);
    public void setEntries(RealmList<model.EntryEntity> value);
    public String getCode();
    public int getCount();
    public RealmList<model.EntryEntity> getEntries();
    public model.ItemEntity getItems();
}
