// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library, whose native core loads
// only on Android devices): the conditions the code uses, matched against the in-memory rows of a
// class by stored field name, sorted by a string field when asked.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.LongPredicate;

public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<LongPredicate> conditions = new ArrayList<>();
    private long sortColumn = Table.NO_MATCH;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        long column = column(fieldName);
        conditions.add(row -> Objects.equals(table.getUncheckedRow(row).getString(column), value));
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        long column = column(fieldName);
        // Here an empty array matches no row and a null one throws NullPointerException, while
        // Realm refuses both with IllegalArgumentException.
        Set<String> wanted = new HashSet<>(Arrays.asList(values));
        conditions.add(row -> wanted.contains(table.getUncheckedRow(row).getString(column)));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        long column = column(fieldName);
        conditions.add(row -> {
            String stored = table.getUncheckedRow(row).getString(column);
            return stored != null && stored.contains(value);
        });
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        long column = column(fieldName);
        conditions.add(row -> {
            String stored = table.getUncheckedRow(row).getString(column);
            return stored != null && !stored.isEmpty();
        });
        return this;
    }

    /** Ascending, nulls first. */
    public RealmQuery<E> sort(String fieldName) {
        sortColumn = column(fieldName);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<Long> rows = rows();
        return rows.isEmpty() ? null : get(rows.get(0));
    }

    /** The indices of the rows that meet every condition, in row order or sorted. */
    List<Long> rows() {
        realm.checkIfValid();
        List<Long> rows = new ArrayList<>();
        for (long row = 0; row < table.size(); row++) {
            final long index = row;
            if (conditions.stream().allMatch(condition -> condition.test(index))) {
                rows.add(row);
            }
        }
        if (sortColumn != Table.NO_MATCH) {
            rows.sort(Comparator.comparing(row -> table.getUncheckedRow(row).getString(sortColumn),
                    Comparator.nullsFirst(Comparator.<String>naturalOrder())));
        }
        return rows;
    }

    E get(long rowIndex) {
        return realm.get(clazz, rowIndex, false, Collections.emptyList());
    }

    private long column(String fieldName) {
        // A linked path such as a.b is looked up here as a single column name, while Realm follows
        // it through the link.
        long column = table.getColumnIndex(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table.getName() + "'.");
        }
        return column;
    }
}
