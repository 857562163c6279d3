// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder
// (realm-android-library, whose native core loads only on Android devices): collects the column
// values of one object, then creates its row or overwrites the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /** The column count and the import flags make no difference to the in-memory rows. */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnIndex, String value) {
        values.put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Integer value) {
        values.put(columnIndex, value == null ? null : value.longValue());
    }

    public void addInteger(long columnIndex, Long value) {
        values.put(columnIndex, value);
    }

    public void addBoolean(long columnIndex, Boolean value) {
        values.put(columnIndex, value);
    }

    public void addDouble(long columnIndex, Double value) {
        values.put(columnIndex, value);
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        values.put(columnIndex, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    /** The items must already be managed: the list keeps their row indices. */
    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Object> rows = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                rows.add(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        values.put(columnIndex, rows);
    }

    public UncheckedRow createNewObject() {
        long primaryKey = table.getPrimaryKeyColumnIndex();
        long rowIndex = primaryKey == Table.NO_MATCH ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, primaryKey, values.get(primaryKey));
        return write(rowIndex);
    }

    /** Overwrites the row holding the collected primary key, or creates it when there is none. */
    public void updateExistingObject() {
        long primaryKey = table.getPrimaryKeyColumnIndex();
        Object key = values.get(primaryKey);
        long rowIndex = key == null ? table.findFirstNull(primaryKey)
                : key instanceof String ? table.findFirstString(primaryKey, (String) key)
                : table.findFirstLong(primaryKey, ((Number) key).longValue());
        if (rowIndex == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(rowIndex);
        }
    }

    private UncheckedRow write(long rowIndex) {
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        for (Map.Entry<Long, Object> cell : values.entrySet()) {
            long column = cell.getKey();
            Object value = cell.getValue();
            if (value instanceof List) {
                OsList list = new OsList(row, column);
                list.removeAll();
                for (Object item : (List<?>) value) {
                    list.insert(list.size(), item);
                }
            } else if (value == null) {
                row.setNull(column);
            } else if (value instanceof String) {
                row.setString(column, (String) value);
            } else if (value instanceof Boolean) {
                row.setBoolean(column, (Boolean) value);
            } else if (value instanceof Double) {
                row.setDouble(column, (Double) value);
            } else {
                // Any other value is cast to Long, as this builder has no adders for floats,
                // dates, byte arrays or single links, which Realm Java's OsObjectBuilder offers.
                row.setLong(column, (Long) value);
            }
        }
        return row;
    }
}
