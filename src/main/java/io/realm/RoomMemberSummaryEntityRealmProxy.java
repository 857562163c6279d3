/*
 * Binds RoomMemberSummaryEntity objects to rows of a Realm table with eight columns: seven strings
 * and one boolean, keyed by the string primaryKey. copyOrUpdate and the two insertOrUpdate methods
 * move plain objects into the table. They match rows by primary key and cache results per source
 * object, so each object is written once; copyOrUpdate returns a managed proxy, while
 * insertOrUpdate returns or records row indices. A proxy's getters and setters read and write its
 * row through proxyState and the column keys held in RoomMemberSummaryEntityColumnInfo. Each proxy
 * is built in three steps: the thread-local BaseRealm.objectContext is filled, the proxy is
 * constructed and picks the context up in realm$injectObjectContext, and the context is cleared.
 */
package io.realm;

import app.model2.RoomMemberSummaryEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * A managed RoomMemberSummaryEntity whose state lives in one table row rather than in Java fields.
 * Each accessor goes through proxyState (realm plus row) and columnInfo (column keys), so an
 * instance is only usable once both have been injected from the thread-local object context.
 */
public class RoomMemberSummaryEntityRealmProxy extends RoomMemberSummaryEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the eight persisted properties this proxy
     * expects the table to have; createExpectedObjectSchemaInfo lists their types, nullability and
     * indexing.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each persisted property in the opened schema, so that accessors and
     * the insert paths address cells by key rather than by name. Every getter, setter and builder
     * call below reads one of these index fields.
     */
    public static final class RoomMemberSummaryEntityColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long userIdIndex;
        public long roomIdIndex;
        public long displayNameIndex;
        public long avatarUrlIndex;
        public long reasonIndex;
        public long isDirectIndex;
        public long membershipStrIndex;
        /**
         * Upper bound of the table's column indices, passed to OsObjectBuilder so it can size its
         * per-column value storage.
         */
        public long maxColumnIndexValue;

        public RoomMemberSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight addColumnDetails calls that follow.
            super(8, true);
            // Every column key below is resolved against the "RoomMemberSummaryEntity" object
            // schema of the opened realm, so the keys reflect the actual file and not the expected
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomMemberSummaryEntity");
            // Each call looks the property up by name and returns its column key. The Java field
            // name and the stored column name are identical for all eight properties.
            this.membershipStrIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.isDirectIndex = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo other2) {
            RoomMemberSummaryEntityColumnInfo otherInfo = (RoomMemberSummaryEntityColumnInfo) other;
            RoomMemberSummaryEntityColumnInfo iVarInfo = (RoomMemberSummaryEntityColumnInfo) other2;
            iVarInfo.membershipStrIndex = otherInfo.membershipStrIndex;
            iVarInfo.primaryKeyIndex = otherInfo.primaryKeyIndex;
            iVarInfo.userIdIndex = otherInfo.userIdIndex;
            iVarInfo.roomIdIndex = otherInfo.roomIdIndex;
            iVarInfo.displayNameIndex = otherInfo.displayNameIndex;
            iVarInfo.avatarUrlIndex = otherInfo.avatarUrlIndex;
            iVarInfo.reasonIndex = otherInfo.reasonIndex;
            iVarInfo.isDirectIndex = otherInfo.isDirectIndex;
            iVarInfo.maxColumnIndexValue = otherInfo.maxColumnIndexValue;
        }
    }

    public RoomMemberSummaryEntityRealmProxy() {
        // proxyState must already be set when this runs, because it is filled in
        // realm$injectObjectContext from the context that copyOrUpdate prepares before each new.
        // After this call the setters stop taking the under-construction path, and
        // realmSet$primaryKey starts throwing.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy for the object in this realm. An object already managed by the same realm
     * (equal configuration.canonicalPath strings) is returned as it is, with nothing copied. With update set, a row whose
     * primary key matches is overwritten. Otherwise a new row is created. The map caches results
     * per source object, so an object reached twice yields one proxy.
     */
    public static RoomMemberSummaryEntity copyOrUpdate(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo, RoomMemberSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate = object instanceof RealmObjectProxy;
        if (canUpdate) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An unmanaged object has a null realm in its proxy state and falls through to the
            // copy logic.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object whose realm differs in threadId fails with
                // IllegalArgumentException before anything is written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local context that realm$injectObjectContext reads during proxy construction. It
        // must be filled before new and cleared afterwards, or the next proxy built on this thread
        // would inherit stale values.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = map.get(object);
        if (cachedRealmObject != null) {
            return (RoomMemberSummaryEntity) cachedRealmObject;
        }
        RoomMemberSummaryEntity realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
            long pkColumnKey = columnInfo.primaryKeyIndex;
            // Looks up the row by primary key. Because the key column is indexed and primary, at
            // most one row can match.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$primaryKey());
            // NO_MATCH means no row has this primary key. In that case the call falls back to
            // insert-only behaviour, and a new row is created below.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, any setter call made while the proxy is still
                    // under construction returns early. Default values from the model's
                    // initializers therefore cannot overwrite the existing row's data.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new RoomMemberSummaryEntityRealmProxy();
                    // The proxy is cached before the row is rewritten, so a repeat visit to the
                    // same source object returns this proxy instead of redoing the update.
                    map.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so that the context is cleared even if row lookup or proxy
                    // construction throws.
                    objectContext.clear();
                }
            } else {
                // Clearing the flag routes control into the insert branch below. For example,
                // update=true with an unknown key creates a new row exactly as update=false would.
                update = false;
            }
        }
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
            // The set of ImportFlag values is handed to the builder, which applies the flags while
            // writing.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, set);
            builder.addString(columnInfo.membershipStrIndex, object.realmGet$membershipStr());
            builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
            builder.addString(columnInfo.displayNameIndex, object.realmGet$displayName());
            builder.addString(columnInfo.avatarUrlIndex, object.realmGet$avatarUrl());
            builder.addString(columnInfo.reasonIndex, object.realmGet$reason());
            builder.addBoolean(columnInfo.isDirectIndex, object.realmGet$isDirect());
            // Writes all eight collected values onto the row that holds the same primary key. The
            // proxy created above already points at that row, so it sees the new values without
            // being rebuilt.
            builder.updateExistingObject();
        } else {
            // The cache is checked again on this path, so an object already copied in this call
            // yields its earlier proxy and no second row.
            RealmObjectProxy cachedRealmObject_ = map.get(object);
            if (cachedRealmObject_ != null) {
                realmObject = (RoomMemberSummaryEntity) cachedRealmObject_;
            } else {
                // Create a new row and a managed proxy for it
                Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, set);
                builder.addString(columnInfo.membershipStrIndex, object.realmGet$membershipStr());
                builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
                builder.addString(columnInfo.displayNameIndex, object.realmGet$displayName());
                builder.addString(columnInfo.avatarUrlIndex, object.realmGet$avatarUrl());
                builder.addString(columnInfo.reasonIndex, object.realmGet$reason());
                builder.addBoolean(columnInfo.isDirectIndex, object.realmGet$isDirect());
                // Creates the row in a single step with every column already set, including the
                // primary key. The proxy is attached only after the row exists.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // checkIndices makes sure the schema's column map is ready before the column info
                // is taken from it. The new proxy then uses the schema's column info rather than
                // the columnInfo argument.
                schema.checkIndices();
                ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(RoomMemberSummaryEntity.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = copyColumnInfo;
                // Default values are refused here as well, so initializers run during construction
                // do not replace the values just written by the builder.
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                realmObject = new RoomMemberSummaryEntityRealmProxy();
                // Unlike the update path, this clear is not in a finally block, so it runs only if
                // construction succeeds.
                copyContext.clear();
                map.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Either the proxy for an updated row or one for a newly created row. A caller never
        // receives the unmanaged input from this point.
        return realmObject;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row
     * index. The cache maps each source object to its row index so that callers can find rows
     * already written.
     */
    public static long insertOrUpdate(Realm realm, RoomMemberSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm, judged by path, is not written again; its
            // current row index is returned as it is.
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        // A null primary key skips the lookup and counts as no match, so createRowWithPrimaryKey
        // is called with null as the key value.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with only its key set. The loop of setters below fills the
            // remaining seven columns, so an existing row and a new row end up written the same
            // way.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is recorded in the cache before its fields are written, so the index is
        // cached even if a later write throws.
        cache.put(object, Long.valueOf(rowIndex));
        // Each nullable string column is written as either a value or an explicit null, so a null
        // in the object clears whatever the existing row held. The final false marks every write
        // as a normal value rather than a default.
        String realmGet$membershipStr = object.realmGet$membershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        String realmGet$reason = object.realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
        }
        // isDirect is a primitive boolean with no null case, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectIndex, rowIndex, object.realmGet$isDirect(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table pointer, column info and key column are resolved
     * once for the whole batch and then reused for every element. Every element must be a
     * RoomMemberSummaryEntity, or the cast inside the loop throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyIndex;
        RealmModel realmModel;
        while (objects.hasNext()) {
            realmModel = (RoomMemberSummaryEntity) objects.next();
            // Objects already in the cache are skipped entirely. If the iterator yields the same
            // instance twice, it is written only once.
            if (cache.containsKey(realmModel)) {
                continue;
            } else if (realmModel instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) realmModel;
                if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                    // A managed object from this realm is cached with its existing row index and
                    // skipped; none of its fields are rewritten.
                    cache.put(realmModel, Long.valueOf(objectProxy.realmGet$proxyState().row.getIndex()));
                    continue;
                }
            }
            // Field values are read through RoomMemberSummaryEntityRealmProxyInterface accessors.
            // This works for both unmanaged objects and proxies of another realm.
            String primaryKeyValue = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$primaryKey();
            // As in the single-object form, a null key skips the lookup and leads to a row created
            // with a null primary key.
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the field writes, matching the single-object version.
            cache.put(realmModel, Long.valueOf(rowIndex));
            String realmGet$membershipStr = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$membershipStr();
            if (realmGet$membershipStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
            }
            String realmGet$userId = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            String realmGet$roomId = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
            }
            String realmGet$displayName = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$avatarUrl = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
            }
            String realmGet$reason = ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectIndex, rowIndex, ((RoomMemberSummaryEntityRealmProxyInterface) realmModel).realmGet$isDirect(), false);
        }
    }

    /**
     * The last three flags of addPersistedProperty are primary key, indexed and required.
     * primaryKey is all three; userId and roomId are indexed and required; displayName is indexed
     * and nullable; membershipStr, avatarUrl and reason are plain nullable strings; isDirect is a
     * required boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and no computed ones, which matches the eight
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomMemberSummaryEntity", 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("membershipStr", realmFieldType, false, false, false);
        builder.addPersistedProperty("primaryKey", realmFieldType, true, true, true);
        builder.addPersistedProperty("userId", realmFieldType, false, true, true);
        builder.addPersistedProperty("roomId", realmFieldType, false, true, true);
        builder.addPersistedProperty("displayName", realmFieldType, false, true, false);
        builder.addPersistedProperty("avatarUrl", realmFieldType, false, false, false);
        builder.addPersistedProperty("reason", realmFieldType, false, false, false);
        builder.addPersistedProperty("isDirect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call injects state. Later calls leave an existing proxyState untouched,
        // so a proxy stays bound to its first row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info, realm, row and the default-value policy all come from whatever copyOrUpdate
        // placed in the thread-local context just before constructing this proxy.
        columnInfo = (RoomMemberSummaryEntityColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<RoomMemberSummaryEntity>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Neither field has an initializer, so values set during superclass construction through
     * realm$injectObjectContext are not reset to null when this class's own construction runs.
     */
    public ProxyState<RoomMemberSummaryEntity> proxyState;
    public RoomMemberSummaryEntityColumnInfo columnInfo;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$membershipStr() {
        // checkIfValid runs before the row is read, so a read on a closed or invalid realm fails
        // instead of touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.membershipStrIndex);
    }

    @Override
    public void realmSet$membershipStr(String value) {
        // The same two-branch pattern appears in every setter. When proxyState.underConstruction is set, the write
        // goes through the table with the row index. Otherwise it goes through the row, after
        // proxyState.realm.checkIfValid().
        if (proxyState.underConstruction) {
            // While under construction only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // The trailing true marks the write as a default value, which is what separates
                // construction-time writes from ordinary ones.
                row.getTable().setNull(columnInfo.membershipStrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Outside construction the write goes through the row itself, which needs no row index
            // lookup.
            proxyState.row.setNull(columnInfo.membershipStrIndex);
            return;
        }
        proxyState.row.setString(columnInfo.membershipStrIndex, value);
    }

    @Override
    public String realmGet$primaryKey() {
        proxyState.realm.checkIfValid();
        // Reading the key is allowed at any time, even though writing it is not.
        return proxyState.row.getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // Ignored while under construction; afterwards the primary key is immutable
        if (!proxyState.underConstruction) {
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // userId is a required column, so null is rejected with IllegalArgumentException on both
        // paths, and nothing is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check comes before the null check, so a closed realm fails first even when
        // the value is null.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.row.setString(columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$roomId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        // roomId follows the same required-column rule as userId: a null value throws and leaves
        // the row unchanged.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(columnInfo.roomIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.row.setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // displayName is indexed but nullable, so null is stored as a null cell on both paths.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.avatarUrlIndex);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        // avatarUrl is nullable; a null value clears the cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.avatarUrlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    public String realmGet$reason() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.reasonIndex);
    }

    @Override
    public void realmSet$reason(String value) {
        // reason is nullable; a null value clears the cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.reasonIndex);
            return;
        }
        proxyState.row.setString(columnInfo.reasonIndex, value);
    }

    @Override
    public boolean realmGet$isDirect() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isDirectIndex);
    }

    @Override
    public void realmSet$isDirect(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters there is no null branch
        // here.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDirectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isDirectIndex, value);
    }

    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid prints "Invalid object" rather than
        // failing on a getter call.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomMemberSummaryEntity = proxy[");
        stringBuilder.append("{membershipStr:");
        // Nullable columns print the word null explicitly. Required columns are appended directly,
        // for example "{primaryKey:k1}". The nullable getters are called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$membershipStr() != null ? realmGet$membershipStr() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isDirect:");
        stringBuilder.append(realmGet$isDirect());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three inputs as equals: realm path, table name and row index. Two
        // proxies for the same row therefore hash alike, whatever the contents of their fields.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, index 5 gives 5, while index
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which becomes 0 when cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this class, so no subclass or unmanaged RoomMemberSummaryEntity is ever
        // equal to a proxy.
        if (RoomMemberSummaryEntityRealmProxy.class != o.getClass()) return false;

        RoomMemberSummaryEntityRealmProxy objProxy = (RoomMemberSummaryEntityRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = objProxy.proxyState.realm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, while one null path differs
        // from any non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = objProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity of the stored row, not field content, decides equality. Two rows with identical
        // values but different indices are therefore unequal.
        return proxyState.row.getIndex() == objProxy.proxyState.row.getIndex();
    }
}
