/*
 * Maps EventInsertEntity objects onto rows of the "EventInsertEntity" table, which has three
 * string columns. The static block builds the schema the code expects, and
 * EventInsertEntityColumnInfo looks up each column's key in the live schema. The proxy's realmGet$
 * and realmSet$ accessors use those keys to read and write one row. copyOrUpdate copies a source
 * object into a new row built with OsObjectBuilder and returns a managed proxy for it.
 * insertOrUpdate writes the columns directly and returns only row indices. Both record each source
 * object in a caller-supplied cache, and building a proxy needs the thread-local
 * BaseRealm.objectContext to be filled first.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.EventInsertEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for EventInsertEntity whose accessors read and write the backing row in the Realm instead
 * of the superclass fields.
 */
public class EventInsertEntityRealmProxy extends EventInsertEntity
    implements RealmObjectProxy {

  /**
   * Built once in the static block; it lists the three persisted string columns and their required
   * flags, which the rest of this class relies on.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Set from the thread's object context in realm$injectObjectContext; every accessor addresses
   * its column through the keys held here.
   */
  public EventInsertEntityColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState<EventInsertEntity> proxyState;

  @SuppressWarnings("all")
  public static final class EventInsertEntityColumnInfo extends ColumnInfo {
    public long insertTypeStrIndex;
    public long eventIdIndex;
    public long eventTypeIndex;
    /**
     * copyOrUpdate passes this to OsObjectBuilder when it builds a new row.
     */
    public long maxColumnIndexValue;

    public EventInsertEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 is the number of columns added below; keep it in step with the addColumnDetails
      // calls and the persistedProperties array in the static block.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventInsertEntity");
      this.insertTypeStrIndex = addColumnDetails("insertTypeStr", "insertTypeStr", objectSchemaInfo);
      this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Every column key, including maxColumnIndexValue, must be copied here, or a reused info object keeps stale keys
     * after a schema change.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EventInsertEntityColumnInfo src = (EventInsertEntityColumnInfo) rawSrc;
      final EventInsertEntityColumnInfo dst = (EventInsertEntityColumnInfo) rawDst;
      dst.insertTypeStrIndex = src.insertTypeStrIndex;
      dst.eventIdIndex = src.eventIdIndex;
      dst.eventTypeIndex = src.eventTypeIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  // Schema of the "EventInsertEntity" table; the second argument of Property.convertFromRealmFieldType marks a column as required.
  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // Only insertTypeStr is nullable; the setters follow this, since realmSet$insertTypeStr stores null while realmSet$eventId and realmSet$eventType
    // reject it.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("insertTypeStr", Property.convertFromRealmFieldType(type, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(type, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("eventType", Property.convertFromRealmFieldType(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("EventInsertEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  // The proxy state is already set up by the superclass constructor through realm$injectObjectContext().
  public EventInsertEntityRealmProxy() {
    // After this point the setters stop taking the under-construction path and instead check the
    // Realm and write straight to the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once set up, so later calls keep the first state. Before construction, the
    // caller must fill the thread's object context, as copyOrUpdate does.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context's columnInfo was built for this table; copyOrUpdate sets it
    // from schema.columnIndices for EventInsertEntity.class.
    this.columnInfo = (EventInsertEntityColumnInfo) context.columnInfo;
    ProxyState<EventInsertEntity> state = new ProxyState<EventInsertEntity>(this);
    this.proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$insertTypeStr() {
    // The Realm is checked before the row is touched; there is no null handling, so a null column
    // value is returned as null, which toString allows for.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.insertTypeStrIndex);
  }

  @Override
  public void realmSet$insertTypeStr(String value) {
    ProxyState<EventInsertEntity> state = this.proxyState;
    // When state.underConstruction is set, the write goes through the row's table with the default flag true, and
    // is dropped silently unless state.acceptDefaultValue is set.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.insertTypeStrIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.insertTypeStrIndex, row.getIndex(), value, true);
      return;
    }

    // Outside construction the write goes to the row once the Realm check passes, and a null value
    // clears this nullable column through setNull.
    state.realm.checkIfValid();
    if (value == null) {
      this.proxyState.row.setNull(columnInfo.insertTypeStrIndex);
      return;
    }
    this.proxyState.row.setString(columnInfo.insertTypeStrIndex, value);
  }

  @Override
  public String realmGet$eventId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.eventIdIndex);
  }

  @Override
  public void realmSet$eventId(String value) {
    ProxyState<EventInsertEntity> state = this.proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = state.row;
      // This check runs only after the state.acceptDefaultValue test, so a null eventId is ignored rather than
      // rejected when state.acceptDefaultValue is false.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      }
      row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
      return;
    }

    // Unlike insertTypeStr, a null value throws before any write, in line with the required flag
    // given to eventId in the static block.
    state.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
    }
    this.proxyState.row.setString(columnInfo.eventIdIndex, value);
  }

  @Override
  public String realmGet$eventType() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.eventTypeIndex);
  }

  @Override
  public void realmSet$eventType(String value) {
    // Follows the same pattern as realmSet$eventId: during construction it obeys
    // acceptDefaultValue, and after construction a null value throws.
    ProxyState<EventInsertEntity> state = this.proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      final Row row = state.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
      }
      row.getTable().setString(columnInfo.eventTypeIndex, row.getIndex(), value, true);
      return;
    }

    state.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
    }
    this.proxyState.row.setString(columnInfo.eventTypeIndex, value);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static EventInsertEntity copyOrUpdate(Realm realm,
      EventInsertEntityColumnInfo columnInfo,
      EventInsertEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only a proxy that already has a Realm can return early; an unmanaged EventInsertEntity
    // always goes on to the cache lookup and then to a new row.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // Copying from a Realm on another thread is refused. An object whose Realm has the same
        // configuration.canonicalPath is returned as is, with no copy.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal<BaseRealm.RealmObjectContext> objectContexts = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = objectContexts.get();
    // A source already copied with this cache gets back the same proxy, so one source object never
    // produces two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventInsertEntity) cachedRealmObject;
    }

    EventInsertEntity realmObject;
    RealmObjectProxy existingObject = cache.get(object);
    if (existingObject != null) {
      realmObject = (EventInsertEntity) existingObject;
    } else {
      Table table = realm.schema.getTable(EventInsertEntity.class);
      // The builder gathers values by column key and creates the whole row in one step at
      // createNewObject, passing the caller's import flags through.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

      // All three values are read through the source's accessors, so a managed source from another
      // Realm is read from its own row.
      builder.addString(columnInfo.insertTypeStrIndex, object.realmGet$insertTypeStr());
      builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
      builder.addString(columnInfo.eventTypeIndex, object.realmGet$eventType());

      // The row is now in the table; the code that follows only builds a proxy around it.
      UncheckedRow row = builder.createNewObject();
      // The new proxy picks up its realm, row and column info from the thread's object context.
      BaseRealm.RealmObjectContext newObjectContext = objectContexts.get();
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(EventInsertEntity.class);
      List<String> excludeFields = Collections.emptyList();
      // These fields must be set before new EventInsertEntityRealmProxy(), because realm$injectObjectContext reads them during construction.
      newObjectContext.realm = realm;
      newObjectContext.row = row;
      newObjectContext.columnInfo = rowColumnInfo;
      newObjectContext.acceptDefaultValue = false;
      newObjectContext.excludeFields = excludeFields;
      // Because acceptDefaultValue is false, any setter call made while the proxy is under
      // construction returns without writing, so the values just written by the builder stay in
      // place.
      realmObject = new EventInsertEntityRealmProxy();
      // Runs right after construction has copied the context's values into proxyState, so this
      // realm and row are not left on the thread for the next construction.
      newObjectContext.clear();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * Writes the row through native Table calls without building a proxy, and returns the row index
   * rather than an object.
   */
  public static long insertOrUpdate(Realm realm, EventInsertEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already in this Realm is not written again; its existing row index is returned.
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getIndex();
      }
    }
    // No cache lookup happens first, so two calls with the same unmanaged object each create a
    // row; the iterator version below skips objects already in the cache.
    Table table = realm.schema.getTable(EventInsertEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.columnIndices.getColumnInfo(EventInsertEntity.class);
    // createRow adds an empty row; the trailing false on each native setter marks the value as an
    // ordinary write, the opposite of the true used by the setters during construction.
    long rowIndex = OsObject.createRow(table);
    // The cache entry is made before the fields are written, so a repeat lookup finds this row.
    cache.put(object, rowIndex);
    // Each column is read through the source's accessor, and a null value becomes nativeSetNull;
    // for example, a null insertTypeStr leaves that column null.
    String insertTypeStr = object.realmGet$insertTypeStr();
    long insertTypeStrColumn = columnInfo.insertTypeStrIndex;
    if (insertTypeStr != null) {
      Table.nativeSetString(tableNativePtr, insertTypeStrColumn, rowIndex, insertTypeStr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, insertTypeStrColumn, rowIndex, false);
    }
    String eventId = object.realmGet$eventId();
    long eventIdColumn = columnInfo.eventIdIndex;
    if (eventId != null) {
      Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
    }
    String eventType = object.realmGet$eventType();
    long eventTypeColumn = columnInfo.eventTypeIndex;
    if (eventType != null) {
      Table.nativeSetString(tableNativePtr, eventTypeColumn, rowIndex, eventType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, eventTypeColumn, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, its pointer and the column info are looked up once and reused for every object,
    // so each item must be an EventInsertEntity, or the cast in the loop throws
    // ClassCastException.
    Table table = realm.schema.getTable(EventInsertEntity.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) schema.columnIndices.getColumnInfo(EventInsertEntity.class);
    while (objects.hasNext()) {
      EventInsertEntity object = (EventInsertEntity) objects.next();
      // Objects already in the cache are skipped, so duplicates in the iterator insert only one
      // row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Objects already in this Realm are cached with their existing row index and get no new
        // row.
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, proxy.realmGet$proxyState().row.getIndex());
          continue;
        }
      }
      // Each remaining object gets its own row, and the cache entry is made before the fields are
      // written, as in the single-object version.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String insertTypeStr = object.realmGet$insertTypeStr();
      long insertTypeStrColumn = columnInfo.insertTypeStrIndex;
      if (insertTypeStr != null) {
        Table.nativeSetString(tableNativePtr, insertTypeStrColumn, rowIndex, insertTypeStr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, insertTypeStrColumn, rowIndex, false);
      }
      String eventId = object.realmGet$eventId();
      long eventIdColumn = columnInfo.eventIdIndex;
      if (eventId != null) {
        Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
      }
      String eventType = object.realmGet$eventType();
      long eventTypeColumn = columnInfo.eventTypeIndex;
      if (eventType != null) {
        Table.nativeSetString(tableNativePtr, eventTypeColumn, rowIndex, eventType, false);
        // The continue skips the trailing nativeSetNull, so this pair does the same as the if/else
        // used for the other two columns.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, eventTypeColumn, rowIndex, false);
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object is not read, because the accessors below would go to its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("EventInsertEntity = proxy[");
    stringBuilder.append("{insertTypeStr:");
    stringBuilder.append(realmGet$insertTypeStr() != null ? realmGet$insertTypeStr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventId:");
    // A required field is appended as is; no null placeholder is needed.
    stringBuilder.append(realmGet$eventId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventType:");
    stringBuilder.append(realmGet$eventType());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // copyOrUpdate and insertOrUpdate call this on other proxies to read their realm and row.
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Uses the same three values as equals, so proxies for one row hash alike. The row index folds
    // its high half into the low half: 4294967298 gives 2 ^ 1, which is 3.
    int result = 17;
    // A null path or table name adds 0, so two proxies that both have null there still hash alike,
    // as equals treats two nulls as a match.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class match, so a subclass instance is never equal.
    if (EventInsertEntityRealmProxy.class != o.getClass()) return false;

    EventInsertEntityRealmProxy other = (EventInsertEntityRealmProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = other.proxyState.realm.configuration.canonicalPath;
    // Two null paths count as a match, while a single null counts as a mismatch.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Row indices are only meaningful within one table, so the table names must match before the
    // indices are compared.
    String tableName = proxyState.row.getTable().getName();
    String otherTableName = other.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they point at the same row of the same table in a Realm with the
    // same configuration.canonicalPath, even if they are distinct objects.
    return proxyState.row.getIndex() == other.proxyState.row.getIndex();
  }
}
