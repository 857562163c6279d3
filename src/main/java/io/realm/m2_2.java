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
public class m2_2 extends EventInsertEntity
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo f;
  public m2_2.a_2 d;
  public ProxyState<EventInsertEntity> e;

  @SuppressWarnings("all")
  public static final class a_2 extends ColumnInfo {
    public long f;
    public long g;
    public long h;
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 3 is the number of columns added below; keep it in step with the addColumnDetails
      // calls and the persistedProperties array in the static block.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventInsertEntity");
      this.f = addColumnDetails("insertTypeStr", "insertTypeStr", objectSchemaInfo);
      this.g = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.h = addColumnDetails("eventType", "eventType", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    /**
     * Every column key, including e, must be copied here, or a reused info object keeps stale keys
     * after a schema change.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final m2_2.a_2 src = (m2_2.a_2) rawSrc;
      final m2_2.a_2 dst = (m2_2.a_2) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.e = src.e;
    }
  }

  // Schema of the "EventInsertEntity" table; the second argument of Property.a marks a column as required.
  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // Only insertTypeStr is nullable; the setters follow this, since r5 stores null while e and e5
    // reject it.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("insertTypeStr", Property.a(type, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.a(type, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("eventType", Property.a(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("EventInsertEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
    f = info;
  }

  // The proxy state is already set up by the superclass constructor through A3().
  public m2_2() {
    e.b();
  }

  @Override
  public void A3() {
    // Returns early once set up, so later calls keep the first state. Before construction, the
    // caller must fill the thread's object context, as Y6 does.
    if (this.e != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
    this.d = (m2_2.a_2) context.c;
    ProxyState<EventInsertEntity> state = new ProxyState<EventInsertEntity>(this);
    this.e = state;
    state.d = context.a;
    state.c = context.b;
    state.e = context.d;
    state.f = context.e;
  }

  @Override
  public String l5() {
    e.d.g();
    return e.c.getString(d.f);
  }

  @Override
  public void r5(String value) {
    ProxyState<EventInsertEntity> state = this.e;
    // When state.b is set, the write goes through the row's table with the default flag true, and
    // is dropped silently unless state.e is set.
    if (state.b) {
      if (!state.e) {
        return;
      }
      final Row row = state.c;
      if (value == null) {
        row.getTable().setNull(d.f, row.getIndex(), true);
        return;
      }
      row.getTable().setString(d.f, row.getIndex(), value, true);
      return;
    }

    state.d.g();
    if (value == null) {
      this.e.c.setNull(d.f);
      return;
    }
    this.e.c.setString(d.f, value);
  }

  @Override
  public String f() {
    e.d.g();
    return e.c.getString(d.g);
  }

  @Override
  public void e(String value) {
    ProxyState<EventInsertEntity> state = this.e;
    if (state.b) {
      if (!state.e) {
        return;
      }
      final Row row = state.c;
      // This check runs only after the state.e test, so a null eventId is ignored rather than
      // rejected when state.e is false.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      }
      row.getTable().setString(d.g, row.getIndex(), value, true);
      return;
    }

    state.d.g();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
    }
    this.e.c.setString(d.g, value);
  }

  @Override
  public String s1() {
    e.d.g();
    return e.c.getString(d.h);
  }

  @Override
  public void e5(String value) {
    ProxyState<EventInsertEntity> state = this.e;
    if (state.b) {
      if (!state.e) {
        return;
      }
      final Row row = state.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
      }
      row.getTable().setString(d.h, row.getIndex(), value, true);
      return;
    }

    state.d.g();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
    }
    this.e.c.setString(d.h, value);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static EventInsertEntity Y6(Realm realm,
      m2_2.a_2 columnInfo,
      EventInsertEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B5().d != null) {
        final BaseRealm otherRealm = proxy.B5().d;
        // Copying from a Realm on another thread is refused. An object whose Realm has the same
        // n.c is returned as is, with no copy.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.u;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventInsertEntity) cachedRealmObject;
    }

    EventInsertEntity realmObject;
    RealmObjectProxy existingObject = cache.get(object);
    if (existingObject != null) {
      realmObject = (EventInsertEntity) existingObject;
    } else {
      Table table = realm.v.getTable(EventInsertEntity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

      // All three values are read through the source's accessors, so a managed source from another
      // Realm is read from its own row.
      builder.addString(columnInfo.f, object.l5());
      builder.addString(columnInfo.g, object.f());
      builder.addString(columnInfo.h, object.s1());

      UncheckedRow row = builder.L();
      // The new proxy picks up its realm, row and column info from the thread's object context.
      BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
      RealmSchema schema = realm.v;
      schema.a();
      ColumnInfo rowColumnInfo = schema.f.getColumnInfo(EventInsertEntity.class);
      List<String> excludeFields = Collections.emptyList();
      // These fields must be set before new m2_2(), because A3 reads them during construction.
      newObjectContext.a = realm;
      newObjectContext.b = row;
      newObjectContext.c = rowColumnInfo;
      newObjectContext.d = false;
      newObjectContext.e = excludeFields;
      realmObject = new m2_2();
      newObjectContext.a();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  public static long Z6(Realm realm, EventInsertEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already in this Realm is not written again; its existing row index is returned.
      if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
        return proxy.B5().c.getIndex();
      }
    }
    Table table = realm.v.getTable(EventInsertEntity.class);
    long tableNativePtr = table.a_5;
    RealmSchema schema = realm.v;
    schema.a();
    m2_2.a_2 columnInfo = (m2_2.a_2) schema.f.getColumnInfo(EventInsertEntity.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry is made before the fields are written, so a repeat lookup finds this row.
    cache.put(object, rowIndex);
    String insertTypeStr = object.l5();
    long insertTypeStrColumn = columnInfo.f;
    if (insertTypeStr != null) {
      Table.nativeSetString(tableNativePtr, insertTypeStrColumn, rowIndex, insertTypeStr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, insertTypeStrColumn, rowIndex, false);
    }
    String eventId = object.f();
    long eventIdColumn = columnInfo.g;
    if (eventId != null) {
      Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
    }
    String eventType = object.s1();
    long eventTypeColumn = columnInfo.h;
    if (eventType != null) {
      Table.nativeSetString(tableNativePtr, eventTypeColumn, rowIndex, eventType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, eventTypeColumn, rowIndex, false);
    }
    return rowIndex;
  }

  public static void a7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.v.getTable(EventInsertEntity.class);
    long tableNativePtr = table.a_5;
    RealmSchema schema = realm.v;
    schema.a();
    m2_2.a_2 columnInfo = (m2_2.a_2) schema.f.getColumnInfo(EventInsertEntity.class);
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
        if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
          cache.put(object, proxy.B5().c.getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String insertTypeStr = object.l5();
      long insertTypeStrColumn = columnInfo.f;
      if (insertTypeStr != null) {
        Table.nativeSetString(tableNativePtr, insertTypeStrColumn, rowIndex, insertTypeStr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, insertTypeStrColumn, rowIndex, false);
      }
      String eventId = object.f();
      long eventIdColumn = columnInfo.g;
      if (eventId != null) {
        Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
      }
      String eventType = object.s1();
      long eventTypeColumn = columnInfo.h;
      if (eventType != null) {
        Table.nativeSetString(tableNativePtr, eventTypeColumn, rowIndex, eventType, false);
        continue;
      }
      Table.nativeSetNull(tableNativePtr, eventTypeColumn, rowIndex, false);
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object is not read, because the accessors below would go to its row.
    if (!RealmObject.V6(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("EventInsertEntity = proxy[");
    stringBuilder.append("{insertTypeStr:");
    stringBuilder.append(l5() != null ? l5() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventId:");
    // A required field is appended as is; no null placeholder is needed.
    stringBuilder.append(f());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventType:");
    stringBuilder.append(s1());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> B5() {
    return e;
  }

  @Override
  public int hashCode() {
    String realmName = e.d.n.c;
    String tableName = e.c.getTable().m();
    long rowIndex = e.c.getIndex();

    // Uses the same three values as equals, so proxies for one row hash alike. The row index folds
    // its high half into the low half: 4294967298 gives 2 ^ 1, which is 3.
    int result = 17;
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
    if (m2_2.class != o.getClass()) return false;

    m2_2 other = (m2_2) o;

    String path = e.d.n.c;
    String otherPath = other.e.d.n.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = e.c.getTable().m();
    String otherTableName = other.e.c.getTable().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they point at the same row of the same table in a Realm with the
    // same n.c, even if they are distinct objects.
    return e.c.getIndex() == other.e.c.getIndex();
  }
}
