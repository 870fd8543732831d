/*
 * Binds a LoginCredentialsRealmObject to a row of the LoginCredentialsRealmObject table, whose one
 * column is the nullable string userId. The column's key is resolved from the live schema into
 * LoginCredentialsRealmObjectColumnInfo. Each instance keeps its Realm, row and default-value flag
 * in proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext. The accessors
 * check that the Realm is valid and then read or write the row. The static helpers build objects
 * from JSON, insert unmanaged objects through an identity cache, and copy managed objects back out
 * into detached ones up to a depth limit.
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
 * Managed form of LoginCredentialsRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface {

    /**
     * Holds the column key of userId as found in one schema; the 1 passed to super matches the one
     * column registered here.
     */
    static final class LoginCredentialsRealmObjectColumnInfo extends ColumnInfo {
        long userIdColKey;

        LoginCredentialsRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoginCredentialsRealmObject");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base class takes the mutable flag, and
         * copy(src, this) carries over the key.
         */
        LoginCredentialsRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LoginCredentialsRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subtype, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoginCredentialsRealmObjectColumnInfo src = (LoginCredentialsRealmObjectColumnInfo) rawSrc;
            final LoginCredentialsRealmObjectColumnInfo dst = (LoginCredentialsRealmObjectColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
        }
    }

    /**
     * Passed as the alias argument to the schema builder calls below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LoginCredentialsRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it by
     * this point; otherwise this throws NullPointerException.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per instance: a second call returns at once because proxyState is already
     * set. The column info taken from the context must be of this subtype or the cast fails.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoginCredentialsRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$userId() {
        // Fails on an invalid Realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // While the object is being created, a write is dropped unless default values are
        // accepted. If they are, the write goes through the row's table, keyed by the object key,
        // with the final argument true marking it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is over, the Realm is validated and the row is written directly, with
        // null stored as a null cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Routed through the proxy accessor so the value comes from the bound row, not from a field of
     * the model.
     */
    @Override
    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Routed through the proxy setter so the value lands in the bound row.
     */
    @Override
    public void setUserId(String value) {
        realmSet$userId(value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One persisted property and no computed ones; the false argument describes the class
        // itself.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LoginCredentialsRealmObject", false, 1, 0);
        // Not a primary key, not indexed and not required, so the column accepts null.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LoginCredentialsRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginCredentialsRealmObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoginCredentialsRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoginCredentialsRealmObject";
    }

    /**
     * Always creates a new managed object first, then sets userId only if the key exists in the
     * JSON. For {"userId": null} the column becomes null; for {} it keeps whatever the new row got
     * at creation.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject obj = null;
        obj = realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject.class, true, excludeFields);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) obj;
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object field by field and hands it to copyToRealm, so the result is the
     * managed copy. Names other than userId have their values skipped. A JSON null token is
     * consumed with skipValue and stored as null.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject has already consumed the closing brace, so the reader is past this object when
        // the copy is made.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing key without writing when the object is an unfrozen proxy of a Realm
     * with the same path. Otherwise a new row is always created, and the object is recorded in the
     * cache before its field is written. A null userId is simply not written, so the new row keeps
     * its initial value. The final false marks the write as not a default value.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        LoginCredentialsRealmObjectColumnInfo columnInfo = (LoginCredentialsRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String userIdValue = source.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an instance that appears twice is inserted only
     * once per cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Follows the same steps as the single-object insert, but a null userId is written explicitly
     * as null. No lookup is made on the path outside a Realm, so each such object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        LoginCredentialsRealmObjectColumnInfo columnInfo = (LoginCredentialsRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String userIdValue = source.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips instances that are already cached, as the insert loop does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache keeps, for each managed object,
     * its copy and the shallowest depth it was reached at. Example: reached first at depth 2, so
     * minDepth is 2; reached again at depth 1, and since 1 < 2 the copy is refilled and minDepth
     * becomes 1; reached later at depth 3, and since 3 >= 1 the cached copy is returned as it is.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface) realmObject;
        // The one field is read through the source's accessor, so a managed source supplies its
        // row's current value.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Exposes the state that the insert helpers inspect to tell managed objects from unmanaged
     * ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
