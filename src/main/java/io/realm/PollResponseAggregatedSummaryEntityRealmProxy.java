/*
 * Maps the model entity onto one table row with five columns: a string, a nullable long, a
 * required integer and two string lists. A static block declares the expected schema, and the
 * nested column info resolves each column's index by name from the live schema. A proxy gets its
 * Realm, row and flags from the thread-local object context in realm$injectObjectContext, so that
 * must run before any accessor, because every accessor dereferences proxyState and columnInfo.
 * copyOrUpdate builds a managed row through OsObjectBuilder, insertOrUpdate writes cells with
 * native table calls, and createDetachedCopy copies a row back into a plain object.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import model.PollResponseAggregatedSummaryEntity;

/**
 * Proxy that backs a PollResponseAggregatedSummaryEntity with one row of the "PollResponseAggregatedSummaryEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class PollResponseAggregatedSummaryEntityRealmProxy extends PollResponseAggregatedSummaryEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array length must equal the number of properties filled below; there are no computed
        // properties, but the empty array is still passed on.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("aggregatedContent", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("closedTime", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        // The second argument of convertFromRealmFieldType marks a column as required: only
        // nbOptions is required, which matches its int accessors, while closedTime stays nullable
        // so its Long getter can return null.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("nbOptions", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sourceEvents", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("sourceLocalEchoEvents", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        // The class name here must match the one the column info looks up, or the index lookups
        // would not find this table.
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PollResponseAggregatedSummaryEntity", null);
        // Registers the five property handles on the native schema object that
        // expectedObjectSchemaInfo wraps.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PollResponseAggregatedSummaryEntity", looked up by field name.
     */
    public static final class PollResponseAggregatedSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Filled by the constructor from the schema by field name; accessors and the static
         * helpers use them to address cells.
         */
        public long aggregatedContentIndex;
        public long closedTimeIndex;
        public long nbOptionsIndex;
        public long sourceEventsIndex;
        public long sourceLocalEchoEventsIndex;
        /**
         * Handed to OsObjectBuilder in copyOrUpdate and carried over by copy() with the column
         * indices.
         */
        public long maxColumnIndexValue;

        public PollResponseAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns registered through addColumnDetails below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollResponseAggregatedSummaryEntity");
            this.aggregatedContentIndex = addColumnDetails("aggregatedContent", "aggregatedContent", objectSchemaInfo);
            this.closedTimeIndex = addColumnDetails("closedTime", "closedTime", objectSchemaInfo);
            this.nbOptionsIndex = addColumnDetails("nbOptions", "nbOptions", objectSchemaInfo);
            this.sourceEventsIndex = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
            this.sourceLocalEchoEventsIndex = addColumnDetails("sourceLocalEchoEvents", "sourceLocalEchoEvents", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of target with the value from source, maxColumnIndexValue
         * included; both arguments must be this subclass or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PollResponseAggregatedSummaryEntityColumnInfo source = (PollResponseAggregatedSummaryEntityColumnInfo) rawSource;
            final PollResponseAggregatedSummaryEntityColumnInfo target = (PollResponseAggregatedSummaryEntityColumnInfo) rawTarget;
            target.aggregatedContentIndex = source.aggregatedContentIndex;
            target.closedTimeIndex = source.closedTimeIndex;
            target.nbOptionsIndex = source.nbOptionsIndex;
            target.sourceEventsIndex = source.sourceEventsIndex;
            target.sourceLocalEchoEventsIndex = source.sourceLocalEchoEventsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor reads them without a
     * null check.
     */
    private PollResponseAggregatedSummaryEntityColumnInfo columnInfo;
    private ProxyState<PollResponseAggregatedSummaryEntity> proxyState;

    /**
     * This body needs proxyState to be set already, or it throws NullPointerException; once it
     * finishes, setters write through to the row.
     */
    public PollResponseAggregatedSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call initialises the state, so a repeated call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values copyOrUpdate placed in the thread-local context just before
        // constructing the proxy, so this must run on that thread before the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollResponseAggregatedSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // copyOrUpdate passes false and an empty list here, so setters called during construction
        // are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getAggregatedContent() {
        // The Realm is checked before the row is read, so an unusable Realm fails here instead of
        // at the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aggregatedContentIndex);
    }

    @Override
    public void setAggregatedContent(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell instead of storing a string; the schema declares this
        // column nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aggregatedContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aggregatedContentIndex, value);
    }

    @Override
    public Long getClosedTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because getLong has no way to express a missing value, so an
        // empty cell yields null instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.closedTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.closedTimeIndex);
    }

    @Override
    public void setClosedTime(Long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closedTimeIndex);
            return;
        }
        // value is unboxed here; the null case has already returned.
        proxyState.getRow$realm().setLong(columnInfo.closedTimeIndex, value);
    }

    @Override
    public int getNbOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell holds a 64-bit value and the cast keeps its low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.nbOptionsIndex);
    }

    @Override
    public void setNbOptions(int value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long with its sign, so -1 is stored as -1.
        proxyState.getRow$realm().setLong(columnInfo.nbOptionsIndex, value);
    }

    @Override
    public RealmList<String> getSourceEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // Wraps the row's native list together with the Realm, so the returned RealmList is
        // managed and changes made to it write to the row.
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setSourceEvents(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied before the null check, so a null argument leaves an empty
        // list; an argument [a, null, b] is rewritten as three entries with a null in the middle.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Items are appended in iteration order, and null entries are kept as nulls.
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public RealmList<String> getSourceLocalEchoEvents() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoEventsIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setSourceLocalEchoEvents(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same clear-then-append sequence as setSourceEvents, applied to the second list column.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoEventsIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static PollResponseAggregatedSummaryEntity copyOrUpdate(Realm realm, PollResponseAggregatedSummaryEntityColumnInfo columnInfo, PollResponseAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy from a Realm on another thread throws; one from a Realm with the same path on
        // this thread is returned without copying.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared first, so a proxy from another thread throws even when
                // the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is keyed by the source object, so an object reached twice in one copy pass
        // maps to a single new row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollResponseAggregatedSummaryEntity) cachedRealmObject;
        }
        final Table table = realm.getSchema().getTable(PollResponseAggregatedSummaryEntity.class);
        // Values are staged in the builder, and the row is created only when createNewObject is
        // called.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.aggregatedContentIndex, object.getAggregatedContent());
        // closedTime may be null and nbOptions is boxed here; both go through addInteger.
        builder.addInteger(columnInfo.closedTimeIndex, object.getClosedTime());
        builder.addInteger(columnInfo.nbOptionsIndex, object.getNbOptions());
        builder.addStringList(columnInfo.sourceEventsIndex, object.getSourceEvents());
        builder.addStringList(columnInfo.sourceLocalEchoEventsIndex, object.getSourceLocalEchoEvents());
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context that realm$injectObjectContext reads when the proxy is
        // constructed on the next line; false and the empty list become acceptDefaultValue and
        // excludeFields.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final PollResponseAggregatedSummaryEntityRealmProxy managedCopy = new PollResponseAggregatedSummaryEntityRealmProxy();
        // Cleared right after construction, so no later proxy built on this thread picks up this
        // row.
        objectContext.clear();
        // Recording the copy lets later references to the same source object reuse it.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, PollResponseAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // A proxy of a Realm with the same path is not written again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PollResponseAggregatedSummaryEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PollResponseAggregatedSummaryEntityColumnInfo columnInfo = (PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class);
        final long rowIndex = OsObject.createRow(table);
        // The index is cached before any cell is written, so the object already maps to this row
        // while its fields are filled.
        cache.put(object, rowIndex);
        // Every column gets a value: null fields are written as explicit nulls instead of being
        // skipped.
        final String realmGet$aggregatedContent = object.getAggregatedContent();
        if (realmGet$aggregatedContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentIndex, rowIndex, realmGet$aggregatedContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregatedContentIndex, rowIndex, false);
        }
        final Long realmGet$closedTime = object.getClosedTime();
        if (realmGet$closedTime != null) {
            // The boxed Long is unwrapped only after the null check.
            Table.nativeSetLong(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, realmGet$closedTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedTimeIndex, rowIndex, false);
        }
        // nbOptions is a primitive, so it has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.nbOptionsIndex, rowIndex, object.getNbOptions(), false);
        // The list is reached through the new row and emptied first; a null source list leaves it
        // empty.
        final OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
        OsList.nativeRemoveAll(sourceEventsOsList.nativePtr);
        final RealmList<String> realmGet$sourceEvents = object.getSourceEvents();
        if (realmGet$sourceEvents != null) {
            for (String item : realmGet$sourceEvents) {
                if (item == null) {
                    OsList.nativeAddNull(sourceEventsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(sourceEventsOsList.nativePtr, item);
                }
            }
        }
        // Same clear-then-append steps for the second list column.
        final OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoEventsIndex);
        OsList.nativeRemoveAll(sourceLocalEchoEventsOsList.nativePtr);
        final RealmList<String> realmGet$sourceLocalEchoEvents = object.getSourceLocalEchoEvents();
        if (realmGet$sourceLocalEchoEvents != null) {
            for (String item : realmGet$sourceLocalEchoEvents) {
                if (item == null) {
                    OsList.nativeAddNull(sourceLocalEchoEventsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(sourceLocalEchoEventsOsList.nativePtr, item);
                }
            }
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache, whether from this batch or from an earlier call sharing
        // the map, are skipped.
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            final PollResponseAggregatedSummaryEntity object = (PollResponseAggregatedSummaryEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static PollResponseAggregatedSummaryEntity createDetachedCopy(PollResponseAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, only a call at currentDepth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PollResponseAggregatedSummaryEntity unmanagedObject;
        // The first visit creates the unmanaged object and records the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new PollResponseAggregatedSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper level reuses the copy: with minDepth 2, a visit at
            // depth 3 returns it at once, while a visit at depth 1 lowers minDepth to 1 and copies
            // the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PollResponseAggregatedSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (PollResponseAggregatedSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the source's getters, so a managed source is read from its
        // row.
        unmanagedObject.setAggregatedContent(realmObject.getAggregatedContent());
        unmanagedObject.setClosedTime(realmObject.getClosedTime());
        unmanagedObject.setNbOptions(realmObject.getNbOptions());
        // Fresh unmanaged lists are installed and then filled, so the copy does not hold the
        // managed lists.
        unmanagedObject.setSourceEvents(new RealmList<String>());
        unmanagedObject.getSourceEvents().addAll(realmObject.getSourceEvents());
        unmanagedObject.setSourceLocalEchoEvents(new RealmList<String>());
        unmanagedObject.getSourceLocalEchoEvents().addAll(realmObject.getSourceLocalEchoEvents());
        return unmanagedObject;
    }

    /**
     * Only an instance of exactly this proxy class can be equal, so a plain model object never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PollResponseAggregatedSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final PollResponseAggregatedSummaryEntityRealmProxy other = (PollResponseAggregatedSummaryEntityRealmProxy) o;
        // Identity is the Realm path, the table name and the row index, so two proxy instances for
        // the same row are equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three parts as equals, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 equals 31 × 17, the value a seed of 17 reaches after one multiply step.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit index is folded into an int by xor-ing its high half into its low half; for
        // index 7 the high half is 0, so 7 is added.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
