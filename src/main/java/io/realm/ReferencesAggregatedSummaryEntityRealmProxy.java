/*
 * Maps a ReferencesAggregatedSummaryEntity onto a row of the table of that name, holding two
 * string columns and two string-list columns. A proxy takes its Realm, row, column info and
 * construction flags from the per-thread object context, which copy fills just before constructing
 * it and clears right after. From then on accessors go straight to the row, and the list getters
 * keep the RealmList they build. copyOrUpdate ends in a new row for any object neither cached nor
 * already in the target Realm, while insert and the two insertOrUpdate methods write rows through
 * native setters and record row indices in a cache keyed by source object. createDetachedCopy goes
 * the other way, building an unmanaged copy with its own lists.
 */
package io.realm;

import app.model2.ReferencesAggregatedSummaryEntity;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class serves as a proxy for a user-defined model class.
 */
@SuppressWarnings("all")
public class ReferencesAggregatedSummaryEntityRealmProxy extends ReferencesAggregatedSummaryEntity
    implements RealmObjectProxy {

  /**
   * Holds the column index of each field, resolved by name from the
   * "ReferencesAggregatedSummaryEntity" schema; the 4 passed to super matches the four persisted
   * properties.
   */
  public static final class ReferencesAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    /**
     * Column indices found by field name; sourceEventsIndex and sourceLocalEchoIndex point at
     * string-list columns.
     */
    public long eventIdIndex;

    public long contentIndex;

    public long sourceEventsIndex;

    public long sourceLocalEchoIndex;

    public long maxColumnIndexValue;

    public ReferencesAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      // This name must match the one createExpectedObjectSchemaInfo registers, since every index
      // below is looked up in this object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferencesAggregatedSummaryEntity");
      this.eventIdIndex = addColumnDetails("eventId","eventId",objectSchemaInfo);

      this.contentIndex = addColumnDetails("content","content",objectSchemaInfo);

      this.sourceEventsIndex = addColumnDetails("sourceEvents","sourceEvents",objectSchemaInfo);

      this.sourceLocalEchoIndex = addColumnDetails("sourceLocalEcho","sourceLocalEcho",objectSchemaInfo);

      // Used by copy() to size the OsObjectBuilder.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be ReferencesAggregatedSummaryEntityColumnInfo; any other ColumnInfo throws ClassCastException.
      final ReferencesAggregatedSummaryEntityColumnInfo srcInfo = (ReferencesAggregatedSummaryEntityColumnInfo) src;
      final ReferencesAggregatedSummaryEntityColumnInfo dstInfo = (ReferencesAggregatedSummaryEntityColumnInfo) dst;
      dstInfo.eventIdIndex = srcInfo.eventIdIndex;
      dstInfo.contentIndex = srcInfo.contentIndex;
      dstInfo.sourceEventsIndex = srcInfo.sourceEventsIndex;
      dstInfo.sourceLocalEchoIndex = srcInfo.sourceLocalEchoIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
   * accessor depends on both.
   */
  public ReferencesAggregatedSummaryEntityColumnInfo columnInfo;

  public ProxyState<ReferencesAggregatedSummaryEntity> proxyState;

  /**
   * RealmList wrappers for the two list columns, null until the matching getter first runs.
   */
  public RealmList<String> sourceEventsList;

  public RealmList<String> sourceLocalEchoList;

  /**
   * Built once when the class loads; describes the table this proxy expects.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * proxyState must already be set through realm$injectObjectContext when this runs, or this line
   * throws NullPointerException; after it, the setters no longer take their under-construction
   * branch.
   */
  public ReferencesAggregatedSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Initialisation happens once; later calls keep the first proxyState and columnInfo.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that copy() fills in just before constructing a proxy, so that
    // context must already hold the realm, row, column info and exclusion list when this runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast needs the context to hold this class's column info, which copy arranges by taking
    // the schema's entry for the class.
    this.columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<ReferencesAggregatedSummaryEntity>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventId() {
    // Checks the Realm, then reads eventId from the row at the index columnInfo holds.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventIdIndex);
  }

  @Override
  public void realmSet$eventId(String value) {
    // In this branch the row is reached through its table, with a trailing true flag, instead of
    // the row setter; nothing is written when proxyState.acceptDefaultValue is false.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // eventId never accepts null, in either branch.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      }
      row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
    }
    // After construction the value goes through the row's own setter rather than through its
    // table.
    proxyState.row.setString(columnInfo.eventIdIndex, value);
  }

  /**
   * Can return null, since content's setters store null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.contentIndex);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // content accepts null, which clears the column instead of throwing.
      if (value == null) {
        row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      // After construction null clears the column through the row and returns before setString.
      proxyState.row.setNull(columnInfo.contentIndex);
      return;
    }
    proxyState.row.setString(columnInfo.contentIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$sourceEvents() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (sourceEventsList != null) {
      return sourceEventsList;
    } else {
      // The first call wraps the row's list column in a RealmList tied to this Realm; that same
      // instance is returned from then on.
      OsList osList = proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
      sourceEventsList = new RealmList<String>(java.lang.String.class, osList, proxyState.realm);
      return sourceEventsList;
    }
  }

  @Override
  public void realmSet$sourceEvents(RealmList<String> value) {
    // While proxyState.underConstruction is set, the write is skipped if proxyState.acceptDefaultValue is false or "sourceEvents"
    // appears in the exclusion list f; otherwise it falls through to the managed path.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("sourceEvents")) {
        return;
      }
    }
    // Reached after construction, or during it when defaults are accepted and the field isn't
    // excluded; the Realm check precedes any write.
    proxyState.realm.checkIfValid();
    // Replaces the stored list wholesale: every element is removed, then value is appended in
    // iteration order. A null value throws at value.iterator(); null elements are stored as null
    // entries.
    OsList osList = proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(osList.nativePtr);
    for (Iterator<String> it = value.iterator(); it.hasNext();) {
      String linkedObject = it.next();
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, linkedObject);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$sourceLocalEcho() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (sourceLocalEchoList != null) {
      return sourceLocalEchoList;
    } else {
      // Same caching as sourceEvents, kept in sourceLocalEchoList.
      OsList osList = proxyState.row.getValueList(columnInfo.sourceLocalEchoIndex, RealmFieldType.STRING_LIST);
      sourceLocalEchoList = new RealmList<String>(java.lang.String.class, osList, proxyState.realm);
      return sourceLocalEchoList;
    }
  }

  @Override
  public void realmSet$sourceLocalEcho(RealmList<String> value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Same exclusion rule as sourceEvents, keyed by the field name "sourceLocalEcho".
      if (proxyState.excludeFields.contains("sourceLocalEcho")) {
        return;
      }
    }
    proxyState.realm.checkIfValid();
    // Clears and rewrites the whole stored list; value must be non-null, and null elements are
    // kept as nulls.
    OsList osList = proxyState.row.getValueList(columnInfo.sourceLocalEchoIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(osList.nativePtr);
    for (Iterator<String> it = value.iterator(); it.hasNext();) {
      String linkedObject = it.next();
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Array length and slots 0..3 must match the four properties; there are no computed
    // properties.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // Only eventId passes true to Property.convertFromRealmFieldType, matching its setter refusing null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);

    // content and both lists pass false, matching content's setter storing null and the list
    // setters storing null elements.
    persistedProperties[1] = Property.nativeCreatePersistedProperty("content", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);

    persistedProperties[2] = Property.nativeCreatePersistedProperty("sourceEvents", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);

    persistedProperties[3] = Property.nativeCreatePersistedProperty("sourceLocalEcho", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);

    // The table name given here is the one the ColumnInfo constructor looks up.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReferencesAggregatedSummaryEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
    return info;
  }

  /**
   * Find the proper object on the target Realm instance.
   */
  public static ReferencesAggregatedSummaryEntity copyOrUpdate(Realm realm,
      ReferencesAggregatedSummaryEntityColumnInfo columnInfo,
      ReferencesAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // Objects not yet bound to a Realm skip both checks and are copied.
      if (realmObjectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
        // A proxy whose Realm has a different threadId than the target is rejected before any
        // lookup or write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same Realm path (configuration.canonicalPath) means the object already lives in the target, so it is returned
        // unchanged.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cached proxy comes from an earlier step of the same copy, so one source object yields one
    // row however often it is met.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
    }

    // Every object reaching this line gets a new row from copy; no existing row is searched.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  private static ReferencesAggregatedSummaryEntity copy(Realm realm,
      ReferencesAggregatedSummaryEntityColumnInfo columnInfo,
      ReferencesAggregatedSummaryEntity newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A second cache lookup, so copy itself returns the earlier proxy for an object it has already
    // copied.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
    }

    // All four values go to the builder, lists included, and createNewObject inserts them as one
    // new row.
    Table table = realm.schema.getTable(ReferencesAggregatedSummaryEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.eventIdIndex, newObject.realmGet$eventId());
    builder.addString(columnInfo.contentIndex, newObject.realmGet$content());
    builder.addStringList(columnInfo.sourceEventsIndex, newObject.realmGet$sourceEvents());
    builder.addStringList(columnInfo.sourceLocalEchoIndex, newObject.realmGet$sourceLocalEcho());
    UncheckedRow row = builder.createNewObject();

    // the proxy picks up the new row from the thread's object context when it is constructed
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The proxy's column info is fetched from the schema after checkIndices, not taken from the
    // columnInfo argument used for the builder.
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    List<String> excludeFields = Collections.emptyList();
    // These four fields and the exclude list must be set before new ReferencesAggregatedSummaryEntityRealmProxy() so the proxy binds to
    // this row; objectContext.clear() runs only after construction.
    objectContext.realm = realm;
    objectContext.row = row;
    objectContext.columnInfo = rowColumnInfo;
    objectContext.acceptDefaultValue = false;
    objectContext.excludeFields = excludeFields;
    // Constructing the proxy reads the context just set and binds to row; with acceptDefaultValue
    // false its setters write nothing while it is being built.
    ReferencesAggregatedSummaryEntity realmObject = new ReferencesAggregatedSummaryEntityRealmProxy();
    objectContext.clear();
    // Recording the proxy under the source object makes later references to the same source return
    // this proxy instead of making a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * Writes object into a new row and returns its index, resolving table and column info on every
   * call; the lists go into the new row's list columns without a clear first.
   */
  public static long insert(Realm realm, ReferencesAggregatedSummaryEntity object,
      Map<RealmModel, Long> cache) {
    // An object already managed by this Realm returns its existing row index and nothing is
    // written.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(ReferencesAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    // createRow adds an empty row; its index is what the cache stores and the method returns.
    long rowIndex = OsObject.createRow(table);
    // The cache entry is made before the field writes, right after the row is created.
    cache.put(object, rowIndex);
    String realmGet$eventId = object.realmGet$eventId();
    // A null string is skipped, leaving the column as the new row created it.
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    }
    String realmGet$content = object.realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
    }
    RealmList<String> sourceEventsList = object.realmGet$sourceEvents();
    // A null list leaves the row's list column empty; null elements are added as null entries.
    if (sourceEventsList != null) {
      // An OsList over the new row's column receives the elements one by one, in iteration order.
      OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
      for (String sourceEventsItem : sourceEventsList) {
        if (sourceEventsItem == null) {
          OsList.nativeAddNull(osList1.nativePtr);
        } else {
          OsList.nativeAddString(osList1.nativePtr, sourceEventsItem);
        }
      }
    }
    // Same handling for sourceLocalEcho, on its own OsList.
    RealmList<String> sourceLocalEchoList = object.realmGet$sourceLocalEcho();
    if (sourceLocalEchoList != null) {
      OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
      for (String sourceLocalEchoItem : sourceLocalEchoList) {
        if (sourceLocalEchoItem == null) {
          OsList.nativeAddNull(osList2.nativePtr);
        } else {
          OsList.nativeAddString(osList2.nativePtr, sourceLocalEchoItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Writes every column of object into a new row and returns its index; an object already managed
   * by this Realm returns its row index with no write and no cache entry.
   */
  public static long insertOrUpdate(Realm realm, ReferencesAggregatedSummaryEntity object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(ReferencesAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    // A new row is created for every object reaching this point; no existing row is looked up.
    long rowIndex = OsObject.createRow(table);
    // Cached right after the row is created, before any field write, as in insert.
    cache.put(object, rowIndex);
    String realmGet$eventId = object.realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    } else {
      // Unlike insert(), null is written explicitly to the column.
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
    }
    String realmGet$content = object.realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
    }
    // Each list is cleared before refilling, and a null source list leaves it empty.
    OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
    OsList.nativeRemoveAll(osList1.nativePtr);
    RealmList<String> sourceEventsList = object.realmGet$sourceEvents();
    if (sourceEventsList != null) {
      for (String sourceEventsItem : sourceEventsList) {
        if (sourceEventsItem == null) {
          OsList.nativeAddNull(osList1.nativePtr);
        } else {
          OsList.nativeAddString(osList1.nativePtr, sourceEventsItem);
        }
      }
    }
    OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
    OsList.nativeRemoveAll(osList2.nativePtr);
    RealmList<String> sourceLocalEchoList = object.realmGet$sourceLocalEcho();
    if (sourceLocalEchoList != null) {
      for (String sourceLocalEchoItem : sourceLocalEchoList) {
        if (sourceLocalEchoItem == null) {
          OsList.nativeAddNull(osList2.nativePtr);
        } else {
          OsList.nativeAddString(osList2.nativePtr, sourceLocalEchoItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate over the objects of an iterator, sharing one cache for the whole
   * batch.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table and column info are resolved once for the whole batch rather than per object.
    Table table = realm.schema.getTable(ReferencesAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    ReferencesAggregatedSummaryEntity object = null;
    // With an empty iterator nothing is written, though the table lookup and checkIndices above
    // have already run.
    while (objects.hasNext()) {
      // An element of another model class throws ClassCastException here.
      object = (ReferencesAggregatedSummaryEntity)objects.next();
      // Objects already in the cache, from this batch or an earlier call, are written only once.
      if(cache.containsKey(object)) {
              continue;
      }
      // Managed objects of this Realm are recorded with their existing row index and not
      // rewritten.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
        // Unlike the single-object insertOrUpdate, a managed object gets a cache entry here, so
        // repeats later in the batch stop at the containsKey check.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        continue;
      }
      // From here each object is written as in the single-object insertOrUpdate: a new row, nulls
      // written explicitly, lists cleared and refilled.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      // The cast requires each element to implement
      // ReferencesAggregatedSummaryEntityRealmProxyInterface as well.
      String realmGet$eventId = ((ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$eventId();
      if (realmGet$eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
      }
      String realmGet$content = ((ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
      }
      // The list columns of the new row are cleared, then refilled in order, with null elements
      // kept as null entries.
      OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
      OsList.nativeRemoveAll(osList1.nativePtr);
      RealmList<String> sourceEventsList = ((ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
      if (sourceEventsList != null) {
        for (String sourceEventsItem : sourceEventsList) {
          if (sourceEventsItem == null) {
            OsList.nativeAddNull(osList1.nativePtr);
          } else {
            OsList.nativeAddString(osList1.nativePtr, sourceEventsItem);
          }
        }
      }
      OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
      OsList.nativeRemoveAll(osList2.nativePtr);
      RealmList<String> sourceLocalEchoList = ((ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEcho();
      if (sourceLocalEchoList != null) {
        for (String sourceLocalEchoItem : sourceLocalEchoList) {
          if (sourceLocalEchoItem == null) {
            OsList.nativeAddNull(osList2.nativePtr);
          } else {
            OsList.nativeAddString(osList2.nativePtr, sourceLocalEchoItem);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, recording it in cache with the depth at which it was
   * made.
   */
  public static ReferencesAggregatedSummaryEntity createDetachedCopy(ReferencesAggregatedSummaryEntity realmObject,
      int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null input, the result is null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Example: an object first copied at depth 2 and met again at depth 1 has its fields copied
    // again and minDepth set to 1; met again at depth 2 or 3, the cached copy is returned.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ReferencesAggregatedSummaryEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ReferencesAggregatedSummaryEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // a copy made at the same or a shallower depth is reused as is
      if (currentDepth >= cachedObject.minDepth) {
        return (ReferencesAggregatedSummaryEntity) cachedObject.object;
      }
      unmanagedObject = (ReferencesAggregatedSummaryEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The two strings are read from the row now, so later changes to the row don't reach the copy.
    unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
    unmanagedObject.realmSet$content(realmObject.realmGet$content());
    // Fresh RealmLists are filled by addAll, so the detached copy does not share the managed
    // lists.
    unmanagedObject.realmSet$sourceEvents(new RealmList<String>());
    // addAll copies the managed list's elements in order; an empty managed list gives an empty
    // copy.
    unmanagedObject.realmGet$sourceEvents().addAll(realmObject.realmGet$sourceEvents());
    unmanagedObject.realmSet$sourceLocalEcho(new RealmList<String>());
    unmanagedObject.realmGet$sourceLocalEcho().addAll(realmObject.realmGet$sourceLocalEcho());
    return unmanagedObject;
  }

  /**
   * Reads every field, so it runs the same Realm checks as the getters once isValid passes.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Objects failing RealmObject.isValid print only "Invalid object", and no field is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: ReferencesAggregatedSummaryEntity =
    // proxy[{eventId:e1},{content:null},{sourceEvents:RealmList<String>[2]},{sourceLocalEcho:RealmList<String>[0]}].
    StringBuilder stringBuilder = new StringBuilder("ReferencesAggregatedSummaryEntity = proxy[");
    stringBuilder.append("{eventId:");
    stringBuilder.append(realmGet$eventId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    // A null content prints as the text null.
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceEvents:");
    // Lists are shown by size only, e.g. "RealmList<String>[2]" for two entries.
    stringBuilder.append("RealmList<String>[").append(realmGet$sourceEvents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceLocalEcho:");
    stringBuilder.append("RealmList<String>[").append(realmGet$sourceLocalEcho().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Built from the same three values equals() compares, so equal proxies hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Seeded with 17 and multiplied by 31 at each step; a null path or table name adds 0 in place
    // of its hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int: rowIndex = 2^32 + 5 has high half 1 and low half 5, giving 5 ^ 1
    // = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly this proxy class; subclasses and unmanaged instances of the model never
    // compare equal.
    if (o == null || ReferencesAggregatedSummaryEntityRealmProxy.class != o.getClass()) return false;

    ReferencesAggregatedSummaryEntityRealmProxy aReferencesAggregatedSummaryEntity = (ReferencesAggregatedSummaryEntityRealmProxy)o;

    // Paths are compared null-safely: two null paths count as equal, a single null does not; table
    // names are compared the same way below.
    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aReferencesAggregatedSummaryEntity.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aReferencesAggregatedSummaryEntity.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal only for the same Realm path, table name and row index.
    if (proxyState.row.getIndex() != aReferencesAggregatedSummaryEntity.proxyState.row.getIndex()) return false;

    return true;
  }
}
