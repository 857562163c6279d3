/*
 * Maps one EditAggregatedSummaryEntity to a row of the "EditAggregatedSummaryEntity" table. The
 * proxy overrides every accessor, so reads and writes go to that row, with columns resolved
 * through an EditAggregatedSummaryEntityColumnInfo. A proxy takes its realm, row and column info
 * from the thread-local BaseRealm.objectContext: copyOrUpdate fills it just before calling the
 * constructor and clears it just after, and realm$injectObjectContext reads it. The static block
 * describes the four persisted properties as native schema info. The static copyOrUpdate, insert
 * and insertOrUpdate move an object's values into the realm, and createDetachedCopy moves a row's
 * values back out into a plain unmanaged object.
 */
package io.realm;

import app.model2.EditAggregatedSummaryEntity;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class EditAggregatedSummaryEntityRealmProxy extends EditAggregatedSummaryEntity implements RealmObjectProxy {

  /**
   * Holds the column index of each of the four fields. The indices are looked up by property name
   * in the realm's schema when this object is constructed, so the accessors never rely on a fixed
   * column order.
   */
  public static final class EditAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    public long aggregatedContentIndex;
    public long sourceEventsIndex;
    public long sourceLocalEchoEventsIndex;
    public long lastEditTsIndex;
    public long maxColumnIndexValue;

    public EditAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the number of columns registered below.
      super(4, true);
      // The schema must contain an "EditAggregatedSummaryEntity" object type, and each
      // addColumnDetails call below resolves one property name to its column index in that type.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditAggregatedSummaryEntity");
      this.aggregatedContentIndex = addColumnDetails("aggregatedContent", "aggregatedContent", objectSchemaInfo);
      this.sourceEventsIndex = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
      this.sourceLocalEchoEventsIndex = addColumnDetails("sourceLocalEchoEvents", "sourceLocalEchoEvents", objectSchemaInfo);
      this.lastEditTsIndex = addColumnDetails("lastEditTs", "lastEditTs", objectSchemaInfo);
      // Passed to OsObjectBuilder in copyOrUpdate along with the column indices.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites all five values of dst with those of src. Afterwards dst resolves every field to
     * the same columns and sizes builders the same way.
     */
    @SuppressWarnings("LocalVariableNamingConvention")
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be EditAggregatedSummaryEntityColumnInfo, or the casts throw ClassCastException.
      final EditAggregatedSummaryEntityColumnInfo src = (EditAggregatedSummaryEntityColumnInfo) rawSrc;
      final EditAggregatedSummaryEntityColumnInfo dst = (EditAggregatedSummaryEntityColumnInfo) rawDst;
      dst.aggregatedContentIndex = src.aggregatedContentIndex;
      dst.sourceEventsIndex = src.sourceEventsIndex;
      dst.sourceLocalEchoEventsIndex = src.sourceLocalEchoEventsIndex;
      dst.lastEditTsIndex = src.lastEditTsIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once by the static block and never reassigned. It describes the properties this proxy
   * expects the stored type to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * columnInfo and proxyState both stay null until realm$injectObjectContext runs, and every
   * accessor reads through them.
   */
  public EditAggregatedSummaryEntityColumnInfo columnInfo;
  public ProxyState<EditAggregatedSummaryEntity> proxyState;
  /**
   * Filled lazily by getSourceEvents and getSourceLocalEchoEvents. Once set, the same RealmList
   * instance is returned for the rest of the proxy's life.
   */
  public RealmList<String> sourceEventsList;
  public RealmList<String> sourceLocalEchoEventsList;

  // Schema of the four persisted properties of EditAggregatedSummaryEntity
  static {
    // Four slots, one per persisted property. The count must match the slots filled below and the
    // column count given to EditAggregatedSummaryEntityColumnInfo.
    long[] persistedProperties = new long[4];
    // An empty array, so the type declares no computed properties.
    long[] computedProperties = new long[0];
    // aggregatedContent and both string lists are declared not required. lastEditTs is declared
    // required.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("aggregatedContent", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // Both list properties use the same STRING_LIST type, so one local serves both declarations.
    RealmFieldType listType = RealmFieldType.STRING_LIST;
    persistedProperties[1] = Property.nativeCreatePersistedProperty("sourceEvents", Property.convertFromRealmFieldType(listType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("sourceLocalEchoEvents", Property.convertFromRealmFieldType(listType, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("lastEditTs", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("EditAggregatedSummaryEntity", null);
    // The native property handles in persistedProperties are attached to the schema object through
    // its native pointer before it is published in the static field.
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public EditAggregatedSummaryEntityRealmProxy() {
    // proxyState must already be set when this body runs; a null proxyState here throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs once per proxy. A second call keeps the state already taken from the thread's context.
    if (this.proxyState != null) {
      return;
    }
    // The context must already be filled for this proxy, as copyOrUpdate does. The five values are
    // copied out here so the caller can clear the context right after construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context's column info must be an EditAggregatedSummaryEntityColumnInfo, or this cast
    // throws ClassCastException.
    this.columnInfo = (EditAggregatedSummaryEntityColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<EditAggregatedSummaryEntity>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public String getAggregatedContent() {
    // The realm is checked on every read, before the row is touched. The same check starts the
    // normal path of each setter.
    proxyState.realm.checkIfValid();
    // The column is declared not required, so a stored null comes back as null. toString handles
    // that case.
    return (java.lang.String) proxyState.row.getString(columnInfo.aggregatedContentIndex);
  }

  @Override
  public void setAggregatedContent(String value) {
    // While the object is being built, a default value is written only when the context accepts
    // defaults. The final true marks the write as a default.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Under construction, the write goes through the row's table with the row index given
      // explicitly. That form of the write carries the default flag.
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.aggregatedContentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.aggregatedContentIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    // Outside construction, a null clears the column instead of storing a string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.aggregatedContentIndex);
      return;
    }
    proxyState.row.setString(columnInfo.aggregatedContentIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> getSourceEvents() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (sourceEventsList != null) {
      return sourceEventsList;
    } else {
      // Reached only on the first call. The stored list is wrapped once and kept in
      // sourceEventsList, so later calls skip the native lookup.
      OsList osList = proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
      sourceEventsList = new RealmList<String>(String.class, osList, proxyState.realm);
      return sourceEventsList;
    }
  }

  @Override
  public void setSourceEvents(RealmList<String> value) {
    // Unlike setAggregatedContent, a construction-time call that accepts defaults is not written
    // with a default flag. It runs the same path as an ordinary set.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // During construction, an excluded field keeps its stored list. Otherwise the write falls
      // through to the normal path below.
      if (proxyState.excludeFields.contains("sourceEvents")) {
        return;
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
    // The stored list is emptied first, so the new values replace the old ones instead of being
    // appended. value must be non-null, or the loop throws NullPointerException.
    OsList.nativeRemoveAll(osList.nativePtr);
    // Null elements are stored as null entries, so order and length are kept. For example, ["a",
    // null, "b"] becomes three entries with the middle one null.
    for (String linkedObject : value) {
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> getSourceLocalEchoEvents() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (sourceLocalEchoEventsList != null) {
      return sourceLocalEchoEventsList;
    } else {
      // Same lazy wrapping as getSourceEvents, cached in its own field.
      OsList osList = proxyState.row.getValueList(columnInfo.sourceLocalEchoEventsIndex, RealmFieldType.STRING_LIST);
      sourceLocalEchoEventsList = new RealmList<String>(String.class, osList, proxyState.realm);
      return sourceLocalEchoEventsList;
    }
  }

  @Override
  public void setSourceLocalEchoEvents(RealmList<String> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // The exclusion is matched against the exact property name string.
      if (proxyState.excludeFields.contains("sourceLocalEchoEvents")) {
        return;
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.sourceLocalEchoEventsIndex, RealmFieldType.STRING_LIST);
    // Emptied first for the same reason; value must be non-null.
    OsList.nativeRemoveAll(osList.nativePtr);
    // Null elements are kept as null entries, as in setSourceEvents.
    for (String linkedObject : value) {
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long getLastEditTs() {
    proxyState.realm.checkIfValid();
    // lastEditTs is a required integer column, so this read never has a null to handle.
    return (long) proxyState.row.getLong(columnInfo.lastEditTsIndex);
  }

  @Override
  public void setLastEditTs(long value) {
    // Same construction rule as setAggregatedContent. lastEditTs is a primitive, so there is no
    // null branch.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Written with the default flag set to true, as in the construction path of
      // setAggregatedContent.
      row.getTable().setLong(columnInfo.lastEditTsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.lastEditTsIndex, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object is reported without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Lists are shown only by their size, never by their contents.
    StringBuilder stringBuilder = new StringBuilder("EditAggregatedSummaryEntity = proxy[");
    stringBuilder.append("{aggregatedContent:");
    // A null content prints as the text null. The getter runs twice here, and each call reads the
    // row.
    stringBuilder.append(getAggregatedContent() != null ? getAggregatedContent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceEvents:");
    // Calling the getter here fills the sourceEventsList cache as a side effect when it is still
    // empty.
    stringBuilder.append("RealmList<String>[").append(getSourceEvents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceLocalEchoEvents:");
    // This call likewise fills the sourceLocalEchoEventsList cache.
    stringBuilder.append("RealmList<String>[").append(getSourceLocalEchoEvents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastEditTs:");
    stringBuilder.append(getLastEditTs());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static copy methods this object's realm and row. copyOrUpdate and insert read them
   * to decide whether an object is already stored in the target file.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses the same three parts as equals, so equal proxies hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Starting from 17, folding in the path gives 31 * 17 + pathHash = 527 + pathHash, before the
    // table name is added.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. For example, index 0x100000002 gives high word 1
    // xor low word 2, which is 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Identity is the realm file path, the table name and the row index, never the field values. Two
   * proxies for the same row compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is required, so a plain EditAggregatedSummaryEntity never equals a proxy,
    // even when its field values match.
    if (o == null || EditAggregatedSummaryEntityRealmProxy.class != o.getClass()) return false;
    EditAggregatedSummaryEntityRealmProxy aEditAggregatedSummaryEntity = (EditAggregatedSummaryEntityRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aEditAggregatedSummaryEntity.proxyState.realm.configuration.canonicalPath;
    // The comparison is null-aware: two null paths count as equal, while one null and one non-null
    // path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aEditAggregatedSummaryEntity.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies on the same file and table still differ when their row indices differ.
    if (proxyState.row.getIndex() != aEditAggregatedSummaryEntity.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Returns a managed object holding the values of object. A managed object already in this file
   * on this thread is returned as is, and one already copied in this pass comes from cache.
   * Otherwise a new row is built and wrapped in a fresh proxy, which is then cached.
   */
  public static EditAggregatedSummaryEntity copyOrUpdate(Realm realm, EditAggregatedSummaryEntityColumnInfo columnInfo, EditAggregatedSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only managed proxies take this branch. An unmanaged model, or a proxy with no realm, goes
    // straight to the cache lookup.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
      // Managed objects cannot cross threads. An object from another thread is rejected even when
      // its file path matches.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // An object already managed by this same realm file is returned unchanged, without a copy.
      if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final ThreadLocal<BaseRealm.RealmObjectContext> objectContextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = objectContextHolder.get();
    // The cache holds one copy per source object for the whole import, so an object reached twice
    // maps to a single new row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (EditAggregatedSummaryEntity) cachedRealmObject;
    } else {
      RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject1 != null) {
        return (EditAggregatedSummaryEntity) cachedRealmObject1;
      } else {
        // All four values are gathered in the builder first and handed over in the single
        // createNewObject call that makes the row.
        Table table = realm.schema.getTable(EditAggregatedSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Values are read through object's getters, so a managed source from another file is read
        // from its own row.
        builder.addString(columnInfo.aggregatedContentIndex, object.getAggregatedContent());
        builder.addStringList(columnInfo.sourceEventsIndex, object.getSourceEvents());
        builder.addStringList(columnInfo.sourceLocalEchoEventsIndex, object.getSourceLocalEchoEvents());
        builder.addInteger(columnInfo.lastEditTsIndex, object.getLastEditTs());
        UncheckedRow row = builder.createNewObject();
        // The proxy constructor reads its realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext context = objectContextHolder.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // The column info given to the proxy comes from the schema's own index cache, not from the
        // columnInfo argument used for the builder.
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(EditAggregatedSummaryEntity.class);
        List<String> excludeFields = Collections.emptyList();
        context.realm = realm;
        context.row = row;
        context.columnInfo = rowColumnInfo;
        context.acceptDefaultValue = false;
        context.excludeFields = excludeFields;
        // The proxy constructor runs with the context filled in just above. acceptDefaultValue is
        // false, so setter calls made during construction are ignored and cannot overwrite the
        // values the builder already wrote.
        EditAggregatedSummaryEntity realmObjectCopy = new EditAggregatedSummaryEntityRealmProxy();
        // Clearing right after construction keeps this row and column info from reaching the next
        // proxy built on this thread.
        context.clear();
        ((Map) cache).put(object, realmObjectCopy);
        return realmObjectCopy;
      }
    }
  }

  /**
   * Writes object into a new row and returns the row's index, recording that index in cache under
   * the source object. Unlike copyOrUpdate, it builds no proxy and does not compare threads.
   */
  public static long insert(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel,Long> cache) {
    // An object already stored in this realm file adds no row; its current index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(EditAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    EditAggregatedSummaryEntityColumnInfo columnInfo = (EditAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(EditAggregatedSummaryEntity.class);
    // The row is created first, and each column is then set directly through the table's native
    // pointer.
    long rowIndex = OsObject.createRow(table);
    // The new index is cached before the fields are written.
    cache.put(object, rowIndex);
    String realmGet$aggregatedContent = object.getAggregatedContent();
    // A null content is skipped, so the column keeps the value the new row was created with.
    if (realmGet$aggregatedContent != null) {
      // The final false marks an ordinary write, in contrast to the true that the setters use for
      // defaults.
      Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentIndex, rowIndex, realmGet$aggregatedContent, false);
    }
    RealmList<String> sourceEventsList = object.getSourceEvents();
    // A null list is skipped and the new row's list stays empty.
    if (sourceEventsList != null) {
      // The OsList views the new row's list column. Elements are appended in source order, and
      // nulls are kept as null entries.
      OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
      for (String sourceEventsItem : sourceEventsList) {
        if (sourceEventsItem == null) {
          OsList.nativeAddNull(sourceEventsOsList.nativePtr);
        } else {
          OsList.nativeAddString(sourceEventsOsList.nativePtr, sourceEventsItem);
        }
      }
    }
    RealmList<String> sourceLocalEchoEventsList = object.getSourceLocalEchoEvents();
    if (sourceLocalEchoEventsList != null) {
      // The second string list is handled the same way.
      OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoEventsIndex);
      for (String sourceLocalEchoEventsItem : sourceLocalEchoEventsList) {
        if (sourceLocalEchoEventsItem == null) {
          OsList.nativeAddNull(sourceLocalEchoEventsOsList.nativePtr);
        } else {
          OsList.nativeAddString(sourceLocalEchoEventsOsList.nativePtr, sourceLocalEchoEventsItem);
        }
      }
    }
    // lastEditTs is always written, because a primitive long has no null to skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsIndex, rowIndex, object.getLastEditTs(), false);
    return rowIndex;
  }

  /**
   * Same contract as insert, including the early return for an object already stored in this file.
   * Returns the index of the row it writes.
   */
  public static long insertOrUpdate(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(EditAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    EditAggregatedSummaryEntityColumnInfo columnInfo = (EditAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(EditAggregatedSummaryEntity.class);
    // Every call reaches this point with a fresh row. Unlike insert, it writes a null content
    // explicitly and clears each list before filling it.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$aggregatedContent = object.getAggregatedContent();
    if (realmGet$aggregatedContent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentIndex, rowIndex, realmGet$aggregatedContent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aggregatedContentIndex, rowIndex, false);
    }
    OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsIndex);
    OsList.nativeRemoveAll(sourceEventsOsList.nativePtr);
    RealmList<String> sourceEventsList = object.getSourceEvents();
    // A null source list leaves the just-cleared stored list empty.
    if (sourceEventsList != null) {
      for (String sourceEventsItem : sourceEventsList) {
        if (sourceEventsItem == null) {
          OsList.nativeAddNull(sourceEventsOsList.nativePtr);
        } else {
          OsList.nativeAddString(sourceEventsOsList.nativePtr, sourceEventsItem);
        }
      }
    }
    OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoEventsIndex);
    OsList.nativeRemoveAll(sourceLocalEchoEventsOsList.nativePtr);
    RealmList<String> sourceLocalEchoEventsList = object.getSourceLocalEchoEvents();
    if (sourceLocalEchoEventsList != null) {
      for (String sourceLocalEchoEventsItem : sourceLocalEchoEventsList) {
        if (sourceLocalEchoEventsItem == null) {
          OsList.nativeAddNull(sourceLocalEchoEventsOsList.nativePtr);
        } else {
          OsList.nativeAddString(sourceLocalEchoEventsOsList.nativePtr, sourceLocalEchoEventsItem);
        }
      }
    }
    // As in insert, lastEditTs is always written.
    Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsIndex, rowIndex, object.getLastEditTs(), false);
    return rowIndex;
  }

  /**
   * Copies realmObject's values into a new unmanaged EditAggregatedSummaryEntity. Through cache,
   * each source gets one copy, and each cache entry records the shallowest depth at which that
   * source was reached.
   */
  public static EditAggregatedSummaryEntity createDetachedCopy(EditAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Objects deeper than maxDepth, and null input, become null in the detached graph.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EditAggregatedSummaryEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EditAggregatedSummaryEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (EditAggregatedSummaryEntity)cachedObject.object;
      }
      // Reached only when this visit is shallower than any earlier one. For example, a source
      // cached at depth 2 and reached again at depth 1 is refilled below and its minDepth set to
      // 1. A visit at depth 3 instead returned the cached copy above.
      unmanagedObject = (EditAggregatedSummaryEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Every field is written, including when an existing cached copy is being refilled.
    unmanagedObject.setAggregatedContent(realmObject.getAggregatedContent());
    // A fresh unmanaged list is created first, so the detached copy shares no list with the
    // managed object.
    unmanagedObject.setSourceEvents(new RealmList<String>());
    // addAll takes the elements the managed list holds at this moment.
    unmanagedObject.getSourceEvents().addAll(realmObject.getSourceEvents());
    unmanagedObject.setSourceLocalEchoEvents(new RealmList<String>());
    unmanagedObject.getSourceLocalEchoEvents().addAll(realmObject.getSourceLocalEchoEvents());
    unmanagedObject.setLastEditTs(realmObject.getLastEditTs());
    return unmanagedObject;
  }
}
