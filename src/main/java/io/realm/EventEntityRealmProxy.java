/*
 * Binds the EventEntity model to a stored table through a subclass whose accessors read and write
 * one row instead of the model's fields. A static block declares the expected 17 persisted
 * columns, and EventEntityColumnInfo resolves each column's index from the live schema. Every
 * accessor goes through that holder and the ProxyState set up by realm$injectObjectContext.
 * copyOrUpdate and insertOrUpdate write unmanaged objects into new rows, while createDetachedCopy
 * copies a managed row back into a plain EventEntity. equals and hashCode identify proxies by file
 * path, table name and row index.
 */
package io.realm;

import app.model2.EventEntity;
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
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a EventEntity with one row of the "EventEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class EventEntityRealmProxy extends EventEntity implements RealmObjectProxy {

    /**
     * The column layout this class expects for "EventEntity", built once when the class loads. It
     * holds only declared names, types and flags; the real column indices come later from
     * EventEntityColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Sized to the 17 stored columns listed below, with no computed properties. Adding a field
        // to the model means growing this array and adding its entry.
        long[] persistedProperties = new long[17];
        long[] computedProperties = new long[0];
        // The boolean passed to convertFromRealmFieldType marks a column required. It is false
        // here, so content may hold null, which matches setContent writing a null cell instead of
        // throwing.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("content", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // eventId is required and indexed (the last flag), but the third flag leaves it without
        // primary-key status. Nothing in this schema stops two rows from holding the same eventId;
        // roomId and type are declared the same way.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, true);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, true);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, true);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("prevContent", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("senderId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // redacted is a required boolean, so its getter reads it without a null check and its
        // setter takes a primitive.
        persistedProperties[6] = Property.nativeCreatePersistedProperty("redacted", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[7] = Property.nativeCreatePersistedProperty("stateKey", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The three INTEGER columns (originServerTs, age, ageLocalTs) are optional, which is why
        // their accessors use Long and map a stored null to and from null.
        persistedProperties[8] = Property.nativeCreatePersistedProperty("originServerTs", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[9] = Property.nativeCreatePersistedProperty("unsignedData", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[10] = Property.nativeCreatePersistedProperty("age", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[11] = Property.nativeCreatePersistedProperty("redacts", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[12] = Property.nativeCreatePersistedProperty("sendStateStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[13] = Property.nativeCreatePersistedProperty("decryptionResultJson", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[14] = Property.nativeCreatePersistedProperty("decryptionErrorCode", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[15] = Property.nativeCreatePersistedProperty("decryptionErrorReason", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[16] = Property.nativeCreatePersistedProperty("ageLocalTs", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        // Registered under the table name "EventEntity", the same name EventEntityColumnInfo looks
        // up in the live schema.
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("EventEntity", null);
        // Hands the native property handles made above to the native schema object, with the
        // persisted and computed lists passed separately.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "EventEntity", looked up by field name.
     */
    public static final class EventEntityColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the column position of the property its name starts with, filled
         * in once from the live schema. Accessors and copies use these numbers instead of looking
         * columns up by name.
         */
        public long contentIndex;
        public long eventIdIndex;
        public long roomIdIndex;
        public long typeIndex;
        public long prevContentIndex;
        public long senderIdIndex;
        public long redactedIndex;
        public long stateKeyIndex;
        public long originServerTsIndex;
        public long unsignedDataIndex;
        public long ageIndex;
        public long redactsIndex;
        public long sendStateStrIndex;
        public long decryptionResultJsonIndex;
        public long decryptionErrorCodeIndex;
        public long decryptionErrorReasonIndex;
        public long ageLocalTsIndex;
        /**
         * The largest column index in the table, taken from the schema rather than counted here;
         * copyOrUpdate passes it to OsObjectBuilder.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves every index by name from the given schema. schemaInfo must contain an
         * "EventEntity" entry, since getObjectSchemaInfo is asked for it before any column.
         */
        public EventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 equals the number of addColumnDetails calls below and must grow with them.
            super(17, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventEntity");
            // The first name is the Java field and the second the stored column; they are
            // identical for every property of this class.
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.prevContentIndex = addColumnDetails("prevContent", "prevContent", objectSchemaInfo);
            this.senderIdIndex = addColumnDetails("senderId", "senderId", objectSchemaInfo);
            this.redactedIndex = addColumnDetails("redacted", "redacted", objectSchemaInfo);
            this.stateKeyIndex = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
            this.originServerTsIndex = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
            this.unsignedDataIndex = addColumnDetails("unsignedData", "unsignedData", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.redactsIndex = addColumnDetails("redacts", "redacts", objectSchemaInfo);
            this.sendStateStrIndex = addColumnDetails("sendStateStr", "sendStateStr", objectSchemaInfo);
            this.decryptionResultJsonIndex = addColumnDetails("decryptionResultJson", "decryptionResultJson", objectSchemaInfo);
            this.decryptionErrorCodeIndex = addColumnDetails("decryptionErrorCode", "decryptionErrorCode", objectSchemaInfo);
            this.decryptionErrorReasonIndex = addColumnDetails("decryptionErrorReason", "decryptionErrorReason", objectSchemaInfo);
            this.ageLocalTsIndex = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in target with the one from source, field for field. Both
         * arguments must be EventEntityColumnInfo or the casts throw ClassCastException, and a new
         * column needs a line here as well as in the constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final EventEntityColumnInfo source = (EventEntityColumnInfo) rawSource;
            final EventEntityColumnInfo target = (EventEntityColumnInfo) rawTarget;
            target.contentIndex = source.contentIndex;
            target.eventIdIndex = source.eventIdIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.typeIndex = source.typeIndex;
            target.prevContentIndex = source.prevContentIndex;
            target.senderIdIndex = source.senderIdIndex;
            target.redactedIndex = source.redactedIndex;
            target.stateKeyIndex = source.stateKeyIndex;
            target.originServerTsIndex = source.originServerTsIndex;
            target.unsignedDataIndex = source.unsignedDataIndex;
            target.ageIndex = source.ageIndex;
            target.redactsIndex = source.redactsIndex;
            target.sendStateStrIndex = source.sendStateStrIndex;
            target.decryptionResultJsonIndex = source.decryptionResultJsonIndex;
            target.decryptionErrorCodeIndex = source.decryptionErrorCodeIndex;
            target.decryptionErrorReasonIndex = source.decryptionErrorReasonIndex;
            target.ageLocalTsIndex = source.ageLocalTsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so that method
     * must have run first.
     */
    private EventEntityColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to, plus the under-construction and
     * default-value flags the setters check. Like columnInfo, it is assigned only by
     * realm$injectObjectContext.
     */
    private ProxyState<EventEntity> proxyState;

    /**
     * proxyState is assigned nowhere in this class but realm$injectObjectContext, so that must
     * already have run when this line is reached. Marking construction finished is what lets later
     * setter calls pass the guard and write.
     */
    public EventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding the proxy to whatever the
        // thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by the caller just before construction: copyOrUpdate sets it with
        // the realm, the new row and this table's column info, then clears it once the proxy
        // exists.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // copyOrUpdate passes false here, so setters run during construction are skipped and the
        // values just built into the row are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names are stored in the proxy state as given; copyOrUpdate supplies
        // an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getContent() {
        // Every getter checks that its Realm is still usable before touching the row, so reads on
        // an invalid instance fail at this call rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // content is optional in the schema, so null becomes an explicit null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String getEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void setEventId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // eventId is required, so null is refused with IllegalArgumentException before the row is
        // touched. This check runs after the construction guard, so a null passed while under
        // construction without default values is ignored instead of refused.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        // Only a non-null eventId reaches the row. A call skipped by the guard never reaches
        // checkIfValid either.
        proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public String getRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // type is the third required string and is checked like eventId and roomId; the other
        // string setters accept null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String getPrevContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prevContentIndex);
    }

    @Override
    public void setPrevContent(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prevContentIndex, value);
    }

    @Override
    public String getSenderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderIdIndex);
    }

    @Override
    public void setSenderId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderIdIndex, value);
    }

    @Override
    public boolean isRedacted() {
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check is needed here, since redacted is a required column.
        return proxyState.getRow$realm().getBoolean(columnInfo.redactedIndex);
    }

    @Override
    public void setRedacted(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean cannot be null, so this setter has no null branch.
        proxyState.getRow$realm().setBoolean(columnInfo.redactedIndex, value);
    }

    @Override
    public String getStateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateKeyIndex);
    }

    @Override
    public void setStateKey(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateKeyIndex, value);
    }

    @Override
    public Long getOriginServerTs() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null is returned as null before getLong is reached, so callers of this getter
        // must expect a null Long.
        if (proxyState.getRow$realm().isNull(columnInfo.originServerTsIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.originServerTsIndex);
    }

    @Override
    public void setOriginServerTs(Long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originServerTsIndex);
            return;
        }
        // value is unboxed to long here, which is safe because the null case has already returned.
        proxyState.getRow$realm().setLong(columnInfo.originServerTsIndex, value);
    }

    @Override
    public String getUnsignedData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unsignedDataIndex);
    }

    @Override
    public void setUnsignedData(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unsignedDataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unsignedDataIndex, value);
    }

    @Override
    public Long getAge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    @Override
    public void setAge(Long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageIndex, value);
    }

    @Override
    public String getRedacts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redactsIndex);
    }

    @Override
    public void setRedacts(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redactsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redactsIndex, value);
    }

    @Override
    public String getSendStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sendStateStrIndex);
    }

    @Override
    public void setSendStateStr(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendStateStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendStateStrIndex, value);
    }

    @Override
    public String getDecryptionResultJson() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored text is returned as held in the column; this class neither parses nor checks
        // it.
        return proxyState.getRow$realm().getString(columnInfo.decryptionResultJsonIndex);
    }

    @Override
    public void setDecryptionResultJson(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionResultJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionResultJsonIndex, value);
    }

    @Override
    public String getDecryptionErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionErrorCodeIndex);
    }

    @Override
    public void setDecryptionErrorCode(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorCodeIndex, value);
    }

    @Override
    public String getDecryptionErrorReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionErrorReasonIndex);
    }

    @Override
    public void setDecryptionErrorReason(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorReasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorReasonIndex, value);
    }

    @Override
    public Long getAgeLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ageLocalTsIndex);
    }

    @Override
    public void setAgeLocalTs(Long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the column, while any Long, including 0, is stored as that number.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageLocalTsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageLocalTsIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static EventEntity copyOrUpdate(Realm realm, EventEntityColumnInfo columnInfo, EventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is returned as is only when its Realm has the same file path. A managed
        // object from another file on this thread falls through and is copied like an unmanaged
        // one.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects managed on another thread are refused with IllegalArgumentException
                // before anything is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // cache maps each source object to the proxy made for it, so within one pass that shares
        // this cache, the same source seen twice yields one row. For example, the second
        // occurrence of one event returns the first proxy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventEntity) cachedRealmObject;
        }
        // The table and a builder given maxColumnIndexValue collect every column value before a
        // single row is created; flags are handed to the builder unchanged.
        final Table table = realm.getSchema().getTable(EventEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Values come from object's getters in column order; nullable strings and Longs are passed
        // on as they are, including null.
        builder.addString(columnInfo.contentIndex, object.getContent());
        builder.addString(columnInfo.eventIdIndex, object.getEventId());
        builder.addString(columnInfo.roomIdIndex, object.getRoomId());
        builder.addString(columnInfo.typeIndex, object.getType());
        builder.addString(columnInfo.prevContentIndex, object.getPrevContent());
        builder.addString(columnInfo.senderIdIndex, object.getSenderId());
        // isRedacted returns a primitive, so redacted always gets true or false here.
        builder.addBoolean(columnInfo.redactedIndex, object.isRedacted());
        builder.addString(columnInfo.stateKeyIndex, object.getStateKey());
        builder.addInteger(columnInfo.originServerTsIndex, object.getOriginServerTs());
        builder.addString(columnInfo.unsignedDataIndex, object.getUnsignedData());
        builder.addInteger(columnInfo.ageIndex, object.getAge());
        builder.addString(columnInfo.redactsIndex, object.getRedacts());
        builder.addString(columnInfo.sendStateStrIndex, object.getSendStateStr());
        builder.addString(columnInfo.decryptionResultJsonIndex, object.getDecryptionResultJson());
        builder.addString(columnInfo.decryptionErrorCodeIndex, object.getDecryptionErrorCode());
        builder.addString(columnInfo.decryptionErrorReasonIndex, object.getDecryptionErrorReason());
        builder.addInteger(columnInfo.ageLocalTsIndex, object.getAgeLocalTs());
        // Every object that reaches this point gets a new row; nothing here looks for an existing
        // row to reuse.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because the new proxy binds to the
        // row and column info held here. false for default values turns setter calls made during
        // construction into no-ops.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final EventEntityRealmProxy managedCopy = new EventEntityRealmProxy();
        // Clearing right after construction keeps a later proxy made on this thread from binding
        // to this row.
        objectContext.clear();
        // Cached before returning, so later lookups of the same source in this pass reuse
        // managedCopy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row; a primary key that is already stored is refused.
     */
    public static long insert(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
        // Delegates entirely, so insert behaves exactly like insertOrUpdate, including its early
        // return for objects already managed by this file.
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not rewritten; its existing
        // row index is returned. Unmanaged objects, and objects from another path, fall through to
        // a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(EventEntity.class);
        final long tableNativePtr = table.getNativePtr();
        // Column indices come from this Realm's schema rather than from a holder passed in, unlike
        // copyOrUpdate.
        final EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        // A new row is created first and its index cached against object, so each source object
        // maps to the row written for it.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each nullable column is written either as its string or as an explicit null, so every
        // column of the new row is set.
        final String realmGet$content = object.getContent();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        final String realmGet$eventId = object.getEventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        final String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        final String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        final String realmGet$prevContent = object.getPrevContent();
        if (realmGet$prevContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevContentIndex, rowIndex, realmGet$prevContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevContentIndex, rowIndex, false);
        }
        final String realmGet$senderId = object.getSenderId();
        if (realmGet$senderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderIdIndex, rowIndex, false);
        }
        // The boolean needs no null branch and is written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.redactedIndex, rowIndex, object.isRedacted(), false);
        final String realmGet$stateKey = object.getStateKey();
        if (realmGet$stateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, false);
        }
        // Long values are unboxed with longValue only after the null test, so a null Long writes a
        // null cell instead of throwing NullPointerException.
        final Long realmGet$originServerTs = object.getOriginServerTs();
        if (realmGet$originServerTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsIndex, rowIndex, realmGet$originServerTs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsIndex, rowIndex, false);
        }
        final String realmGet$unsignedData = object.getUnsignedData();
        if (realmGet$unsignedData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataIndex, rowIndex, realmGet$unsignedData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataIndex, rowIndex, false);
        }
        final Long realmGet$age = object.getAge();
        if (realmGet$age != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, realmGet$age.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageIndex, rowIndex, false);
        }
        final String realmGet$redacts = object.getRedacts();
        if (realmGet$redacts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redactsIndex, rowIndex, realmGet$redacts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redactsIndex, rowIndex, false);
        }
        final String realmGet$sendStateStr = object.getSendStateStr();
        if (realmGet$sendStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrIndex, rowIndex, realmGet$sendStateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrIndex, rowIndex, false);
        }
        final String realmGet$decryptionResultJson = object.getDecryptionResultJson();
        if (realmGet$decryptionResultJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonIndex, rowIndex, realmGet$decryptionResultJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonIndex, rowIndex, false);
        }
        final String realmGet$decryptionErrorCode = object.getDecryptionErrorCode();
        if (realmGet$decryptionErrorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeIndex, rowIndex, realmGet$decryptionErrorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeIndex, rowIndex, false);
        }
        final String realmGet$decryptionErrorReason = object.getDecryptionErrorReason();
        if (realmGet$decryptionErrorReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonIndex, rowIndex, realmGet$decryptionErrorReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonIndex, rowIndex, false);
        }
        final Long realmGet$ageLocalTs = object.getAgeLocalTs();
        if (realmGet$ageLocalTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsIndex, rowIndex, realmGet$ageLocalTs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsIndex, rowIndex, false);
        }
        // The returned index is the row just created, which is the same value cached for object
        // above.
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static EventEntity createDetachedCopy(EventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth yields null. For example, with maxDepth 0, a call at depth 0
        // copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records each source with its copy and the smallest depth it was copied at, so one
        // managed object yields one unmanaged object.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final EventEntity unmanagedObject;
        if (cachedObject == null) {
            // The plain copy is registered before its fields are filled, with currentDepth as its
            // minDepth.
            unmanagedObject = new EventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat at the same or a deeper level reuses the existing copy as is. Reached at
            // depth 1 after a first visit at depth 2, the copy is refilled and minDepth drops to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventEntity) cachedObject.object;
            }
            unmanagedObject = (EventEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All fields are plain values with no links, so depth only decides whether a copy is made.
        // These setters are EventEntity's own, since unmanagedObject is a plain instance rather
        // than a proxy.
        unmanagedObject.setContent(realmObject.getContent());
        unmanagedObject.setEventId(realmObject.getEventId());
        unmanagedObject.setRoomId(realmObject.getRoomId());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setPrevContent(realmObject.getPrevContent());
        unmanagedObject.setSenderId(realmObject.getSenderId());
        unmanagedObject.setRedacted(realmObject.isRedacted());
        unmanagedObject.setStateKey(realmObject.getStateKey());
        unmanagedObject.setOriginServerTs(realmObject.getOriginServerTs());
        unmanagedObject.setUnsignedData(realmObject.getUnsignedData());
        unmanagedObject.setAge(realmObject.getAge());
        unmanagedObject.setRedacts(realmObject.getRedacts());
        unmanagedObject.setSendStateStr(realmObject.getSendStateStr());
        unmanagedObject.setDecryptionResultJson(realmObject.getDecryptionResultJson());
        unmanagedObject.setDecryptionErrorCode(realmObject.getDecryptionErrorCode());
        unmanagedObject.setDecryptionErrorReason(realmObject.getDecryptionErrorReason());
        unmanagedObject.setAgeLocalTs(realmObject.getAgeLocalTs());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact proxy class matches, so a plain EventEntity or any other subclass is
        // never equal to a proxy.
        if (o == null || EventEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final EventEntityRealmProxy other = (EventEntityRealmProxy) o;
        // Two proxies are equal when they point at the same row index of the same table in the
        // same file, even if they are distinct Java objects.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies hash alike.
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31, so the path hash starts from a seed of 17 carried through one round of
        // the multiply-by-31 scheme.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit row index is folded into an int by XOR of its high and low halves; for index
        // 5, the high half is 0 and the term is 5.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
