package io.realm;

/**
 * getItems returns a single EventAnnotationsSummaryEntity, not a list. Entries are held in a RealmList.
 */
public interface ListFieldsAccessor {
    public void setItems(model.EventAnnotationsSummaryEntity value);
    public void setCount(int value);
    public void setCode(String value);
    public void setEntries(RealmList<model.ChunkEntity> value);
    public String getCode();
    public int getCount();
    public RealmList<model.ChunkEntity> getEntries();
    public model.EventAnnotationsSummaryEntity getItems();
}
