/*
 * Maps reaction summaries onto rows of the "ReactionAggregatedSummaryEntity" table. Each row holds
 * a key, a count, an addedByMe flag, a first timestamp and two lists of strings. The static block
 * declares that schema, and ReactionAggregatedSummaryEntityColumnInfo resolves its column keys.
 * copyOrUpdate, insert and the two insertOrUpdate methods write unmanaged objects into a realm,
 * and createDetachedCopy turns a managed object back into a plain one. A proxy is built by filling
 * the thread-local object context and then calling the constructor; its accessors then read and
 * write the row and cache the two managed lists on first use.
 */
package io.realm;

import app.util.text.StringAppender;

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
import model.ReactionAggregatedSummaryEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A subclass of the model whose overridden accessors all go to one table row; equals and hashCode
 * identify it by canonical path, table name and row index.
 */
public class ReactionAggregatedSummaryEntityRealmProxy extends ReactionAggregatedSummaryEntity implements RealmObjectProxy {

  // Expected schema of the "ReactionAggregatedSummaryEntity" table.
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  // Column indices of this proxy's table.
  public ReactionAggregatedSummaryEntityColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext copies the object context. It holds the realm, row,
   * construction flag, acceptDefaultValue and excludeFields that every accessor consults.
   */
  public ProxyState<ReactionAggregatedSummaryEntity> proxyState;
  // Cached managed list for "sourceEvents".
  public RealmList<String> sourceEventsList;
  // Cached managed list for "sourceLocalEcho".
  public RealmList<String> sourceLocalEchoList;

  static {
    // Six persisted properties and no computed ones. `ReactionAggregatedSummaryEntityColumnInfo` looks up the same six names, and
    // `super(6, true)` must match this count.
    long[] properties = new long[6];
    long[] computedProperties = new long[0];
    // key is neither a primary key nor indexed, so the table has no primary key, and each insert
    // path below creates a new row rather than looking one up.
    properties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    properties[1] = Property.nativeCreatePersistedProperty("count", Property.convertFromRealmFieldType(integerType, true), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("addedByMe", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false,
        false);
    properties[3] = Property.nativeCreatePersistedProperty("firstTimestamp", Property.convertFromRealmFieldType(integerType, true), false, false);
    RealmFieldType stringListType = RealmFieldType.STRING_LIST;
    // Both list columns share the STRING_LIST type, and the accessors read them back through
    // getValueList with that same type.
    properties[4] = Property.nativeCreatePersistedProperty("sourceEvents", Property.convertFromRealmFieldType(stringListType, false), false, false);
    properties[5] = Property.nativeCreatePersistedProperty("sourceLocalEcho", Property.convertFromRealmFieldType(stringListType, false), false, false);
    // The same class name is used in `ReactionAggregatedSummaryEntityColumnInfo` for the schema lookup.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReactionAggregatedSummaryEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), properties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  // Copies an object into the given Realm and returns the managed proxy.
  public static ReactionAggregatedSummaryEntity copyOrUpdate(Realm realm, ReactionAggregatedSummaryEntityColumnInfo columnInfo, ReactionAggregatedSummaryEntity object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by a Realm is only accepted if its Realm's threadId equals this Realm's
    // threadId; otherwise copying is refused with the exception below.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          // This check runs before the path comparison, so an object from another thread is
          // refused even when its realm has the same canonical path.
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the source Realm's `configuration.canonicalPath` equals this Realm's, the object is returned as is and no
        // row is written.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext currentContext = objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    // A cache hit returns the proxy made earlier in this call, so an object reached twice maps to
    // a single managed row.
    if (cachedProxy != null) {
      return (ReactionAggregatedSummaryEntity) cachedProxy;
    }
    RealmObjectProxy cachedRealmObject = cache.get(object);
    ReactionAggregatedSummaryEntity realmObject;
    if (cachedRealmObject != null) {
      realmObject = (ReactionAggregatedSummaryEntity) cachedRealmObject;
    } else {
      Table table = realm.schema.getTable(ReactionAggregatedSummaryEntity.class);
      // The builder gathers all six values keyed by column index, and createNewObject then creates
      // the row from them.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.addString(columnInfo.keyIndex, object.realmGet$key());
      builder.addInteger(columnInfo.countIndex, object.realmGet$count());
      builder.addBoolean(columnInfo.addedByMeIndex, object.realmGet$addedByMe());
      builder.addInteger(columnInfo.firstTimestampIndex, object.realmGet$firstTimestamp());
      builder.addStringList(columnInfo.sourceEventsIndex, object.realmGet$sourceEvents());
      builder.addStringList(columnInfo.sourceLocalEchoIndex, object.realmGet$sourceLocalEcho());
      UncheckedRow row = builder.createNewObject();
      // The context must be filled before `new ReactionAggregatedSummaryEntityRealmProxy()`, because the constructor body already uses
      // proxyState, which realm$injectObjectContext builds from these context fields.
      BaseRealm.RealmObjectContext context = objectContext.get();
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      // The column info placed in the context is fetched from the realm's schema, not taken from
      // the columnInfo argument.
      ColumnInfo realmColumnInfo = schema.columnIndices.getColumnInfo(ReactionAggregatedSummaryEntity.class);
      List<String> excludeFields = Collections.emptyList();
      context.realm = realm;
      context.row = row;
      context.columnInfo = realmColumnInfo;
      // Copied into the proxy state's acceptDefaultValue. While it is under construction and this
      // is false, the setters return without writing.
      context.acceptDefaultValue = false;
      // Becomes the proxy state's excludeFields. The list setters skip any field whose name appears in it,
      // and here it is empty.
      context.excludeFields = excludeFields;
      realmObject = new ReactionAggregatedSummaryEntityRealmProxy();
      // Cleared once the proxy has copied the context, so the next proxy built on this thread does
      // not pick up this row.
      context.clear();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  // Inserts an object without returning a proxy; null values are left unset.
  public static long insert(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this Realm (same `configuration.canonicalPath`) adds no row and gets no cache entry;
      // its existing row index is returned.
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReactionAggregatedSummaryEntityColumnInfo columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReactionAggregatedSummaryEntity.class);
    // The table has no primary key, so every call creates a new row, even for an object that was
    // inserted earlier under a different map.
    long createRow = OsObject.createRow(table);
    // The object is recorded before its columns are written, so the iterator form of
    // insertOrUpdate sees it as done if it shares this map.
    cache.put(object, createRow);
    String key = object.realmGet$key();
    if (key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, createRow, key, false);
    }
    // count, addedByMe and firstTimestamp are primitives and are always written; only key and the
    // lists can be skipped.
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, createRow, object.realmGet$count(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.addedByMeIndex, createRow, object.realmGet$addedByMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.firstTimestampIndex, createRow, object.realmGet$firstTimestamp(), false);
    RealmList<String> sourceEvents = object.realmGet$sourceEvents();
    long rowIndex;
    if (sourceEvents != null) {
      // rowIndex is set to createRow here and in the else branch, so the method always returns the
      // index of the row it just created. A null list writes nothing to its column, and null
      // elements are stored as nulls.
      OsList list = new OsList(table.getUncheckedRow(rowIndex = createRow), columnInfo.sourceEventsIndex);
      for (String value : sourceEvents) {
        if (value == null) {
          OsList.nativeAddNull(list.nativePtr);
          continue;
        }
        OsList.nativeAddString(list.nativePtr, value);
      }
    } else {
      rowIndex = createRow;
    }
    RealmList<String> sourceLocalEcho = object.realmGet$sourceLocalEcho();
    if (sourceLocalEcho != null) {
      OsList list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
      for (String value : sourceLocalEcho) {
        if (value == null) {
          OsList.nativeAddNull(list.nativePtr);
          continue;
        }
        OsList.nativeAddString(list.nativePtr, value);
      }
    }
    return rowIndex;
  }

  // Inserts an object, writing nulls and replacing list contents.
  public static long insertOrUpdate(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReactionAggregatedSummaryEntityColumnInfo columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReactionAggregatedSummaryEntity.class);
    // No lookup by key happens here. Like insert, this always creates a fresh row; it differs by
    // writing explicit nulls and clearing the lists before filling them.
    long createRow = OsObject.createRow(table);
    cache.put(object, createRow);
    String key = object.realmGet$key();
    if (key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, createRow, key, false);
    } else {
      // Unlike insert, a null key is written as an explicit null.
      Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, createRow, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, createRow, object.realmGet$count(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.addedByMeIndex, createRow, object.realmGet$addedByMe(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.firstTimestampIndex, createRow, object.realmGet$firstTimestamp(), false);
    long rowIndex;
    OsList sourceEventsList = new OsList(table.getUncheckedRow(rowIndex = createRow), columnInfo.sourceEventsIndex);
    // Clearing first makes the stored list end up exactly equal to the source, in the same order,
    // with nulls kept.
    OsList.nativeRemoveAll(sourceEventsList.nativePtr);
    RealmList<String> sourceEvents = object.realmGet$sourceEvents();
    // A null source list leaves the cleared list empty.
    if (sourceEvents != null) {
      for (String value : sourceEvents) {
        if (value == null) {
          OsList.nativeAddNull(sourceEventsList.nativePtr);
          continue;
        }
        OsList.nativeAddString(sourceEventsList.nativePtr, value);
      }
    }
    OsList sourceLocalEchoList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
    OsList.nativeRemoveAll(sourceLocalEchoList.nativePtr);
    RealmList<String> sourceLocalEcho = object.realmGet$sourceLocalEcho();
    if (sourceLocalEcho != null) {
      for (String value : sourceLocalEcho) {
        if (value == null) {
          OsList.nativeAddNull(sourceLocalEchoList.nativePtr);
          continue;
        }
        OsList.nativeAddString(sourceLocalEchoList.nativePtr, value);
      }
    }
    return rowIndex;
  }

  // Inserts all objects from the iterator, writing nulls and replacing list contents.
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
    // The table and column info are resolved once, before the loop, and shared by every object.
    Table table = realm.schema.getTable(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ReactionAggregatedSummaryEntityColumnInfo columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(ReactionAggregatedSummaryEntity.class);
    while (iterator.hasNext()) {
      // Each element is cast to the model type, so an element of another type throws
      // ClassCastException.
      ReactionAggregatedSummaryEntityRealmProxyInterface object = (ReactionAggregatedSummaryEntity) iterator.next();
      // Objects already in the map, whether from this loop or an earlier call sharing it, are
      // skipped. For example, an unmanaged object that appears twice in the iterator produces only
      // one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
          ((Map) cache).put(object, proxy.realmGet$proxyState().row.getIndex());
          continue;
        }
      }
      long createRow = OsObject.createRow(table);
      ((Map) cache).put(object, createRow);
      String key = object.realmGet$key();
      if (key != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, createRow, key, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, createRow, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, createRow, object.realmGet$count(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.addedByMeIndex, createRow, object.realmGet$addedByMe(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.firstTimestampIndex, createRow, object.realmGet$firstTimestamp(), false);
      long rowIndex;
      OsList sourceEventsList = new OsList(table.getUncheckedRow(rowIndex = createRow), columnInfo.sourceEventsIndex);
      OsList.nativeRemoveAll(sourceEventsList.nativePtr);
      RealmList<String> sourceEvents = object.realmGet$sourceEvents();
      if (sourceEvents != null) {
        for (String value : sourceEvents) {
          if (value == null) {
            OsList.nativeAddNull(sourceEventsList.nativePtr);
            continue;
          }
          OsList.nativeAddString(sourceEventsList.nativePtr, value);
        }
      }
      OsList sourceLocalEchoList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoIndex);
      OsList.nativeRemoveAll(sourceLocalEchoList.nativePtr);
      RealmList<String> sourceLocalEcho = object.realmGet$sourceLocalEcho();
      if (sourceLocalEcho != null) {
        for (String value : sourceLocalEcho) {
          if (value == null) {
            OsList.nativeAddNull(sourceLocalEchoList.nativePtr);
            continue;
          }
          OsList.nativeAddString(sourceLocalEchoList.nativePtr, value);
        }
      }
    }
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per proxy. Later calls keep the first proxy state.
    if (proxyState != null) {
      return;
    }
    // Reads the context for the current thread. copyOrUpdate fills its realm, row, columnInfo,
    // acceptDefaultValue and excludeFields before constructing the proxy.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) context.columnInfo;
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = new ProxyState<>(this);
    this.proxyState = proxyState;
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public void realmSet$count(int count) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // Used while under construction with acceptDefaultValue set: the write goes through the table by row index, with
      // `true` as the last argument. Otherwise `realm.checkIfValid()` runs first and the write goes through the
      // row.
      row.getTable().setLong(columnInfo.countIndex, row.getIndex(), count, true);
      return;
    }
    proxyState.realm.checkIfValid();
    this.proxyState.row.setLong(columnInfo.countIndex, count);
  }

  /**
   * Handles the same three cases as realmSet$count. The value is dropped during construction
   * without acceptDefaultValue and is written through the table by row index during construction
   * otherwise. Once the proxy is constructed, it is written through the row after a validity
   * check.
   */
  @Override
  public void realmSet$firstTimestamp(long firstTimestamp) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.firstTimestampIndex, row.getIndex(), firstTimestamp, true);
      return;
    }
    proxyState.realm.checkIfValid();
    this.proxyState.row.setLong(columnInfo.firstTimestampIndex, firstTimestamp);
  }

  /**
   * Follows the same pattern as realmSet$count, applied to a boolean column.
   */
  @Override
  public void realmSet$addedByMe(boolean addedByMe) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.addedByMeIndex, row.getIndex(), addedByMe, true);
      return;
    }
    proxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.addedByMeIndex, addedByMe);
  }

  @Override
  public int realmGet$count() {
    proxyState.realm.checkIfValid();
    // The column holds a long and is narrowed to int here. A stored 4294967301 (2^32 + 5) would
    // read as 5.
    return (int) proxyState.row.getLong(columnInfo.countIndex);
  }

  @Override
  public long realmGet$firstTimestamp() {
    // The timestamp is returned as the full long, without the int narrowing used for count.
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.firstTimestampIndex);
  }

  @Override
  public String realmGet$key() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  /**
   * The managed list is built on first access and cached in `sourceLocalEchoList`, so later calls return the same
   * instance.
   */
  @Override
  public RealmList<String> realmGet$sourceLocalEcho() {
    proxyState.realm.checkIfValid();
    RealmList<String> sourceLocalEcho = this.sourceLocalEchoList;
    if (sourceLocalEcho != null) {
      return sourceLocalEcho;
    }
    Class<String> elementClass = String.class;
    // Wraps this row's value list for the column, together with the proxy's realm, in a RealmList.
    OsList valueList = proxyState.row.getValueList(columnInfo.sourceLocalEchoIndex, RealmFieldType.STRING_LIST);
    return this.sourceLocalEchoList = new RealmList<>(elementClass, valueList, proxyState.realm);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (ReactionAggregatedSummaryEntityRealmProxy.class == otherClass) {
        ReactionAggregatedSummaryEntityRealmProxy other = (ReactionAggregatedSummaryEntityRealmProxy) o;
        // Identity is the realm's canonical path, then the table name, then the row index. A null
        // path or name equals only another null.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
      }
    }
    return false;
  }

  @Override
  public boolean realmGet$addedByMe() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.addedByMeIndex);
  }

  @Override
  public int hashCode() {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    String path = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long index = this.proxyState.row.getIndex();
    // Built from the same three values as equals. With a null path and table name and row index 5,
    // the result is (527 * 31 + 0) * 31 + 5 = 506452. The index is folded to 32 bits, so row index
    // 4294967297 (2^32 + 1) contributes 0.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (index >>> 32 ^ index);
  }

  /**
   * Built lazily and cached in `sourceEventsList`, like `realmGet$sourceLocalEcho`.
   */
  @Override
  public RealmList<String> realmGet$sourceEvents() {
    proxyState.realm.checkIfValid();
    RealmList<String> sourceEvents = this.sourceEventsList;
    if (sourceEvents != null) {
      return sourceEvents;
    }
    Class<String> elementClass = String.class;
    OsList valueList = proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
    return this.sourceEventsList = new RealmList<>(elementClass, valueList, proxyState.realm);
  }

  @Override
  public void realmSet$sourceLocalEcho(RealmList<String> sourceLocalEcho) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Skipped when the proxy state's excludeFields names this field.
      if (proxyState.excludeFields.contains("sourceLocalEcho")) {
        return;
      }
    }
    this.proxyState.realm.checkIfValid();
    OsList valueList = this.proxyState.row.getValueList(columnInfo.sourceLocalEchoIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(valueList.nativePtr);
    for (String value : sourceLocalEcho) {
      if (value == null) {
        OsList.nativeAddNull(valueList.nativePtr);
        continue;
      }
      OsList.nativeAddString(valueList.nativePtr, value);
    }
  }

  @Override
  public void realmSet$key(String key) {
    // Null is rejected on both paths, but only after the construction check. A proxy under
    // construction without acceptDefaultValue returns before the null check, so a null is silently
    // ignored there.
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (key == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
      }
      row.getTable().setString(columnInfo.keyIndex, row.getIndex(), key, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (key == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
    }
    this.proxyState.row.setString(columnInfo.keyIndex, key);
  }

  @Override
  public void realmSet$sourceEvents(RealmList<String> sourceEvents) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("sourceEvents")) {
        return;
      }
    }
    this.proxyState.realm.checkIfValid();
    // The value list is fetched from the row on each call rather than taken from the cached
    // sourceEventsList.
    OsList valueList = this.proxyState.row.getValueList(columnInfo.sourceEventsIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(valueList.nativePtr);
    for (String value : sourceEvents) {
      if (value == null) {
        OsList.nativeAddNull(valueList.nativePtr);
        continue;
      }
      OsList.nativeAddString(valueList.nativePtr, value);
    }
  }

  /**
   * Once construction is marked finished, the setters take their managed path: a validity check
   * and then a direct row write, with no acceptDefaultValue or excludeFields checks.
   */
  public ReactionAggregatedSummaryEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Creates an unmanaged copy of the object up to the given depth.
  public static ReactionAggregatedSummaryEntity createDetachedCopy(ReactionAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null object, the result is null. With maxDepth 0, for example, a
    // call at depth 0 copies and a call at depth 1 returns null.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      ReactionAggregatedSummaryEntity unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new ReactionAggregatedSummaryEntity();
        // The new copy is cached before its fields are filled, so a repeat visit of the same
        // source during this copy finds it.
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // A copy cached at the same or a shallower depth is reused as is. One cached deeper is
        // refilled and its depth lowered. For example, cached at depth 3 and reached at depth 1,
        // it is refilled and recorded as depth 1.
        if (currentDepth >= cachedObject.minDepth) {
          return (ReactionAggregatedSummaryEntity) cachedObject.object;
        }
        unmanagedObject = (ReactionAggregatedSummaryEntity) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      // Scalars are read through the source's accessors and passed to the plain object's setters
      // in schema order.
      unmanagedObject.realmSet$key(realmObject.realmGet$key());
      unmanagedObject.realmSet$count(realmObject.realmGet$count());
      unmanagedObject.realmSet$addedByMe(realmObject.realmGet$addedByMe());
      unmanagedObject.realmSet$firstTimestamp(realmObject.realmGet$firstTimestamp());
      // Each list is replaced with a new RealmList and then filled with the source's elements.
      unmanagedObject.realmSet$sourceEvents(new RealmList<>());
      // addAll moves the source list's elements into the fresh RealmList set just above, so the
      // copy does not hold the managed list instance itself.
      unmanagedObject.realmGet$sourceEvents().addAll(realmObject.realmGet$sourceEvents());
      unmanagedObject.realmSet$sourceLocalEcho(new RealmList<>());
      unmanagedObject.realmGet$sourceLocalEcho().addAll(realmObject.realmGet$sourceLocalEcho());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // For an invalid object this returns a fixed text without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = StringAppender.create("ReactionAggregatedSummaryEntity = proxy[", "{key:");
    builder.append(realmGet$key());
    builder.append("}");
    builder.append(",");
    builder.append("{count:");
    builder.append(realmGet$count());
    builder.append("}");
    builder.append(",");
    builder.append("{addedByMe:");
    builder.append(realmGet$addedByMe());
    builder.append("}");
    builder.append(",");
    builder.append("{firstTimestamp:");
    builder.append(realmGet$firstTimestamp());
    // The lists are shown only by their sizes, never by their elements.
    StringAppender.appendAll(builder, "}", ",", "{sourceEvents:", "RealmList<String>[");
    return StringAppender.build(builder.append(realmGet$sourceEvents().size()).append("]").append("}").append(",").append("{sourceLocalEcho:")
        .append("RealmList<String>[").append(realmGet$sourceLocalEcho().size()).append("]"), "}", "]");
  }

  public static final class ReactionAggregatedSummaryEntityColumnInfo extends ColumnInfo {
    public long keyIndex;
    public long countIndex;
    public long addedByMeIndex;
    public long firstTimestampIndex;
    public long sourceEventsIndex;
    public long sourceLocalEchoIndex;
    /**
     * Holds the highest column index of the stored class; copyOrUpdate passes it to
     * OsObjectBuilder.
     */
    public long maxColumnIndexValue;

    /**
     * Resolves each of the six columns of "ReactionAggregatedSummaryEntity" by name; the names
     * must match those declared in the static block.
     */
    public ReactionAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six column fields below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReactionAggregatedSummaryEntity");
      keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
      countIndex = addColumnDetails("count", "count", objectSchemaInfo);
      addedByMeIndex = addColumnDetails("addedByMe", "addedByMe", objectSchemaInfo);
      firstTimestampIndex = addColumnDetails("firstTimestamp", "firstTimestamp", objectSchemaInfo);
      sourceEventsIndex = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
      sourceLocalEchoIndex = addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
      maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo source, ColumnInfo destination) {
      // Both arguments are cast to this type, so another ColumnInfo subclass throws
      // ClassCastException. All seven fields, including maxColumnIndexValue, are copied.
      ReactionAggregatedSummaryEntityColumnInfo sourceInfo = (ReactionAggregatedSummaryEntityColumnInfo) source;
      ReactionAggregatedSummaryEntityColumnInfo destinationInfo = (ReactionAggregatedSummaryEntityColumnInfo) destination;
      destinationInfo.keyIndex = sourceInfo.keyIndex;
      destinationInfo.countIndex = sourceInfo.countIndex;
      destinationInfo.addedByMeIndex = sourceInfo.addedByMeIndex;
      destinationInfo.firstTimestampIndex = sourceInfo.firstTimestampIndex;
      destinationInfo.sourceEventsIndex = sourceInfo.sourceEventsIndex;
      destinationInfo.sourceLocalEchoIndex = sourceInfo.sourceLocalEchoIndex;
      destinationInfo.maxColumnIndexValue = sourceInfo.maxColumnIndexValue;
    }
  }
}
