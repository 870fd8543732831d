/*
 * Binds a TaxCreditsRenewalModelDataRealmObject to a Realm table row, so that each field read or
 * write goes to one of six nullable columns: id, salt, modelData, savedDate, submissionDate and
 * changeOfCircumstanceMade. TaxCreditsRenewalModelDataRealmObjectColumnInfo resolves each column's
 * key from the schema by property name, and every accessor uses that key.
 * realm$injectObjectContext must attach the Realm, the row and the column keys before any accessor
 * runs, because the accessors read both proxyState and columnInfo. The static helpers move data
 * the other way: they fill rows from a JSONObject or a JsonReader, copy unmanaged objects into
 * rows, and copy rows back out to unmanaged objects.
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
 * Managed form of TaxCreditsRenewalModelDataRealmObject, as the Realm annotation processor makes it: reads and writes go to the
 * row the object is bound to.
 */
@SuppressWarnings("all")
public class uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxy extends uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject implements RealmObjectProxy, uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface {

    /**
     * Holds the native column key for each of the six properties. The accessors and the static
     * insert helpers use these keys to address cells, so each key must come from the same table
     * schema as the row being read.
     */
    static final class TaxCreditsRenewalModelDataRealmObjectColumnInfo extends ColumnInfo {
        long idColKey;
        long saltColKey;
        long modelDataColKey;
        long savedDateColKey;
        long submissionDateColKey;
        long changeOfCircumstanceMadeColKey;

        /**
         * super(6) sizes the base for six columns. Each addColumnDetails call looks up a property
         * by name in the "TaxCreditsRenewalModelDataRealmObject" schema and returns its column
         * key.
         */
        TaxCreditsRenewalModelDataRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxCreditsRenewalModelDataRealmObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.saltColKey = addColumnDetails("salt", "salt", objectSchemaInfo);
            this.modelDataColKey = addColumnDetails("modelData", "modelData", objectSchemaInfo);
            this.savedDateColKey = addColumnDetails("savedDate", "savedDate", objectSchemaInfo);
            this.submissionDateColKey = addColumnDetails("submissionDate", "submissionDate", objectSchemaInfo);
            this.changeOfCircumstanceMadeColKey = addColumnDetails("changeOfCircumstanceMade", "changeOfCircumstanceMade", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; the copy(src, this) step
         * then takes over the six keys.
         */
        TaxCreditsRenewalModelDataRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built from this one through the copy constructor, so the caller
         * gets the same keys with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaxCreditsRenewalModelDataRealmObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be TaxCreditsRenewalModelDataRealmObjectColumnInfo, or the
         * casts throw ClassCastException. A property added to the class also needs its key copied
         * here, or copies will keep a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxCreditsRenewalModelDataRealmObjectColumnInfo src = (TaxCreditsRenewalModelDataRealmObjectColumnInfo) rawSrc;
            final TaxCreditsRenewalModelDataRealmObjectColumnInfo dst = (TaxCreditsRenewalModelDataRealmObjectColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.saltColKey = src.saltColKey;
            dst.modelDataColKey = src.modelDataColKey;
            dst.savedDateColKey = src.savedDateColKey;
            dst.submissionDateColKey = src.submissionDateColKey;
            dst.changeOfCircumstanceMadeColKey = src.changeOfCircumstanceMadeColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to each persisted property below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private TaxCreditsRenewalModelDataRealmObjectColumnInfo columnInfo;
    private ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject> proxyState;

    /**
     * Ends the construction phase. Before this, the setters write through the table with the
     * default-value flag, and only when defaults are accepted. After this, they check the Realm
     * and write to the row directly.
     */
    uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row, column info, default-value setting and excluded
     * fields held in BaseRealm.objectContext. If proxyState is already set, the method returns at
     * once, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxCreditsRenewalModelDataRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before reading, then returns the id column's string,
     * which may be null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The setters have two modes, and this pattern repeats for every field.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the value is a default. It is dropped unless defaults are accepted,
        // and otherwise it is written through the table with the trailing default flag set to
        // true. A null value becomes an explicit null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once constructed, a write first checks the Realm, then sets the row's cell. A null value
        // clears the cell with setNull, because every column here is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Returns the stored bytes from the binary salt column, or null when the cell is null.
     */
    @Override
    public byte[] realmGet$salt() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.saltColKey);
    }

    /**
     * Follows the same two-mode pattern as realmSet$id, using the binary setters.
     */
    @Override
    public void realmSet$salt(byte[] value) {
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

    /**
     * Reads modelData as a string and returns null when the cell is null.
     */
    @Override
    public String realmGet$modelData() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.modelDataColKey);
    }

    /**
     * Follows the same two-mode pattern as realmSet$id, for the modelData column.
     */
    @Override
    public void realmSet$modelData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelDataColKey, value);
    }

    /**
     * Checks isNull before calling getDate, so a null cell gives a null Date instead of going
     * through the date read.
     */
    @Override
    public Date realmGet$savedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.savedDateColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.savedDateColKey);
    }

    /**
     * Follows the same two-mode pattern as realmSet$id, using setDate on the savedDate column.
     */
    @Override
    public void realmSet$savedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.savedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.savedDateColKey, value);
    }

    /**
     * Returns null for a null cell, as realmGet$savedDate does, and otherwise returns the stored
     * date.
     */
    @Override
    public Date realmGet$submissionDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.submissionDateColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.submissionDateColKey);
    }

    /**
     * Follows the same two-mode pattern, for submissionDate.
     */
    @Override
    public void realmSet$submissionDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.submissionDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submissionDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.submissionDateColKey, value);
    }

    /**
     * Returns a boxed Boolean, so a null cell gives null rather than false, and callers can tell
     * "unknown" apart from false.
     */
    @Override
    public Boolean realmGet$changeOfCircumstanceMade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.changeOfCircumstanceMadeColKey)) {
            return null;
        }
        return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeOfCircumstanceMadeColKey);
    }

    /**
     * Follows the same two-mode pattern. A non-null Boolean is unboxed for setBoolean only after
     * the null check.
     */
    @Override
    public void realmSet$changeOfCircumstanceMade(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.changeOfCircumstanceMadeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.changeOfCircumstanceMadeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.changeOfCircumstanceMadeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.changeOfCircumstanceMadeColKey, value);
    }

    /**
     * Describes six persisted properties and no computed ones. None is a primary key, none is
     * indexed and none is required, so every column accepts null, which the setters' setNull
     * branches rely on. The order and types here must match the column info and the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaxCreditsRenewalModelDataRealmObject", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "salt", RealmFieldType.BINARY, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "modelData", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "savedDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "submissionDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "changeOfCircumstanceMade", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The schema must contain this class's
     * table, or the lookups in the constructor have nothing to find.
     */
    public static TaxCreditsRenewalModelDataRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxCreditsRenewalModelDataRealmObjectColumnInfo(schemaInfo);
    }

    /**
     * The table name used in the schema, the same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TaxCreditsRenewalModelDataRealmObject";
    }

    /**
     * Makes the internal table name available as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaxCreditsRenewalModelDataRealmObject";
    }

    /**
     * Creates a new managed object first, then sets only the keys that are present in json. Absent
     * keys keep whatever the new row holds, and a key set to JSON null writes null. Dates take
     * either a string, parsed with JsonUtils.stringToDate, or a number of milliseconds; for
     * example "savedDate": 1000 gives new Date(1000). Salt comes from a string through
     * JsonUtils.stringToBytes.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject obj = null;
        obj = realm.createObjectInternal(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject.class, true, excludeFields);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("salt")) {
            if (json.isNull("salt")) {
                objProxy.realmSet$salt(null);
            } else {
                objProxy.realmSet$salt(JsonUtils.stringToBytes(json.getString("salt")));
            }
        }
        if (json.has("modelData")) {
            if (json.isNull("modelData")) {
                objProxy.realmSet$modelData(null);
            } else {
                objProxy.realmSet$modelData((String) json.getString("modelData"));
            }
        }
        if (json.has("savedDate")) {
            if (json.isNull("savedDate")) {
                objProxy.realmSet$savedDate(null);
            } else {
                // The value's runtime type picks the parse: a String goes to the date parser, and
                // anything else is read as a long of epoch milliseconds.
                Object timestamp = json.get("savedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$savedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$savedDate(new Date(json.getLong("savedDate")));
                }
            }
        }
        if (json.has("submissionDate")) {
            if (json.isNull("submissionDate")) {
                objProxy.realmSet$submissionDate(null);
            } else {
                Object timestamp = json.get("submissionDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$submissionDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$submissionDate(new Date(json.getLong("submissionDate")));
                }
            }
        }
        if (json.has("changeOfCircumstanceMade")) {
            if (json.isNull("changeOfCircumstanceMade")) {
                objProxy.realmSet$changeOfCircumstanceMade(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean,
                // which aborts the whole method after the row has been created.
                objProxy.realmSet$changeOfCircumstanceMade((boolean) json.getBoolean("changeOfCircumstanceMade"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged instance, then copies it into the
     * Realm and returns the managed copy. Keys it does not know are skipped. A field that is
     * missing from the stream stays at its Java default before the copy.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject obj = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject();
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface objProxy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A null token must still be consumed with skipValue before the field is set to
                // null, or the reader would not move past the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("salt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salt(JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$salt(null);
                }
            } else if (name.equals("modelData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelData(null);
                }
            } else if (name.equals("savedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A numeric date is taken as epoch milliseconds only when it is 0 or more. For
                    // example, 0 gives the epoch, while -5 is read and then ignored, which leaves
                    // savedDate unset. Any other token is parsed as a date string.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$savedDate(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$savedDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    objProxy.realmSet$savedDate(null);
                }
            } else if (name.equals("submissionDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Uses the same rule as savedDate: a negative number leaves submissionDate
                    // unset.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$submissionDate(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$submissionDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submissionDate(null);
                }
            } else if (name.equals("changeOfCircumstanceMade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$changeOfCircumstanceMade((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$changeOfCircumstanceMade(null);
                }
            } else {
                // An unknown key has its whole value skipped, nested objects included, so parsing
                // stays in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this call writes to the Realm, so a parse error thrown earlier leaves the Realm
        // unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes a new row from any object of this type and returns its key. An object that is already
     * managed, not frozen and in a Realm at the same path is not copied; its existing row key is
     * returned instead.
     */
    public static long insert(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        TaxCreditsRenewalModelDataRealmObjectColumnInfo columnInfo = (TaxCreditsRenewalModelDataRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) object;
        // The key is cached before the fields are written, so the bulk insert can skip this object
        // if it appears again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = source.realmGet$id();
        // Null fields are skipped, which leaves the new row's cell at its initial value, and each
        // write passes false as the default flag.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        byte[] saltValue = source.realmGet$salt();
        if (saltValue != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.saltColKey, objKey, saltValue, false);
        }
        String modelDataValue = source.realmGet$modelData();
        if (modelDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelDataColKey, objKey, modelDataValue, false);
        }
        Date savedDateValue = source.realmGet$savedDate();
        if (savedDateValue != null) {
            // Dates are stored as their epoch milliseconds from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.savedDateColKey, objKey, savedDateValue.getTime(), false);
        }
        Date submissionDateValue = source.realmGet$submissionDate();
        if (submissionDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.submissionDateColKey, objKey, submissionDateValue.getTime(), false);
        }
        Boolean changeOfCircumstanceMadeValue = source.realmGet$changeOfCircumstanceMade();
        if (changeOfCircumstanceMadeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeOfCircumstanceMadeColKey, objKey, changeOfCircumstanceMadeValue, false);
        }
        return objKey;
    }

    /**
     * Inserts each object in order. An object already in the cache, for instance one that appears
     * twice in the iterator, gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, including returning the key of an already managed object in the same
     * Realm. The difference is that each null field here is written as an explicit null instead of
     * being skipped. It still creates a new row on every call rather than looking one up.
     */
    public static long insertOrUpdate(Realm realm, uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        TaxCreditsRenewalModelDataRealmObjectColumnInfo columnInfo = (TaxCreditsRenewalModelDataRealmObjectColumnInfo) realm.getSchema().getColumnInfo(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject.class);
        final uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface source = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) object;
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = source.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        byte[] saltValue = source.realmGet$salt();
        if (saltValue != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.saltColKey, objKey, saltValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saltColKey, objKey, false);
        }
        String modelDataValue = source.realmGet$modelData();
        if (modelDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelDataColKey, objKey, modelDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelDataColKey, objKey, false);
        }
        Date savedDateValue = source.realmGet$savedDate();
        if (savedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.savedDateColKey, objKey, savedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedDateColKey, objKey, false);
        }
        Date submissionDateValue = source.realmGet$submissionDate();
        if (submissionDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.submissionDateColKey, objKey, submissionDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submissionDateColKey, objKey, false);
        }
        Boolean changeOfCircumstanceMadeValue = source.realmGet$changeOfCircumstanceMade();
        if (changeOfCircumstanceMadeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeOfCircumstanceMadeColKey, objKey, changeOfCircumstanceMadeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeOfCircumstanceMadeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in the cache are skipped, so each one is
     * written at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject object = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Copies a managed object's six fields into a plain object. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at depth 0 but
     * returns null at depth 1.
     */
    public static uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject createDetachedCopy(uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject unmanagedObject;
        // The cache records the shallowest depth at which each source was copied. If the source
        // was copied at depth 2 and is now reached at depth 1, the same plain object is reused and
        // its minDepth becomes 1. If it is reached again at depth 2 or deeper, the cached copy is
        // returned unchanged.
        if (cachedObject == null) {
            unmanagedObject = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject) cachedObject.object;
            }
            unmanagedObject = (uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface unmanagedCopy = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) unmanagedObject;
        uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface realmSource = (uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface) realmObject;
        // All six fields are plain values rather than links, so depth limits only whether a copy
        // is made, never which fields it contains.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$salt(realmSource.realmGet$salt());
        unmanagedCopy.realmSet$modelData(realmSource.realmGet$modelData());
        unmanagedCopy.realmSet$savedDate(realmSource.realmGet$savedDate());
        unmanagedCopy.realmSet$submissionDate(realmSource.realmGet$submissionDate());
        unmanagedCopy.realmSet$changeOfCircumstanceMade(realmSource.realmGet$changeOfCircumstanceMade());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
