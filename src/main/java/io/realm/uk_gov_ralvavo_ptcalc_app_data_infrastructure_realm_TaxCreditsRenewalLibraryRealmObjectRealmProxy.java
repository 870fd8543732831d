/*
 * Binds TaxCreditsRenewalLibraryRealmObject to a Realm table with one nullable string column,
 * "javascriptCode". realm$injectObjectContext attaches each proxy to its row and to the column
 * key, and the accessor pair and the overridden getter and setter then go through that row instead
 * of the superclass field. Static helpers describe the expected schema, create managed objects
 * from a JSONObject or a JsonReader, write unmanaged objects into new rows while recording row
 * keys in a shared cache, and produce unmanaged copies limited by depth. Injection has to happen
 * before any accessor runs, because the accessors use columnInfo and proxyState without null
 * checks.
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
 * Managed form of TaxCreditsRenewalLibraryRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface {

    /**
     * Stores the single column key, resolved by name when the schema is opened, so reads and
     * writes do not rely on the column's position.
     */
    static final class TaxCreditsRenewalLibraryRealmObjectColumnInfo extends ColumnInfo {
        long javascriptCodeColKey;

        TaxCreditsRenewalLibraryRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked, which matches the single addColumnDetails call.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxCreditsRenewalLibraryRealmObject");
            // Both the field name and the internal name are "javascriptCode"; the returned key is
            // what every row access below uses.
            this.javascriptCodeColKey = addColumnDetails("javascriptCode", "javascriptCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class keeps the mutability setting, and copy(src, this)
         * transfers the key.
         */
        TaxCreditsRenewalLibraryRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaxCreditsRenewalLibraryRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Copies the one key field; any column added to the class also needs a line here, or
         * copies would miss its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxCreditsRenewalLibraryRealmObjectColumnInfo src = (TaxCreditsRenewalLibraryRealmObjectColumnInfo) rawSrc;
            final TaxCreditsRenewalLibraryRealmObjectColumnInfo dst = (TaxCreditsRenewalLibraryRealmObjectColumnInfo) rawDst;
            dst.javascriptCodeColKey = src.javascriptCodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Created during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are null until injection, and the accessors use them without checking.
     */
    private TaxCreditsRenewalLibraryRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject> proxyState;

    /**
     * By this point realm$injectObjectContext must already have set proxyState, or this call would
     * throw. Finishing construction switches the setters from the construction branch to normal
     * writes.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injecting only when proxyState is still null keeps a proxy bound to the first row it
        // received.
        if (this.proxyState != null) {
            return;
        }
        // Realm places the Realm, row, column info, default-value flag and excluded fields in this
        // thread-local context just before building the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxCreditsRenewalLibraryRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$javascriptCode() {
        // checkIfValid rejects a closed Realm or a call from the wrong thread before the string is
        // read from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.javascriptCodeColKey);
    }

    @Override
    public void realmSet$javascriptCode(String value) {
        // Writes made while the object is still being built, such as a field initializer in the
        // superclass, are ignored unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Going through the table with a trailing true records the null or string as a
                // default value for the row.
                row.getTable().setNull(columnInfo.javascriptCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.javascriptCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path validates the Realm and then stores null or the string directly in the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.javascriptCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.javascriptCodeColKey, value);
    }

    /**
     * Overrides the model's getter so that code calling it on a managed object reads the row and
     * not the superclass field.
     */
    @Override
    public String getJavascriptCode() {
        return realmGet$javascriptCode();
    }

    /**
     * Overrides the model's setter so the write goes through realmSet$javascriptCode and its
     * construction and validity rules.
     */
    @Override
    public void setJavascriptCode(String value) {
        realmSet$javascriptCode(value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named TaxCreditsRenewalLibraryRealmObject with one
        // persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaxCreditsRenewalLibraryRealmObject", false, 1, 0);
        // The column is not a primary key, not indexed and not required, so null is allowed.
        builder.addPersistedProperty(NO_ALIAS, "javascriptCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TaxCreditsRenewalLibraryRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxCreditsRenewalLibraryRealmObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TaxCreditsRenewalLibraryRealmObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaxCreditsRenewalLibraryRealmObject";
    }

    /**
     * A new managed row is created before the JSON is read. The field is set only if the key is
     * present: {} leaves it unchanged, {"javascriptCode":null} writes null, and
     * {"javascriptCode":"x"} writes "x".
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject obj = null;
        obj = realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject.class, true, excludeFields);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) obj;
        if (json.has("javascriptCode")) {
            if (json.isNull("javascriptCode")) {
                objProxy.realmSet$javascriptCode(null);
            } else {
                objProxy.realmSet$javascriptCode((String) json.getString("javascriptCode"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged instance and calls copyToRealm only at the
     * end, so an exception during parsing stops before anything is copied.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty branch lets each field check be written as an else-if.
            if (false) {
            } else if (name.equals("javascriptCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$javascriptCode((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null so the reader advances before the field is
                    // set to null.
                    reader.skipValue();
                    objProxy.realmSet$javascriptCode(null);
                }
            } else {
                // Keys other than javascriptCode are skipped, including any nested value they
                // hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * If the object is already managed by this Realm file and is not frozen, its existing row key
     * is returned and nothing is written; otherwise a new row is made.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject object, Map<RealmModel, Long> cache) {
        // The path check matters because an object managed by a different Realm file cannot share
        // its row here and is written as a new row instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        TaxCreditsRenewalLibraryRealmObjectColumnInfo columnInfo = (TaxCreditsRenewalLibraryRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        // The object is cached before its field is written, so the iterator overload recognises it
        // if it appears again.
        cache.put(object, objKey);
        String javascriptCodeValue = source.realmGet$javascriptCode();
        // A null field is not written, and the new row keeps the column's default null.
        if (javascriptCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.javascriptCodeColKey, objKey, javascriptCodeValue, false);
        }
        return objKey;
    }

    /**
     * Skipping objects already present in the cache means repeated instances in the iterator
     * produce a single row each.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * No primary key is declared, so there is no existing row to look up. Apart from the
     * managed-object shortcut this adds a new row like insert, but it writes null explicitly when
     * the field is null.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        TaxCreditsRenewalLibraryRealmObjectColumnInfo columnInfo = (TaxCreditsRenewalLibraryRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String javascriptCodeValue = source.realmGet$javascriptCode();
        if (javascriptCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.javascriptCodeColKey, objKey, javascriptCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.javascriptCodeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Works like the insert batch: each object not yet in the cache is passed to the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Stops with null when the depth limit is exceeded or there is no source object. For example,
     * with maxDepth 2 calls at depths 0 to 2 copy and a call at depth 3 returns null.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject unmanagedObject;
        // The first time a source is seen, a fresh unmanaged object is created and cached with the
        // depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached copy was made at this depth or a shallower one it is reused unchanged.
            // Reaching it at a shallower depth, such as 0 after 1, refills it and lowers minDepth
            // to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalLibraryRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface) realmObject;
        // The value is read from the managed row at this moment, so later changes to the row do
        // not reach the copy.
        unmanagedCopy.realmSet$javascriptCode(realmSource.realmGet$javascriptCode());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
