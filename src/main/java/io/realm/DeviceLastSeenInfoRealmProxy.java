/*
 * Binds a DeviceLastSeenInfo to one row of the stored table, so reads and writes of its four
 * fields go straight to that row through proxyState. The static block describes the expected
 * schema. DeviceLastSeenInfoColumnInfo resolves each field's column index by name, and the getters
 * and setters use those indices. A proxy is built in a fixed order: the caller fills the shared
 * BaseRealm.objectContext, constructs the proxy, then clears the context. copyOrUpdate returns
 * managed proxies and tracks them in a map. insert and insertList upsert rows by deviceId through
 * native table calls and record row indices instead. equals and hashCode both rest on the Realm
 * path, the table name and the row index.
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
import app.model.DeviceLastSeenInfo;
import app.util.text.StringAppender;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy binding DeviceLastSeenInfo to the table "MyDeviceLastSeenInfoEntity". Getters read from
 * the bound row and setters write to it, so values are never cached in Java fields.
 */
public class DeviceLastSeenInfoRealmProxy extends DeviceLastSeenInfo implements RealmObjectProxy {
    /**
     * Built once by the static block and shared by every instance; it holds the table name and the
     * four persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter reads its index from here, so it must be
     * set before any field access.
     */
    public DeviceLastSeenInfoColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<DeviceLastSeenInfo> proxyState;

    // Schema of MyDeviceLastSeenInfoEntity: deviceId is the indexed primary key, the rest are optional columns.
    static {
        // The array length must equal the number of properties added below; a fifth column needs a
        // larger array.
        long[] properties = new long[4];
        // This type has no computed properties, so an empty array is passed alongside the
        // persisted ones.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("deviceId", Property.convertFromRealmFieldType(stringType, false), true, true);
        properties[1] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("lastSeenTs", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false,
                false);
        properties[3] = Property.nativeCreatePersistedProperty("lastSeenIp", Property.convertFromRealmFieldType(stringType, false), false, false);
        // The table name differs from the class name, and the same string appears in the
        // ColumnInfo constructor and in toString, so all three must change together.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MyDeviceLastSeenInfoEntity", null);
        // The property handles collected above are attached to the native schema object before it
        // is published in the static field.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Copies the caller-filled context (realm, row, column info, default-value flag, excluded
     * fields) into this proxy, so all five context fields must be set before the proxy is built.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; later calls keep the existing state. The constructor
        // dereferences proxyState, so the shared context must already be filled when an DeviceLastSeenInfoRealmProxy is
        // constructed.
        if (this.proxyState == null) {
            // The cast on the next line assumes the caller stored a DeviceLastSeenInfoColumnInfo
            // in the context; another ColumnInfo subclass would throw ClassCastException.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (DeviceLastSeenInfoColumnInfo) realmObjectContext.columnInfo;
            ProxyState<DeviceLastSeenInfo> newProxyState = new ProxyState<>(this);
            this.proxyState = newProxyState;
            newProxyState.realm = realmObjectContext.realm;
            newProxyState.row = realmObjectContext.row;
            // Setters called while the object is under construction write only when this flag is
            // true; both construction paths in copyOrUpdate set it to false.
            newProxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            newProxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    /**
     * Holds one column index per field plus maxColumnIndexValue; a new field needs a new index
     * here, a line in copy and a lookup in the constructor.
     */
    public static final class DeviceLastSeenInfoColumnInfo extends ColumnInfo {
        public long deviceIdIndex;
        public long displayNameIndex;
        public long lastSeenIpIndex;
        public long lastSeenTsIndex;
        public long maxColumnIndexValue;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            DeviceLastSeenInfoColumnInfo source = (DeviceLastSeenInfoColumnInfo) src;
            DeviceLastSeenInfoColumnInfo target = (DeviceLastSeenInfoColumnInfo) dst;
            target.deviceIdIndex = source.deviceIdIndex;
            target.displayNameIndex = source.displayNameIndex;
            target.lastSeenTsIndex = source.lastSeenTsIndex;
            target.lastSeenIpIndex = source.lastSeenIpIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }

        public DeviceLastSeenInfoColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 matches the four addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MyDeviceLastSeenInfoEntity");
            // Indices are looked up by name, so the order of these calls does not have to follow
            // the schema order.
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.lastSeenTsIndex = addColumnDetails("lastSeenTs", "lastSeenTs", objectSchemaInfo);
            this.lastSeenIpIndex = addColumnDetails("lastSeenIp", "lastSeenIp", objectSchemaInfo);
            // Later passed to OsObjectBuilder when whole objects are written in copyOrUpdate.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }
    }

    @Override
    public String realmGet$deviceId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.deviceIdIndex);
    }

    @Override
    public void setDeviceId(String str) {
        // No branch ever writes the key. One branch throws and the other does nothing, so the
        // stored deviceId stays what it was at creation.
        if (!this.proxyState.underConstruction) {
            throw ProxyErrors.exception(this.proxyState.realm, "Primary key field 'deviceId' cannot be changed after object was created.");
        }
    }

    /**
     * Same pattern as the deviceId getter: validity check first, then a direct read of the string
     * column.
     */
    @Override
    public String realmGet$displayName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.displayNameIndex);
    }

    @Override
    public void setDisplayName(String str) {
        // In this branch the write happens only when the inner flag is set, and it goes through
        // the table with a final argument of true. The other branch checks validity before writing
        // to the row.
        if (this.proxyState.underConstruction) {
            // When the flag is false the value is dropped without any write, so the row keeps
            // whatever it already holds.
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // A null argument stores null rather than an empty string.
                if (str == null) {
                    // The table-level call addresses the row by its index and passes true as the
                    // final argument, unlike the row-level calls in the other branch.
                    row.getTable().setNull(this.columnInfo.displayNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.displayNameIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.displayNameIndex, str);
            }
        }
    }

    @Override
    public Long realmGet$lastSeenTs() {
        this.proxyState.realm.checkIfValid();
        // A null column returns null, not 0, so callers can tell an unset timestamp apart.
        if (this.proxyState.row.isNull(this.columnInfo.lastSeenTsIndex)) {
            return null;
        }
        // The primitive read is boxed only after the null check above, so a stored 0 returns 0 and
        // an empty column returns null.
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.lastSeenTsIndex));
    }

    @Override
    public void setLastSeenTs(Long value) {
        // Follows the same two-branch pattern as setDisplayName: a conditional table write while
        // under construction, and a checked row write afterwards.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // Null must be handled before the setter call, because passing null there would
                // need unboxing.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastSeenTsIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.lastSeenTsIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastSeenTsIndex);
            } else {
                // Unboxing here is safe because the null case was handled in the branch above.
                this.proxyState.row.setLong(this.columnInfo.lastSeenTsIndex, value.longValue());
            }
        }
    }

    @Override
    public String realmGet$lastSeenIp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastSeenIpIndex);
    }

    @Override
    public void setLastSeenIp(String str) {
        // Mirrors setDisplayName for the lastSeenIp column: it drops the value while under
        // construction unless defaults are accepted, and otherwise checks validity and then writes
        // null or the string.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.lastSeenIpIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastSeenIpIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.lastSeenIpIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastSeenIpIndex, str);
            }
        }
    }

    /**
     * Objects already managed by a Realm at the same path are returned unchanged. Objects bound to
     * another thread are rejected. Every other object is copied, and the map sends a source object
     * reached twice to the same proxy.
     */
    public static DeviceLastSeenInfo copyOrUpdate(Realm realm, DeviceLastSeenInfoColumnInfo deviceLastSeenInfoColumnInfo, DeviceLastSeenInfo deviceLastSeenInfo, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only proxies that already have a realm are checked here; unmanaged objects, and proxies
        // with a null realm, fall through to the copy steps below.
        if (deviceLastSeenInfo instanceof RealmObjectProxy) {
            RealmObjectProxy sourceProxy = (RealmObjectProxy) deviceLastSeenInfo;
            if (sourceProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = sourceProxy.realmGet$proxyState().realm;
                // The thread check runs before the path comparison, so a same-file object from
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from the same file is returned as is, with no copy and no
                // update, even when update is true.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return deviceLastSeenInfo;
                }
            }
        }
        // Fetched once here and filled only if an existing row is found in the update branch
        // below.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object that was already copied in this pass is returned from the map without writing
        // again.
        RealmObjectProxy realmObjectProxy = map.get(deviceLastSeenInfo);
        if (realmObjectProxy != null) {
            return (DeviceLastSeenInfo) realmObjectProxy;
        }
        DeviceLastSeenInfo result = null;
        // In update mode the row is looked up by primary key first; the result decides whether to
        // overwrite an existing row or create a new one.
        if (update) {
            Table table = realm.schema.getTable(DeviceLastSeenInfo.class);
            long deviceIdIndex = deviceLastSeenInfoColumnInfo.deviceIdIndex;
            String deviceId = deviceLastSeenInfo.realmGet$deviceId();
            long rowIndex;
            // A null key is looked up with findFirstNull, since findFirstString takes the key
            // value itself.
            if (deviceId == null) {
                rowIndex = table.findFirstNull(deviceIdIndex);
            } else {
                rowIndex = table.findFirstString(deviceIdIndex, deviceId);
            }
            // NO_MATCH means no row has this key.
            if (rowIndex == Table.NO_MATCH) {
                // No row with this primary key yet, so a new object is created below.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = deviceLastSeenInfoColumnInfo;
                    // The proxy for an existing row is built with defaults off and no excluded
                    // fields, so setters run during construction write nothing.
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludeFields;
                    // The context fields must be set before this constructor runs. The finally
                    // clears them even if construction throws, so they cannot leak into the next
                    // proxy.
                    DeviceLastSeenInfoRealmProxy existingProxy = new DeviceLastSeenInfoRealmProxy();
                    result = existingProxy;
                    // Registered before the fields are written, so a cycle back to this object
                    // finds the proxy.
                    map.put(deviceLastSeenInfo, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // update may have been reset to false above. For example, update=true with deviceId "abc"
        // and no matching row leads to the create branch, not here.
        if (update) {
            Table table = realm.schema.getTable(DeviceLastSeenInfo.class);
            // The builder writes values by column index up to maxColumnIndexValue and receives the
            // caller's import flags.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, deviceLastSeenInfoColumnInfo.maxColumnIndexValue, set);
            osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.deviceIdIndex, deviceLastSeenInfo.realmGet$deviceId());
            osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.displayNameIndex, deviceLastSeenInfo.realmGet$displayName());
            osObjectBuilder.addInteger(deviceLastSeenInfoColumnInfo.lastSeenTsIndex, deviceLastSeenInfo.realmGet$lastSeenTs());
            osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.lastSeenIpIndex, deviceLastSeenInfo.realmGet$lastSeenIp());
            // All four columns are overwritten, and null source values replace whatever was
            // stored.
            osObjectBuilder.updateExistingObject();
        } else {
            RealmObjectProxy cachedProxy = map.get(deviceLastSeenInfo);
            if (cachedProxy != null) {
                result = (DeviceLastSeenInfo) cachedProxy;
            } else {
                Table table = realm.schema.getTable(DeviceLastSeenInfo.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, deviceLastSeenInfoColumnInfo.maxColumnIndexValue, set);
                osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.deviceIdIndex, deviceLastSeenInfo.realmGet$deviceId());
                osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.displayNameIndex, deviceLastSeenInfo.realmGet$displayName());
                osObjectBuilder.addInteger(deviceLastSeenInfoColumnInfo.lastSeenTsIndex, deviceLastSeenInfo.realmGet$lastSeenTs());
                osObjectBuilder.addString(deviceLastSeenInfoColumnInfo.lastSeenIpIndex, deviceLastSeenInfo.realmGet$lastSeenIp());
                // All four values added above are written into a single new row, whose primary key
                // is the deviceId from the source object.
                UncheckedRow row = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column indices are rechecked before they are read; the proxy gets the schema's
                // ColumnInfo, not the one passed in as an argument.
                schema.checkIndices();
                ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(DeviceLastSeenInfo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = columnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                DeviceLastSeenInfoRealmProxy newProxy = new DeviceLastSeenInfoRealmProxy();
                result = newProxy;
                // Cleared right after construction so the next proxy built on this thread cannot
                // pick up this row.
                newObjectContext.clear();
                map.put(deviceLastSeenInfo, newProxy);
            }
        }
        // Holds the proxy of the existing row when updating, the proxy already in the map, or the
        // proxy for the newly created row.
        return result;
    }

    /**
     * Upsert by primary key that returns the row index. Objects already managed at this Realm's
     * path return their own index with no write. Otherwise the row is found or created, then every
     * other column is overwritten.
     */
    public static long insert(Realm realm, DeviceLastSeenInfo deviceLastSeenInfo, Map<RealmModel, Long> map) {
        if (deviceLastSeenInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) deviceLastSeenInfo;
            // Unlike copyOrUpdate, only the path is compared here; no thread check is made before
            // returning the existing row index.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(DeviceLastSeenInfo.class);
        // The raw native pointer is used by the static native setters below, which skip the
        // row-level validity checks.
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        DeviceLastSeenInfoColumnInfo deviceLastSeenInfoColumnInfo = (DeviceLastSeenInfoColumnInfo) schema.columnIndices.getColumnInfo(DeviceLastSeenInfo.class);
        long deviceIdIndex = deviceLastSeenInfoColumnInfo.deviceIdIndex;
        String deviceId = deviceLastSeenInfo.realmGet$deviceId();
        // A null key is looked up with the null search, and any other key with the string search;
        // NO_MATCH means no row has that key.
        long foundRowIndex = deviceId == null ? Table.nativeFindFirstNull(tableNativePtr, deviceIdIndex) : Table.nativeFindFirstString(tableNativePtr, deviceIdIndex, deviceId);
        // A new row is created only when the lookup returned NO_MATCH. An existing row with the same key
        // is reused and overwritten.
        long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, deviceIdIndex, deviceId) : foundRowIndex;
        // The map stores row indices, not proxies, unlike copyOrUpdate.
        map.put(deviceLastSeenInfo, Long.valueOf(rowIndex));
        String displayName = deviceLastSeenInfo.realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, deviceLastSeenInfoColumnInfo.displayNameIndex, rowIndex, displayName, false);
        } else {
            // Null is written explicitly so a reused row does not keep its previous value.
            Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.displayNameIndex, rowIndex, false);
        }
        // Read as a Number so the null test happens before longValue unboxes it.
        Number lastSeenTs = deviceLastSeenInfo.realmGet$lastSeenTs();
        if (lastSeenTs != null) {
            Table.nativeSetLong(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenTsIndex, rowIndex, lastSeenTs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenTsIndex, rowIndex, false);
        }
        String lastSeenIp = deviceLastSeenInfo.realmGet$lastSeenIp();
        if (lastSeenIp != null) {
            Table.nativeSetString(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenIpIndex, rowIndex, lastSeenIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenIpIndex, rowIndex, false);
        }
        // Either the index of the row that already had this key or that of the row just created;
        // in both cases all three non-key columns were overwritten.
        return rowIndex;
    }

    /**
     * Table, schema and column indices are fetched once for the whole batch rather than for each
     * object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // Schema indices are checked and column info fetched once, before the loop, so every
        // object in the batch uses the same indices.
        Table table = realm.schema.getTable(DeviceLastSeenInfo.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        DeviceLastSeenInfoColumnInfo deviceLastSeenInfoColumnInfo = (DeviceLastSeenInfoColumnInfo) schema.columnIndices.getColumnInfo(DeviceLastSeenInfo.class);
        long deviceIdIndex = deviceLastSeenInfoColumnInfo.deviceIdIndex;
        while (it.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            DeviceLastSeenInfo deviceLastSeenInfo = (DeviceLastSeenInfo) it.next();
            // Objects already in the map are skipped, so an object repeated in the iterator is
            // written once.
            if (!map.containsKey(deviceLastSeenInfo)) {
                // A managed object from the same path only records its row index; none of its
                // columns are written.
                if ((deviceLastSeenInfo instanceof RealmObjectProxy) && ((RealmObjectProxy) deviceLastSeenInfo).realmGet$proxyState().realm != null && ((RealmObjectProxy) deviceLastSeenInfo).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(deviceLastSeenInfo, Long.valueOf(((RealmObjectProxy) deviceLastSeenInfo).realmGet$proxyState().row.getIndex()));
                } else {
                    String deviceId = deviceLastSeenInfo.realmGet$deviceId();
                    // Same per-object upsert as insert: the row is found by key or created, its
                    // index is recorded in the map, then each column gets its value or an explicit
                    // null.
                    long foundRowIndex = deviceId == null ? Table.nativeFindFirstNull(tableNativePtr, deviceIdIndex) : Table.nativeFindFirstString(tableNativePtr, deviceIdIndex, deviceId);
                    long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, deviceIdIndex, deviceId) : foundRowIndex;
                    map.put(deviceLastSeenInfo, Long.valueOf(rowIndex));
                    String displayName = deviceLastSeenInfo.realmGet$displayName();
                    if (displayName != null) {
                        Table.nativeSetString(tableNativePtr, deviceLastSeenInfoColumnInfo.displayNameIndex, rowIndex, displayName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.displayNameIndex, rowIndex, false);
                    }
                    Number lastSeenTs = deviceLastSeenInfo.realmGet$lastSeenTs();
                    if (lastSeenTs != null) {
                        Table.nativeSetLong(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenTsIndex, rowIndex, lastSeenTs.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenTsIndex, rowIndex, false);
                    }
                    String lastSeenIp = deviceLastSeenInfo.realmGet$lastSeenIp();
                    if (lastSeenIp != null) {
                        Table.nativeSetString(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenIpIndex, rowIndex, lastSeenIp, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, deviceLastSeenInfoColumnInfo.lastSeenIpIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the Realm path, the table name and the row index, not the field values. Two
        // proxies on the same row are equal, while an unmanaged DeviceLastSeenInfo never equals a
        // proxy.
        if (this == o) {
            return true;
        }
        if (o != null) {
            // A null argument, or one of a different class, reaches the final return false.
            Class<?> otherClass = o.getClass();
            // Exact class match, so subclasses are never equal.
            if (DeviceLastSeenInfoRealmProxy.class == otherClass) {
                DeviceLastSeenInfoRealmProxy other = (DeviceLastSeenInfoRealmProxy) o;
                String path = this.proxyState.realm.configuration.canonicalPath;
                String otherPath = other.proxyState.realm.configuration.canonicalPath;
                // Null-safe comparison: two null paths count as equal, while a null path and a
                // non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The last test compares only row indices, since path and table already match.
                return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal proxies hash alike. With a null path
        // and table name and index 5, the result is 527*31*31 + 5 = 506452.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        // The row index is read from the live row, so the hash can change if the row index
        // changes.
        long index = this.proxyState.row.getIndex();
        // The long index is folded into an int by XOR-ing its high and low halves.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (index >>> 32 ^ index);
    }

    public DeviceLastSeenInfoRealmProxy() {
        // proxyState must already be set here, which is why callers fill the context before using
        // new.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not yet run on this instance.
        return this.proxyState;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field getter below runs twice, once for the null test and once for its text, so
        // each read checks validity twice.
        StringBuilder builder = StringAppender.create("MyDeviceLastSeenInfoEntity = proxy[", "{deviceId:");
        // Null fields print as the text "null".
        StringAppender.appendAll(builder, realmGet$deviceId() != null ? realmGet$deviceId() : "null", "}", ",", "{displayName:");
        StringAppender.appendAll(builder, realmGet$displayName() != null ? realmGet$displayName() : "null", "}", ",", "{lastSeenTs:");
        // The cast to Object gives both branches one type, so append(Object) is used and the Long
        // prints through its own toString.
        return StringAppender.build(builder.append(realmGet$lastSeenTs() != null ? (Object) realmGet$lastSeenTs() : "null").append("}").append(",")
                .append("{lastSeenIp:"), realmGet$lastSeenIp() != null ? realmGet$lastSeenIp() : "null", "}", "]");
    }
}
