/*
 * Binds AuthTokenRealmObject to a Realm table row that holds an access token, a refresh token and
 * an expiration date, all nullable and with no primary key. A proxy gets its Realm, row and column
 * keys from realm$injectObjectContext, and its realmGet$/realmSet$ accessors, which the public
 * getters and setters forward to, then read and write that row. The static members describe the
 * table's schema, build objects from JSON, write plain objects in as new rows, and copy a managed
 * object back into a plain one.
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
 * Managed form of AuthTokenRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface {

    /**
     * Holds one column key for each of the three fields, looked up by name from the schema. Every
     * accessor reads and writes through these keys, so a field added to the model needs a key
     * here, a line in the copy method and a property in createExpectedObjectSchemaInfo.
     */
    static final class AuthTokenRealmObjectColumnInfo extends ColumnInfo {
        long accessTokenColKey;
        long refreshTokenColKey;
        long expirationDateColKey;

        /**
         * Resolves the keys from the live schema of the AuthTokenRealmObject table. super(3) sizes
         * the info for the three columns added below. Each addColumnDetails call maps the Java
         * field name to the stored column name, here the same, and returns that column's key.
         */
        AuthTokenRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthTokenRealmObject");
            this.accessTokenColKey = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.refreshTokenColKey = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable copy. The field copy runs after the
         * base constructor so all three keys are carried over.
         */
        AuthTokenRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuthTokenRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class, since the casts throw ClassCastException for any
         * other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthTokenRealmObjectColumnInfo src = (AuthTokenRealmObjectColumnInfo) rawSrc;
            final AuthTokenRealmObjectColumnInfo dst = (AuthTokenRealmObjectColumnInfo) rawDst;
            dst.accessTokenColKey = src.accessTokenColKey;
            dst.refreshTokenColKey = src.refreshTokenColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so a proxy can only be used once it is bound to a row.
     */
    private AuthTokenRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs. Marking
     * construction finished makes later setter calls write straight to the row instead of
     * following the under-construction branch.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column keys, default-value flag and excluded fields from the
     * thread-local object context that the code creating the proxy has set. The early return keeps
     * a second call from replacing a binding that already exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthTokenRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a read fails before the row is touched when the Realm cannot be
     * used. A null cell is returned as null.
     */
    @Override
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.accessTokenColKey);
    }

    /**
     * While the object is still under construction, a value reaching this setter, such as a field
     * initialiser, is written only if the context accepts default values. It is then written
     * through the table and flagged as a default; otherwise the row's stored value is kept. After
     * construction, null clears the cell and any other string replaces it.
     */
    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessTokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessTokenColKey, value);
    }

    @Override
    public String realmGet$refreshToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.refreshTokenColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$accessToken, applied to the refresh
     * token column.
     */
    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refreshTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.refreshTokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refreshTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refreshTokenColKey, value);
    }

    /**
     * Checks the cell for null first, so an unset expiry reads as null rather than being read as a
     * date.
     */
    @Override
    public Date realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expirationDateColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.expirationDateColKey);
    }

    /**
     * Follows the same construction and null rules as the string setters, writing a date cell.
     */
    @Override
    public void realmSet$expirationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expirationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expirationDateColKey, value);
    }

    /**
     * The public accessors only forward to the realmGet$/realmSet$ methods, so every caller of the
     * model's getters and setters gets the row-backed rules above.
     */
    @Override
    public String getAccessToken() {
        return realmGet$accessToken();
    }

    @Override
    public void setAccessToken(String value) {
        realmSet$accessToken(value);
    }

    @Override
    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    @Override
    public void setRefreshToken(String value) {
        realmSet$refreshToken(value);
    }

    @Override
    public Date getExpirationDate() {
        return realmGet$expirationDate();
    }

    @Override
    public void setExpirationDate(Date value) {
        realmSet$expirationDate(value);
    }

    /**
     * Declares three columns, each a non-key, non-indexed and nullable property, which matches the
     * null branches in the setters. The 3 given to the builder is the room for these persisted
     * properties, so it must change when a property is added or removed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AuthTokenRealmObject", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "accessToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "refreshToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expirationDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema on disk. It produces the column keys that each proxy later receives
     * through its object context.
     */
    public static AuthTokenRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthTokenRealmObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AuthTokenRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AuthTokenRealmObject";
    }

    /**
     * With no primary key there is no row to look up, so each call creates a new managed object.
     * Only keys present in the JSON are set, and an explicit JSON null clears the field. A string
     * expiry is parsed by JsonUtils.stringToDate, and any other value is read as epoch
     * milliseconds, so 1700000000000 gives that instant.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject obj = null;
        obj = realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject.class, true, excludeFields);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) obj;
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                objProxy.realmSet$accessToken(null);
            } else {
                objProxy.realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("refreshToken")) {
            if (json.isNull("refreshToken")) {
                objProxy.realmSet$refreshToken(null);
            } else {
                objProxy.realmSet$refreshToken((String) json.getString("refreshToken"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                objProxy.realmSet$expirationDate(null);
            } else {
                Object timestamp = json.get("expirationDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expirationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expirationDate(new Date(json.getLong("expirationDate")));
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain object from a streamed JSON object and then copies it in with copyToRealm,
     * adding one new row per call. Unknown names are skipped. A JSON null is consumed with
     * skipValue before the field is cleared, so the reader moves on to the next name.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("accessToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accessToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accessToken(null);
                }
            } else if (name.equals("refreshToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refreshToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refreshToken(null);
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A numeric expiry is used only when it is above -1. For example, 0 gives the
                    // epoch start, while -5 is consumed but leaves the field as it is.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$expirationDate(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$expirationDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expirationDate(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing row key when the object is unfrozen and already managed by a Realm at
     * the same path, so nothing is written twice. Any other object, frozen ones included, gets a
     * new row. The object is cached before its fields are written, and only non-null values are
     * written because a new row's nullable cells start empty.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        AuthTokenRealmObjectColumnInfo columnInfo = (AuthTokenRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String accessTokenValue = source.realmGet$accessToken();
        if (accessTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, accessTokenValue, false);
        }
        String refreshTokenValue = source.realmGet$refreshToken();
        if (refreshTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, refreshTokenValue, false);
        }
        Date expirationDateValue = source.realmGet$expirationDate();
        if (expirationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateColKey, objKey, expirationDateValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Skips any object already in the cache, so the same object listed twice gives one row. The
     * shared cache maps each object to its row key for the caller.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * A managed object from the same Realm returns its own key, as in insert. Otherwise, with no
     * primary key to match on, a new row is created. Unlike insert, null fields are written as
     * null explicitly rather than left unset.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        AuthTokenRealmObjectColumnInfo columnInfo = (AuthTokenRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String accessTokenValue = source.realmGet$accessToken();
        if (accessTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, objKey, accessTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, objKey, false);
        }
        String refreshTokenValue = source.realmGet$refreshToken();
        if (refreshTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, refreshTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenColKey, objKey, false);
        }
        Date expirationDateValue = source.realmGet$expirationDate();
        if (expirationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateColKey, objKey, expirationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips objects already in the cache, the same way the iterator form of insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Makes a plain object that holds the row's current values. It returns null for a null object
     * or when currentDepth is past maxDepth. On a cache hit at the same or greater depth, the
     * cached copy is returned as it is. On a hit at a shallower depth, the fields are copied again
     * and minDepth is lowered. For example, a copy cached at minDepth 2 and met again at depth 1
     * is refilled and gets minDepth 1, while at depth 3 it is returned untouched.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$accessToken(realmSource.realmGet$accessToken());
        unmanagedCopy.realmSet$refreshToken(realmSource.realmGet$refreshToken());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        return unmanagedObject;
    }

    /**
     * Returns the binding set by realm$injectObjectContext, which is null before that call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
