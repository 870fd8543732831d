/*
 * Binds AuthenticatorAccountRealmObject to a Realm table row keyed by a string id, with a secret
 * and an account name beside it, all nullable. A proxy is bound to its row through
 * realm$injectObjectContext, after which its accessors, and the getters and setters that forward
 * to them, read and write that row. The id can only be set while the row is being created. The
 * static members describe the schema, build or update objects from JSON by id, insert or upsert
 * plain objects by id, and copy a managed object back into a plain one.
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
 * Managed form of AuthenticatorAccountRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface {

    /**
     * Holds the column keys for id, secret and account name. The accessors and the insert paths
     * all address cells through these keys, so they must stay in step with
     * createExpectedObjectSchemaInfo.
     */
    static final class AuthenticatorAccountRealmObjectColumnInfo extends ColumnInfo {
        long idColKey;
        long secretColKey;
        long accountNameColKey;

        /**
         * super(3) sizes the info for the three columns. Each addColumnDetails call maps a field
         * name to its stored column name, here the same, and returns that column's key.
         */
        AuthenticatorAccountRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthenticatorAccountRealmObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.secretColKey = addColumnDetails("secret", "secret", objectSchemaInfo);
            this.accountNameColKey = addColumnDetails("accountName", "accountName", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) for mutable or immutable copies. The field copy after the base
         * constructor carries all three keys over.
         */
        AuthenticatorAccountRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuthenticatorAccountRealmObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthenticatorAccountRealmObjectColumnInfo src = (AuthenticatorAccountRealmObjectColumnInfo) rawSrc;
            final AuthenticatorAccountRealmObjectColumnInfo dst = (AuthenticatorAccountRealmObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.secretColKey = src.secretColKey;
            dst.accountNameColKey = src.accountNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are null until realm$injectObjectContext binds the proxy, and
     * every accessor dereferences them.
     */
    private AuthenticatorAccountRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject> proxyState;

    /**
     * Requires proxyState to have been set by realm$injectObjectContext before this body runs.
     * Once construction is marked finished, the setters write to the row directly, and realmSet$id
     * throws.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded fields out of the
     * thread-local context. The early return keeps an existing binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthenticatorAccountRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id is the primary key. While the object is under construction the call is ignored,
     * because the key is set when the row is created. On a built object, any call, even one with
     * the same value, throws RealmException after the validity check.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$secret() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.secretColKey);
    }

    /**
     * Under construction, a value is written only when the context accepts defaults, and it is
     * then flagged as a default. After construction, null clears the secret cell and a string
     * replaces it.
     */
    @Override
    public void realmSet$secret(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secretColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.secretColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secretColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secretColKey, value);
    }

    @Override
    public String realmGet$accountName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$secret, applied to the account name
     * column.
     */
    @Override
    public void realmSet$accountName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountNameColKey, value);
    }

    /**
     * setId forwards to realmSet$id, so the public setter is also refused once the row exists.
     */
    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void setId(String value) {
        realmSet$id(value);
    }

    @Override
    public String getSecret() {
        return realmGet$secret();
    }

    @Override
    public void setSecret(String value) {
        realmSet$secret(value);
    }

    @Override
    public String getAccountName() {
        return realmGet$accountName();
    }

    @Override
    public void setAccountName(String value) {
        realmSet$accountName(value);
    }

    /**
     * id is declared as the primary key, but not as required, so one row may have a null id. The
     * secret and account name are plain nullable strings. The 3 must match the number of
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AuthenticatorAccountRealmObject", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "secret", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "accountName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AuthenticatorAccountRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthenticatorAccountRealmObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AuthenticatorAccountRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AuthenticatorAccountRealmObject";
    }

    /**
     * With update set, looks up a row by the JSON id and binds a proxy to it, so the fields set
     * below overwrite that row. org.json's isNull is also true for a missing key, so an update
     * without an id looks for the row whose id is null. When no row is found, or update is false,
     * the id key must be present, and a new row is created with that id, null included.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject obj = null;
        if (update) {
            Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
            AuthenticatorAccountRealmObjectColumnInfo columnInfo = (AuthenticatorAccountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
            long objKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(columnInfo.idColKey);
            } else {
                objKey = table.findFirstString(columnInfo.idColKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy built next takes its row and column keys from this thread-local
                // context. Default values are refused, so field initialisers do not overwrite the
                // stored row. clear runs in finally, so the context never carries over to the next
                // object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxy) realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class, null, true, excludeFields);
            } else {
                obj = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxy) realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class, json.getString("id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are applied. A missing secret or account name keeps the
        // row's value, while a JSON null clears it.
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) obj;
        if (json.has("secret")) {
            if (json.isNull("secret")) {
                objProxy.realmSet$secret(null);
            } else {
                objProxy.realmSet$secret((String) json.getString("secret"));
            }
        }
        if (json.has("accountName")) {
            if (json.isNull("accountName")) {
                objProxy.realmSet$accountName(null);
            } else {
                objProxy.realmSet$accountName((String) json.getString("accountName"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole object into a plain instance and then copies it with copyToRealmOrUpdate, so
     * a matching id updates that row instead of adding one. Unknown names are skipped, and JSON
     * nulls are consumed before the field is cleared.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("secret")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secret((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secret(null);
                }
            } else if (name.equals("accountName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountName(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An id key is required, even one with a null value. A stream without it is rejected only
        // after the whole object has been read, and nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the existing key for an object that is unfrozen and already managed by a Realm at
     * the same path. Otherwise it looks up the id, where a null id matches the row whose id is
     * null. A new row is created only when no row matches; an id already present throws the
     * duplicate-key exception, so insert never overwrites. Only a non-null secret or account name
     * is written into the new row.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticatorAccountRealmObjectColumnInfo columnInfo = (AuthenticatorAccountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) object;
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = source.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String secretValue = source.realmGet$secret();
        if (secretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretColKey, objKey, secretValue, false);
        }
        String accountNameValue = source.realmGet$accountName();
        if (accountNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, accountNameValue, false);
        }
        return objKey;
    }

    /**
     * Skips objects already in the cache, so the same object listed twice is written once and is
     * not reported as a duplicate of itself.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Uses the same lookup as insert, but a row that is found is reused rather than refused. Both
     * the secret and the account name are then overwritten with nulls included, so a stored
     * account name becomes null when the object's account name is null.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticatorAccountRealmObjectColumnInfo columnInfo = (AuthenticatorAccountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) object;
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = source.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String secretValue = source.realmGet$secret();
        if (secretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretColKey, objKey, secretValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secretColKey, objKey, false);
        }
        String accountNameValue = source.realmGet$accountName();
        if (accountNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, accountNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips objects already in the cache, so each object is upserted at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Copies the id along with the other fields into a plain object. The depth and cache rules are
     * the same as for the access token copy: null past maxDepth, the cached copy at the same or a
     * greater depth, and a refill with a lowered minDepth at a shallower depth.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$secret(realmSource.realmGet$secret());
        unmanagedCopy.realmSet$accountName(realmSource.realmGet$accountName());
        return unmanagedObject;
    }

    /**
     * Returns the binding set by realm$injectObjectContext, which is null until then.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
