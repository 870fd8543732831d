/*
 * Upgrades the stored Realm schema step by step from an old schema version to a new one. migrate
 * runs each Version step whose number is above the old version and no higher than the new one, in
 * list order. Each step edits the schema by class name through the DynamicRealm, so later steps
 * can rely on tables and fields that earlier steps created.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

class DatabaseMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Example: oldVersion 8 and newVersion 12 run Version9 through Version12 in that order;
        // when oldVersion is 12 or higher, nothing runs. The steps must stay sorted by version
        // here, because list order is run order.
        listOf(Version6(), Version7(), Version8(), Version9(), Version10(), Version11(), Version12())
            .filter { it.version > oldVersion && it.version <= newVersion }
            .forEach { it.migrate(realm) }
    }

    /**
     * Every DatabaseMigration equals every other and shares a class-based hash, so objects that
     * hold separate instances still compare equal.
     */
    override fun equals(other: Any?): Boolean = other is DatabaseMigration
    override fun hashCode() = DatabaseMigration::class.java.hashCode()

    /**
     * One schema step: version is the schema version it produces, and migrate applies its changes.
     */
    interface Version {
        val version: Int
        fun migrate(realm: DynamicRealm): Unit
    }

    /** Refresh tokens are now optional. */
    class Version6 : Version {
        override val version = 6

        override fun migrate(realm: DynamicRealm) {
            // The !! throws if the class is absent from the schema, which aborts the migration.
            val authTokenRealmObjectSchema = realm.schema.get("AuthTokenRealmObject")!!
            authTokenRealmObjectSchema.setNullable("refreshToken", true)
            authTokenRealmObjectSchema.setNullable("expirationDate", true)
            realm.schema.get("PinRealmObject")!!.setNullable("salt", true)
        }
    }

    class Version7 : Version {
        override val version: Int = 7

        override fun migrate(realm: DynamicRealm) {
            // Creates a new table whose etag is both required and the primary key, so each stored
            // library is unique by etag.
            val libraryRealmObjectSchema = realm.schema.create(
                "TaxCalculatorLibraryRealmObject")
            libraryRealmObjectSchema.addField("etag", String::class.java, FieldAttribute.REQUIRED)
            libraryRealmObjectSchema.addPrimaryKey("etag")
            libraryRealmObjectSchema.addField("javascriptCode", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    class Version8 : Version {
        override val version: Int = 8

        override fun migrate(realm: DynamicRealm) {
            val realmObjectSchema = realm.schema.create("AuthenticatorAccountRealmObject")
            realmObjectSchema.addField("id", String::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addPrimaryKey("id")
            realmObjectSchema.addField("secret", String::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addField("accountName", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    class Version9 : Version {
        override val version: Int = 9

        override fun migrate(realm: DynamicRealm) {
            val realmObjectSchema = realm.schema.create("TaxCreditsRenewalModelDataRealmObject")
            realmObjectSchema.addField("id", String::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addPrimaryKey("id")
            realmObjectSchema.addField("salt", ByteArray::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addField("savedDate", Date::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addField("modelData", String::class.java, FieldAttribute.REQUIRED)

            // The only field of the library table, javascriptCode, is its primary key, so
            // identical code can be stored only once.
            val libraryRealmObjectSchema = realm.schema.create("TaxCreditsRenewalLibraryRealmObject")
            libraryRealmObjectSchema.addField("javascriptCode", String::class.java, FieldAttribute.REQUIRED)
            libraryRealmObjectSchema.addPrimaryKey("javascriptCode")
        }
    }

    class Version10 : Version {
        override val version: Int = 10

        override fun migrate(realm: DynamicRealm) {
            val realmObjectSchema = realm.schema.get("TaxCreditsRenewalModelDataRealmObject")!!
            // Adds a non-null boolean to a table that exists only once Version9 has run, which the
            // version filter in migrate guarantees.
            realmObjectSchema.addField(
                "changeOfCircumstanceMade", java.lang.Boolean.TYPE, FieldAttribute.REQUIRED)
        }
    }

    class Version11 : Version {
        override val version: Int = 11

        override fun migrate(realm: DynamicRealm) {
            val realmObjectSchema = realm.schema.get("TaxCreditsRenewalModelDataRealmObject")!!
            // This field has no REQUIRED attribute, so submissionDate may be null, unlike
            // savedDate.
            realmObjectSchema.addField("submissionDate", Date::class.java)
        }
    }

    class Version12 : Version {
        override val version: Int = 12

        override fun migrate(realm: DynamicRealm) {
            val realmObjectSchema = realm.schema.create("IxraDexSurveyRealmObject")
            realmObjectSchema.addField("id", String::class.java, FieldAttribute.REQUIRED)
            realmObjectSchema.addPrimaryKey("id")
            realmObjectSchema.addField("salt", ByteArray::class.java, FieldAttribute.REQUIRED)
            // Primitive int and boolean fields cannot hold null even without REQUIRED, while the
            // Date and String fields below can.
            realmObjectSchema.addField("numTaxCreditsViews", Integer.TYPE)
            realmObjectSchema.addField("isCompleted", java.lang.Boolean.TYPE)
            realmObjectSchema.addField("lastDismissed", Date::class.java)
            realmObjectSchema.addField("question1Answer", String::class.java)
            realmObjectSchema.addField("question2Answer", String::class.java)
            realmObjectSchema.addField("question3Answer", String::class.java)
            realmObjectSchema.addField("lastJourneyIdSaved", String::class.java)
        }
    }
}
