/*
 * Maps the PendingThreePidEntity model onto a table row with five string columns and one integer
 * column. The static block declares the expected schema: clientSecret, sid and sendAttempt are
 * required, while email, msisdn and submitUrl may be null. The nested column-info class resolves
 * each column's index from the live schema. copyOrUpdate builds a managed proxy from an unmanaged
 * object, while insert and insertAll write rows directly through native table setters and return
 * or record row indexes in a caller-supplied cache. A proxy takes its realm, row and column info
 * from the thread-local object context in realm$injectObjectContext; its accessors then read and
 * write that row, and equality goes by realm path, table name and row index.
 */
package io.realm;

import app.model2.PendingThreePidEntity;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PendingThreePidEntityProxy extends PendingThreePidEntity
        implements RealmObjectProxy {
    /**
     * Schema this class expects for its table, built once by the static initializer from the six
     * properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter locates its column through it.
     */
    public PendingThreePidEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<PendingThreePidEntity> proxyState;

    /**
     * Resolves each field's column index by name in the opened Realm's schema; the indexes depend
     * on the stored schema, not on declaration order.
     */
    public static final class PendingThreePidEntityColumnInfo extends ColumnInfo {
        public long clientSecretIndex;
        public long emailIndex;
        public long msisdnIndex;
        public long sendAttemptIndex;
        public long sidIndex;
        public long submitUrlIndex;
        public long maxColumnIndexValue;

        public PendingThreePidEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Six persisted fields, so six columns are registered below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PendingThreePidEntity");
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.msisdnIndex = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.clientSecretIndex = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptIndex = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.sidIndex = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.submitUrlIndex = addColumnDetails("submitUrl", "submitUrl", objectSchemaInfo);
            // Passed to OsObjectBuilder in copyOrUpdate so it can size its buffer for every column
            // of the table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo columnInfo) {
            PendingThreePidEntityColumnInfo source = (PendingThreePidEntityColumnInfo) other;
            PendingThreePidEntityColumnInfo copy = (PendingThreePidEntityColumnInfo) columnInfo;
            copy.emailIndex = source.emailIndex;
            copy.msisdnIndex = source.msisdnIndex;
            copy.clientSecretIndex = source.clientSecretIndex;
            copy.sendAttemptIndex = source.sendAttemptIndex;
            copy.sidIndex = source.sidIndex;
            copy.submitUrlIndex = source.submitUrlIndex;
            copy.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Returns a managed counterpart for object: the object itself when it already belongs to this
     * Realm file, a proxy already in cache, or a new row holding all six field values. The update
     * flag is not read. Throws IllegalArgumentException when the object is managed by a Realm on
     * another thread.
     */
    public static PendingThreePidEntity copyOrUpdate(Realm realm, PendingThreePidEntityColumnInfo columnInfo,
                                                     PendingThreePidEntity object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = existingProxy.realmGet$proxyState().realm;
                // Managed objects are tied to the thread of their Realm, so an object from another
                // thread is refused.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                } else if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so one object reached twice
        // during a copy produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingThreePidEntity)cachedRealmObject;
        } else {
            PendingThreePidEntity realmObject;
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (PendingThreePidEntity) cachedRealmObject2;
            } else {
                Table table = realm.schema.getTable(PendingThreePidEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                // Each field is queued under its own column index; nothing reaches the table until
                // createNewObject runs.
                builder.addString(columnInfo.emailIndex, object.getEmail());
                builder.addString(columnInfo.msisdnIndex, object.getMsisdn());
                builder.addString(columnInfo.clientSecretIndex, object.getClientSecret());
                // sendAttempt is an int and goes into the integer column.
                builder.addInteger(columnInfo.sendAttemptIndex, object.getSendAttempt());
                builder.addString(columnInfo.sidIndex, object.getSid());
                builder.addString(columnInfo.submitUrlIndex, object.getSubmitUrl());
                UncheckedRow row = builder.createNewObject();
                context = BaseRealm.objectContext.get();
                BaseRealm realm1 = realm;
                RealmSchema schema = realm.schema;
                // Loads the schema's column indexes before the column info for the new proxy is
                // read.
                schema.checkIndices();
                ColumnInfo schemaCol = schema.columnIndices.getColumnInfo(PendingThreePidEntity.class);
                List excludeFields = Collections.emptyList();
                context.realm = realm1;
                context.row = row;
                context.columnInfo = schemaCol;
                // With acceptDefaultValue false, every setter called during construction returns
                // without writing, so model defaults cannot overwrite the values just copied into
                // the row.
                context.acceptDefaultValue = false;
                context.excludeFields = excludeFields;
                realmObject = new PendingThreePidEntityProxy();
                // Cleared right after construction so that the next object created on this thread
                // does not pick up this row.
                context.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Writes object's six fields into a new row and returns its index, or returns the existing
     * index when object is already managed by this Realm file. It records the new mapping in cache
     * but does not check cache first, unlike insertAll.
     */
    public static long insert(
            Realm realm,
            PendingThreePidEntity object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(PendingThreePidEntity.class);
        // The static Table setters below take the raw table pointer rather than the Table object.
        long nativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PendingThreePidEntityColumnInfo columnInfo = (PendingThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(PendingThreePidEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.lang.String email = object.getEmail();
        if (email != null) {
            // The trailing false passes the default flag as off, so each write counts as an
            // ordinary value.
            Table.nativeSetString(nativePtr, columnInfo.emailIndex, rowIndex, email, false);
        } else {
            // A null is written as an explicit null, which the nullable email column accepts.
            Table.nativeSetNull(nativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        java.lang.String msisdn = object.getMsisdn();
        if (msisdn != null) {
            Table.nativeSetString(nativePtr, columnInfo.msisdnIndex, rowIndex, msisdn, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.msisdnIndex, rowIndex, false);
        }
        java.lang.String clientSecret = object.getClientSecret();
        if (clientSecret != null) {
            Table.nativeSetString(nativePtr, columnInfo.clientSecretIndex, rowIndex, clientSecret, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.clientSecretIndex, rowIndex, false);
        }
        // The int is widened to long for the integer column; a primitive has no null case.
        Table.nativeSetLong(nativePtr, columnInfo.sendAttemptIndex, rowIndex, object.getSendAttempt(), false);
        java.lang.String sid = object.getSid();
        if (sid != null) {
            Table.nativeSetString(nativePtr, columnInfo.sidIndex, rowIndex, sid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sidIndex, rowIndex, false);
        }
        java.lang.String submitUrl = object.getSubmitUrl();
        if (submitUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.submitUrlIndex, rowIndex, submitUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.submitUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from iterator, resolving the table pointer and column info once for the
     * whole batch. The per-row writes match insert field by field.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PendingThreePidEntity.class);
        long nativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PendingThreePidEntityColumnInfo columnInfo = (PendingThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(PendingThreePidEntity.class);
        while (iterator.hasNext()) {
            PendingThreePidEntity object = (PendingThreePidEntity) iterator.next();
            // An object already in cache is skipped, so a duplicate in the iterator produces one
            // row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // An object already managed by this Realm file gets no new row; only its
                    // existing index is recorded.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                // Each new row's index is recorded before its fields are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                java.lang.String email = object.getEmail();
                if (email != null) {
                    Table.nativeSetString(nativePtr, columnInfo.emailIndex, rowIndex, email, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                java.lang.String msisdn = object.getMsisdn();
                if (msisdn != null) {
                    Table.nativeSetString(nativePtr, columnInfo.msisdnIndex, rowIndex, msisdn, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.msisdnIndex, rowIndex, false);
                }
                java.lang.String clientSecret = object.getClientSecret();
                if (clientSecret != null) {
                    Table.nativeSetString(nativePtr, columnInfo.clientSecretIndex, rowIndex, clientSecret, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.clientSecretIndex, rowIndex, false);
                }
                // sendAttempt is written unconditionally because the int field cannot be null.
                Table.nativeSetLong(nativePtr, columnInfo.sendAttemptIndex, rowIndex, object.getSendAttempt(), false);
                java.lang.String sid = object.getSid();
                if (sid != null) {
                    Table.nativeSetString(nativePtr, columnInfo.sidIndex, rowIndex, sid, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.sidIndex, rowIndex, false);
                }
                java.lang.String submitUrl = object.getSubmitUrl();
                if (submitUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.submitUrlIndex, rowIndex, submitUrl, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.submitUrlIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public java.lang.String getMsisdn() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.msisdnIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingThreePidEntityColumnInfo) context.columnInfo;
        ProxyState proxyState2 = new ProxyState<PendingThreePidEntity>(this);
        this.proxyState = proxyState2;
        BaseRealm baseRealm = context.realm;
        ((ProxyState) proxyState2).realm = baseRealm;
        Row row = context.row;
        ((ProxyState) proxyState2).row = row;
        proxyState2.acceptDefaultValue = context.acceptDefaultValue;
        proxyState2.excludeFields = context.excludeFields;
    }

    @Override
    public void setClientSecret(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str != null) {
                    row.getTable().setString(this.columnInfo.clientSecretIndex, row.getIndex(), str, true);
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
                }
            } else {
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str != null) {
                this.proxyState.row.setString(this.columnInfo.clientSecretIndex, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
        }
    }

    @Override
    public void setSendAttempt(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // The true flag marks this write as a default value set during construction.
                row.getTable().setLong(this.columnInfo.sendAttemptIndex, row.getIndex(), value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.sendAttemptIndex, value);
    }

    @Override
    public java.lang.String getSid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sidIndex);
    }

    @Override
    public void setSid(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str != null) {
                    row.getTable().setString(this.columnInfo.sidIndex, row.getIndex(), str, true);
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
                }
            } else {
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str != null) {
                this.proxyState.row.setString(this.columnInfo.sidIndex, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
            }
        }
    }

    @Override
    public void setSubmitUrl(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.submitUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.submitUrlIndex, row.getIndex(), str, true);
                }
            } else {
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.submitUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.submitUrlIndex, str);
            }
        }
    }

    @Override
    public void setEmail(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.emailIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), str, true);
                }
            } else {
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.emailIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.emailIndex, str);
            }
        }
    }

    @Override
    public int hashCode() {
        java.lang.String realm_path = this.proxyState.realm.configuration.canonicalPath;
        int result = 17;
        result = 31 * result + (realm_path != null ? realm_path.hashCode()
                : 0);
        java.lang.String tableName = this.proxyState.row.getTable().getName();
        result = 31 * result + (tableName != null ? tableName.hashCode()
                : 0);
        long index = this.proxyState.row.getIndex();
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public java.lang.String getEmail() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.emailIndex);
    }

    @Override
    public java.lang.String getSubmitUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.submitUrlIndex);
    }

    @Override
    public void setMsisdn(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.msisdnIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.msisdnIndex, row.getIndex(), str, true);
                }
            } else {
                return;
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.msisdnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.msisdnIndex, str);
            }
        }
    }

    @Override
    public int getSendAttempt() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.sendAttemptIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged PendingThreePidEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PendingThreePidEntityProxy aRealmObject = (PendingThreePidEntityProxy) o;

        java.lang.String path = this.proxyState.realm.configuration.canonicalPath;
        java.lang.String otherPath = aRealmObject.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        java.lang.String tableName = this.proxyState.row.getTable().getName();
        java.lang.String otherTableName = aRealmObject.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.row.getIndex() != aRealmObject.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public java.lang.String getClientSecret() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.clientSecretIndex);
    }

    public PendingThreePidEntityProxy() {
        // After this call, setters write straight to the row instead of following the
        // construction-time rules.
        this.proxyState.setConstructionFinished();
    }

    static {
        // Six persisted properties and no computed ones, in the order the column info registers
        // them.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // Five of the six properties share the string type.
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("email",
                Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("msisdn",
                Property.convertFromRealmFieldType(type, false), false, false);
        // Passing true marks clientSecret as required, which is why its setter rejects null; email
        // and msisdn above pass false and accept null.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("clientSecret",
                Property.convertFromRealmFieldType(type, true), false, false);
        // sendAttempt is a required integer, matching the primitive int field.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sendAttempt",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("sid",
                Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("submitUrl",
                Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("PendingThreePidEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = osObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public java.lang.String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingThreePidEntity = proxy[");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(getMsisdn() != null ? getMsisdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientSecret:");
        stringBuilder.append(getClientSecret());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAttempt:");
        stringBuilder.append(getSendAttempt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sid:");
        stringBuilder.append(getSid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitUrl:");
        stringBuilder.append(getSubmitUrl() != null ? getSubmitUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
