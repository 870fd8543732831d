/*
 * Binds PinRealmObject to a Realm table with a nullable string column "value" and a nullable
 * binary column "salt". Realm first calls realm$injectObjectContext to attach the proxy to a row
 * and to the column keys held in PinRealmObjectColumnInfo. After that, the realmGet$ and realmSet$
 * accessors read and write that row directly. Static helpers declare the expected schema, build
 * managed objects from JSON, write unmanaged objects as new rows while recording each one in a
 * cache the caller supplies, and copy a managed object back into a plain one. The accessors share
 * columnInfo and proxyState, so none of them works before injection.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of PinRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted fields. They are looked up by name in the
     * live schema, so the accessors never depend on column positions.
     */
    static final class PinRealmObjectColumnInfo extends ColumnInfo {
        long valueColKey;
        long saltColKey;

        PinRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info tracks, and it has to match the
            // addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PinRealmObject");
            // addColumnDetails maps the Java field name to the internal column name and returns
            // the key that later reads and writes pass to the row or table.
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.saltColKey = addColumnDetails("salt", "salt", objectSchemaInfo);
        }

        /**
         * copy(boolean) uses this constructor: the base class records whether the result is
         * mutable, and the two-argument copy fills in the keys.
         */
        PinRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PinRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be copied here; a key field added to the class but left out would
         * stay unset in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PinRealmObjectColumnInfo src = (PinRealmObjectColumnInfo) rawSrc;
            final PinRealmObjectColumnInfo dst = (PinRealmObjectColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
            dst.saltColKey = src.saltColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checks.
     */
    private PinRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject> proxyState;

    /**
     * Relies on realm$injectObjectContext having already set proxyState, or this line throws. Once
     * construction is marked finished, setter calls take the ordinary update path instead of the
     * under-construction branch.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once, so a second call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local state that Realm fills just before it creates a proxy. It
        // holds the Realm, the row, the column info and the flags for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PinRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters check this flag to decide whether writes made during construction, such as
        // field initializers, are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        // checkIfValid throws if the Realm can no longer be used from here, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        // While the object is still being constructed, field initializers reach this setter. If
        // defaults are not accepted, the write is dropped and the row keeps what Realm already
        // stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the table with a trailing true flags the value as a default
                // rather than an ordinary update.
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        // On the ordinary path the Realm is validated, then null or the string is written straight
        // into the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    public byte[] realmGet$salt() {
        proxyState.getRealm$realm().checkIfValid();
        // The bytes come straight from the row's binary column, and a null column yields null.
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.saltColKey);
    }

    @Override
    public void realmSet$salt(byte[] value) {
        // Follows the same construction rules as realmSet$value: the write is dropped when
        // defaults are refused, and otherwise written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saltColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.saltColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saltColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.saltColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a class named PinRealmObject that is not embedded, with two persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PinRealmObject", false, 2, 0);
        // Neither property is a primary key, indexed or required, so both columns accept null.
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "salt", RealmFieldType.BINARY, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PinRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PinRealmObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PinRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PinRealmObject";
    }

    /**
     * Creates a new managed row first, then copies only the keys present in the JSON. For example,
     * {"value":"a"} sets value and leaves salt untouched, while {"value":null} writes an explicit
     * null.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject obj = null;
        obj = realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject.class, true, excludeFields);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) obj;
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("salt")) {
            if (json.isNull("salt")) {
                objProxy.realmSet$salt(null);
            } else {
                // The salt arrives as a JSON string and JsonUtils.stringToBytes turns it into
                // bytes before it is stored.
                objProxy.realmSet$salt(JsonUtils.stringToBytes(json.getString("salt")));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance and copies it into the Realm only after the whole JSON object
     * has been read. A parse error therefore throws before anything is copied.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test be an else-if of the same form.
            if (false) {
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    // A JSON null still has to be consumed with skipValue so the reader moves past
                    // it before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("salt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salt(JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$salt(null);
                }
            } else {
                // Unknown keys are skipped whole, nested objects included, so
                // {"value":"x","extra":{"a":1}} stores only value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a row key for the object. An object that is already managed by this same Realm file
     * and is not frozen is reused as it is; anything else gets a fresh row.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject object, Map<RealmModel, Long> cache) {
        // The path comparison tells objects of this Realm apart from objects managed by another
        // file, which must be written as new rows rather than reused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmObjectColumnInfo columnInfo = (PinRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the fields are written, so the batch overload skips
        // this object if the iterator yields it again.
        cache.put(object, objKey);
        String valueValue = source.realmGet$value();
        // Null fields are not written, so the new row's columns keep their default null.
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
        }
        byte[] saltValue = source.realmGet$salt();
        if (saltValue != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.saltColKey, objKey, saltValue, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so passing the same instance twice creates one
     * row, not two.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * The schema has no primary key, so there is no existing row to match. Apart from reusing an
     * object that is already managed, this creates a new row just as insert does, but it writes
     * nulls explicitly.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        PinRealmObjectColumnInfo columnInfo = (PinRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String valueValue = source.realmGet$value();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        byte[] saltValue = source.realmGet$salt();
        if (saltValue != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.saltColKey, objKey, saltValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saltColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth. For example, with maxDepth 0 a call at depth
     * 0 makes a copy and a call at depth 1 does not.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject unmanagedObject;
        // On the first visit, the unmanaged copy is created and the depth at which it was reached
        // is recorded, so later visits to the same source find it.
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already filled and is returned as it
            // is. If the object is now reached at a shallower depth, for example depth 1 after
            // depth 2, its fields are refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface) realmObject;
        // Reading through the source's accessors goes to the managed row, so the copy holds the
        // values stored at the moment of the call.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$salt(realmSource.realmGet$salt());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
