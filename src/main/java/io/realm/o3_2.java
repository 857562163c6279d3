package io.realm;

import android.support.v4.media.b_2;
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
import strings.ProxyStringHelper;
import app.coroutine.ProxyStringUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class o3_2 extends ReactionAggregatedSummaryEntity implements RealmObjectProxy {

  // Expected schema of the "ReactionAggregatedSummaryEntity" table.
  public static final OsObjectSchemaInfo k;
  // Column indices of this proxy's table.
  public o3_2.a_2 g;
  public ProxyState<ReactionAggregatedSummaryEntity> h;
  // Cached managed list for "sourceEvents".
  public RealmList<String> i;
  // Cached managed list for "sourceLocalEcho".
  public RealmList<String> j;

  static {
    // Six persisted properties and no computed ones. `a_2` looks up the same six names, and
    // `super(6, true)` must match this count.
    long[] properties = new long[6];
    long[] computedProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, true), false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    properties[1] = Property.nativeCreatePersistedProperty("count", Property.a(integerType, true), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("addedByMe", Property.a(RealmFieldType.BOOLEAN, true), false,
        false);
    properties[3] = Property.nativeCreatePersistedProperty("firstTimestamp", Property.a(integerType, true), false, false);
    RealmFieldType stringListType = RealmFieldType.STRING_LIST;
    properties[4] = Property.nativeCreatePersistedProperty("sourceEvents", Property.a(stringListType, false), false, false);
    properties[5] = Property.nativeCreatePersistedProperty("sourceLocalEcho", Property.a(stringListType, false), false, false);
    // The same class name is used in `a_2` for the schema lookup.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReactionAggregatedSummaryEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, properties, computedProperties);
    k = info;
  }

  // Copies an object into the given Realm and returns the managed proxy.
  public static ReactionAggregatedSummaryEntity W6(Realm realm, o3_2.a_2 columnInfo, ReactionAggregatedSummaryEntity object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by a Realm is only accepted if its Realm's `a` equals this Realm's
    // `a`; otherwise copying is refused with the exception below.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B5().d != null) {
        BaseRealm otherRealm = proxy.B5().d;
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the source Realm's `n.c` equals this Realm's, the object is returned as is and no
        // row is written.
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.u;
    BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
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
      Table table = realm.v.j(ReactionAggregatedSummaryEntity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
      builder.I(columnInfo.f, object.U());
      builder.l(columnInfo.g, object.Q2());
      builder.a(columnInfo.h, object.f5());
      builder.z(columnInfo.i, object.S1());
      builder.J(columnInfo.j, object.p());
      builder.J(columnInfo.k, object.e0());
      UncheckedRow row = builder.L();
      // The context must be filled before `new o3_2()`, because the constructor body already uses
      // `h`, and `A3` is the method that builds `h` from these context fields.
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
      f0_2 schema = realm.v;
      schema.a();
      ColumnInfo realmColumnInfo = schema.f.a(ReactionAggregatedSummaryEntity.class);
      List<String> excludeFields = Collections.emptyList();
      context.a = realm;
      context.b = row;
      context.c = realmColumnInfo;
      // `A3` copies `d` into the proxy state's `e`. With `b` set and `e` false, the setters return
      // without writing.
      context.d = false;
      // Becomes the proxy state's `f`. The list setters skip any field whose name appears in it,
      // and here it is empty.
      context.e = excludeFields;
      realmObject = new o3_2();
      context.a();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  // Inserts an object without returning a proxy; null values are left unset.
  public static long Y6(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this Realm (same `n.c`) adds no row and gets no cache entry;
      // its existing row index is returned.
      if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
        return proxy.B5().c.getIndex();
      }
    }
    Table table = realm.v.j(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.a_5;
    f0_2 schema = realm.v;
    schema.a();
    o3_2.a_2 columnInfo = (o3_2.a_2) schema.f.a(ReactionAggregatedSummaryEntity.class);
    long createRow = OsObject.createRow(table);
    cache.put(object, createRow);
    String key = object.U();
    if (key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, key, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, object.Q2(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, createRow, object.f5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, object.S1(), false);
    RealmList<String> sourceEvents = object.p();
    long rowIndex;
    if (sourceEvents != null) {
      OsList list = new OsList(table.o(rowIndex = createRow), columnInfo.j);
      for (String value : sourceEvents) {
        if (value == null) {
          OsList.nativeAddNull(list.a);
          continue;
        }
        OsList.nativeAddString(list.a, value);
      }
    } else {
      rowIndex = createRow;
    }
    RealmList<String> sourceLocalEcho = object.e0();
    if (sourceLocalEcho != null) {
      OsList list = new OsList(table.o(rowIndex), columnInfo.k);
      for (String value : sourceLocalEcho) {
        if (value == null) {
          OsList.nativeAddNull(list.a);
          continue;
        }
        OsList.nativeAddString(list.a, value);
      }
    }
    return rowIndex;
  }

  // Inserts an object, writing nulls and replacing list contents.
  public static long Z6(Realm realm, ReactionAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
        return proxy.B5().c.getIndex();
      }
    }
    Table table = realm.v.j(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.a_5;
    f0_2 schema = realm.v;
    schema.a();
    o3_2.a_2 columnInfo = (o3_2.a_2) schema.f.a(ReactionAggregatedSummaryEntity.class);
    long createRow = OsObject.createRow(table);
    cache.put(object, createRow);
    String key = object.U();
    if (key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, key, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, object.Q2(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, createRow, object.f5(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, object.S1(), false);
    long rowIndex;
    OsList sourceEventsList = new OsList(table.o(rowIndex = createRow), columnInfo.j);
    // Clearing first makes the stored list end up exactly equal to the source, in the same order,
    // with nulls kept.
    OsList.nativeRemoveAll(sourceEventsList.a);
    RealmList<String> sourceEvents = object.p();
    if (sourceEvents != null) {
      for (String value : sourceEvents) {
        if (value == null) {
          OsList.nativeAddNull(sourceEventsList.a);
          continue;
        }
        OsList.nativeAddString(sourceEventsList.a, value);
      }
    }
    OsList sourceLocalEchoList = new OsList(table.o(rowIndex), columnInfo.k);
    OsList.nativeRemoveAll(sourceLocalEchoList.a);
    RealmList<String> sourceLocalEcho = object.e0();
    if (sourceLocalEcho != null) {
      for (String value : sourceLocalEcho) {
        if (value == null) {
          OsList.nativeAddNull(sourceLocalEchoList.a);
          continue;
        }
        OsList.nativeAddString(sourceLocalEchoList.a, value);
      }
    }
    return rowIndex;
  }

  // Inserts all objects from the iterator, writing nulls and replacing list contents.
  public static void a7(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
    Table table = realm.v.j(ReactionAggregatedSummaryEntity.class);
    long tableNativePtr = table.a_5;
    f0_2 schema = realm.v;
    schema.a();
    o3_2.a_2 columnInfo = (o3_2.a_2) schema.f.a(ReactionAggregatedSummaryEntity.class);
    while (iterator.hasNext()) {
      p3_2 object = (ReactionAggregatedSummaryEntity) iterator.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
          ((Map) cache).put(object, proxy.B5().c.getIndex());
          continue;
        }
      }
      long createRow = OsObject.createRow(table);
      ((Map) cache).put(object, createRow);
      String key = object.U();
      if (key != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, key, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, object.Q2(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, createRow, object.f5(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, object.S1(), false);
      long rowIndex;
      OsList sourceEventsList = new OsList(table.o(rowIndex = createRow), columnInfo.j);
      OsList.nativeRemoveAll(sourceEventsList.a);
      RealmList<String> sourceEvents = object.p();
      if (sourceEvents != null) {
        for (String value : sourceEvents) {
          if (value == null) {
            OsList.nativeAddNull(sourceEventsList.a);
            continue;
          }
          OsList.nativeAddString(sourceEventsList.a, value);
        }
      }
      OsList sourceLocalEchoList = new OsList(table.o(rowIndex), columnInfo.k);
      OsList.nativeRemoveAll(sourceLocalEchoList.a);
      RealmList<String> sourceLocalEcho = object.e0();
      if (sourceLocalEcho != null) {
        for (String value : sourceLocalEcho) {
          if (value == null) {
            OsList.nativeAddNull(sourceLocalEchoList.a);
            continue;
          }
          OsList.nativeAddString(sourceLocalEchoList.a, value);
        }
      }
    }
  }

  @Override
  public void A3() {
    // Runs at most once per proxy. Later calls keep the first proxy state.
    if (h != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
    g = (o3_2.a_2) context.c;
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = new ProxyState<>(this);
    h = proxyState;
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  @Override
  public void F2(int count) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      // Used when `b` is set and `e` is true: the write goes through the table by row index, with
      // `true` as the last argument. Otherwise `d.g()` runs first and the write goes through the
      // row.
      row.getTable().v(g.g, row.getIndex(), count, true);
      return;
    }
    proxyState.d.g();
    this.h.c.setLong(g.g, count);
  }

  @Override
  public void J2(long firstTimestamp) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.getTable().v(g.i, row.getIndex(), firstTimestamp, true);
      return;
    }
    proxyState.d.g();
    this.h.c.setLong(g.i, firstTimestamp);
  }

  @Override
  public void N1(boolean addedByMe) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.getTable().t(g.h, row.getIndex(), addedByMe, true);
      return;
    }
    proxyState.d.g();
    this.h.c.setBoolean(g.h, addedByMe);
  }

  @Override
  public int Q2() {
    h.d.g();
    // The column holds a long and is narrowed to int here. A stored 4294967301 (2^32 + 5) would
    // read as 5.
    return (int) h.c.getLong(g.g);
  }

  @Override
  public long S1() {
    h.d.g();
    return h.c.getLong(g.i);
  }

  @Override
  public String U() {
    h.d.g();
    return h.c.getString(g.f);
  }

  /**
   * The managed list is built on first access and cached in `j`, so later calls return the same
   * instance.
   */
  @Override
  public RealmList<String> e0() {
    h.d.g();
    RealmList<String> sourceLocalEcho = this.j;
    if (sourceLocalEcho != null) {
      return sourceLocalEcho;
    }
    Class<String> elementClass = String.class;
    OsList valueList = h.c.getValueList(g.k, RealmFieldType.STRING_LIST);
    return this.j = new RealmList<>(elementClass, valueList, h.d);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (o3_2.class == otherClass) {
        o3_2 other = (o3_2) o;
        String path = h.d.n.c;
        String otherPath = other.h.d.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        String tableName = h.c.getTable().m();
        String otherTableName = other.h.c.getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return h.c.getIndex() == other.h.c.getIndex();
      }
    }
    return false;
  }

  @Override
  public boolean f5() {
    h.d.g();
    return h.c.getBoolean(g.h);
  }

  @Override
  public int hashCode() {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    String path = proxyState.d.n.c;
    String tableName = proxyState.c.getTable().m();
    long index = this.h.c.getIndex();
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (index >>> 32 ^ index);
  }

  /**
   * Built lazily and cached in `i`, like `e0`.
   */
  @Override
  public RealmList<String> p() {
    h.d.g();
    RealmList<String> sourceEvents = this.i;
    if (sourceEvents != null) {
      return sourceEvents;
    }
    Class<String> elementClass = String.class;
    OsList valueList = h.c.getValueList(g.j, RealmFieldType.STRING_LIST);
    return this.i = new RealmList<>(elementClass, valueList, h.d);
  }

  @Override
  public void t0(RealmList<String> sourceLocalEcho) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      // Skipped when the proxy state's `f` names this field.
      if (proxyState.f.contains("sourceLocalEcho")) {
        return;
      }
    }
    this.h.d.g();
    OsList valueList = this.h.c.getValueList(g.k, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(valueList.a);
    for (String value : sourceLocalEcho) {
      if (value == null) {
        OsList.nativeAddNull(valueList.a);
        continue;
      }
      OsList.nativeAddString(valueList.a, value);
    }
  }

  @Override
  public void w0(String key) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (key == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
      }
      row.getTable().x(g.f, row.getIndex(), key, true);
      return;
    }
    proxyState.d.g();
    if (key == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
    }
    this.h.c.setString(g.f, key);
  }

  @Override
  public void x(RealmList<String> sourceEvents) {
    ProxyState<ReactionAggregatedSummaryEntity> proxyState = this.h;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("sourceEvents")) {
        return;
      }
    }
    this.h.d.g();
    OsList valueList = this.h.c.getValueList(g.j, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(valueList.a);
    for (String value : sourceEvents) {
      if (value == null) {
        OsList.nativeAddNull(valueList.a);
        continue;
      }
      OsList.nativeAddString(valueList.a, value);
    }
  }

  public o3_2() {
    h.b();
  }

  // Creates an unmanaged copy of the object up to the given depth.
  public static ReactionAggregatedSummaryEntity X6(ReactionAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      ReactionAggregatedSummaryEntity unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new ReactionAggregatedSummaryEntity();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // A copy cached at the same or a shallower depth is reused as is. One cached deeper is
        // refilled and its depth lowered. For example, cached at depth 3 and reached at depth 1,
        // it is refilled and recorded as depth 1.
        if (currentDepth >= cachedObject.a) {
          return (ReactionAggregatedSummaryEntity) cachedObject.b;
        }
        unmanagedObject = (ReactionAggregatedSummaryEntity) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      unmanagedObject.w0(realmObject.U());
      unmanagedObject.F2(realmObject.Q2());
      unmanagedObject.N1(realmObject.f5());
      unmanagedObject.J2(realmObject.S1());
      // Each list is replaced with a new RealmList and then filled with the source's elements.
      unmanagedObject.x(new RealmList<>());
      unmanagedObject.p().addAll(realmObject.p());
      unmanagedObject.t0(new RealmList<>());
      unmanagedObject.e0().addAll(realmObject.e0());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  public ProxyState<?> B5() {
    return h;
  }

  @Override
  public String toString() {
    // For an invalid object this returns a fixed text without reading any column.
    if (!RealmObject.V6(this)) {
      return "Invalid object";
    }
    StringBuilder builder = b_2.a("ReactionAggregatedSummaryEntity = proxy[", "{key:");
    builder.append(U());
    builder.append("}");
    builder.append(",");
    builder.append("{count:");
    builder.append(Q2());
    builder.append("}");
    builder.append(",");
    builder.append("{addedByMe:");
    builder.append(f5());
    builder.append("}");
    builder.append(",");
    builder.append("{firstTimestamp:");
    builder.append(S1());
    ProxyStringUtils.appendAll(builder, "}", ",", "{sourceEvents:", "RealmList<String>[");
    return ProxyStringHelper.appendAndBuild(builder.append(p().size()).append("]").append("}").append(",").append("{sourceLocalEcho:")
        .append("RealmList<String>[").append(e0().size()).append("]"), "}", "]");
  }

  public static final class a_2 extends ColumnInfo {
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 6 matches the six column fields `f` through `k`.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReactionAggregatedSummaryEntity");
      f = b("key", "key", objectSchemaInfo);
      g = b("count", "count", objectSchemaInfo);
      h = b("addedByMe", "addedByMe", objectSchemaInfo);
      i = b("firstTimestamp", "firstTimestamp", objectSchemaInfo);
      j = b("sourceEvents", "sourceEvents", objectSchemaInfo);
      k = b("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
      e = objectSchemaInfo.a();
    }

    @Override
    public final void c(ColumnInfo source, ColumnInfo destination) {
      o3_2.a_2 sourceInfo = (o3_2.a_2) source;
      o3_2.a_2 destinationInfo = (o3_2.a_2) destination;
      destinationInfo.f = sourceInfo.f;
      destinationInfo.g = sourceInfo.g;
      destinationInfo.h = sourceInfo.h;
      destinationInfo.i = sourceInfo.i;
      destinationInfo.j = sourceInfo.j;
      destinationInfo.k = sourceInfo.k;
      destinationInfo.e = sourceInfo.e;
    }
  }
}
