/*
 * Persists renewal model data as Realm records, putting each entity's hash into the id field and
 * its salt into the salt field. Looks an entry up by rehashing a supplied value against each
 * stored salt.
 */
package uk.gov.ralvavo.ptcalc.app.data

import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmObjectRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.TaxCreditsRenewalModelDataRealmObject

open class TaxCreditsRenewalModelDataRepository(provider: RealmProvider) :
        RealmObjectRepository<TaxCreditsRenewalModelData, TaxCreditsRenewalModelDataRealmObject>(
                TaxCreditsRenewalModelDataRealmObject::class.java, provider) {

    /**
     * The arguments are positional in the order id, salt, savedDate, modelData,
     * isChangeOfCircumstanceMade, submissionDate. They must line up with the entity's constructor
     * and with the fields toRealmObject fills, or a saved entry will not read back as the same
     * entity.
     */
    override fun toEntity(realmObject: TaxCreditsRenewalModelDataRealmObject): TaxCreditsRenewalModelData {
        return TaxCreditsRenewalModelData(
                realmObject.id,
                realmObject.salt,
                realmObject.savedDate,
                realmObject.modelData,
                realmObject.isChangeOfCircumstanceMade,
                realmObject.submissionDate
        )
    }

    override fun toRealmObject(entity: TaxCreditsRenewalModelData): TaxCreditsRenewalModelDataRealmObject {
        return TaxCreditsRenewalModelDataRealmObject().apply {
            // The stored hash doubles as the record id.
            id = entity.hashValue.hash
            salt = entity.hashValue.salt
            savedDate = entity.date
            modelData = entity.identifier
            isChangeOfCircumstanceMade = entity.submitted
            submissionDate = entity.expiryDate
        }
    }

    // Returns the first stored entry whose hash equals the hash of (value + salt) with the entry's own salt
    open fun findByValueAndSalt(value: String, salt: String): TaxCreditsRenewalModelData? {
        // Loads and rehashes every entry until one matches, so the cost grows with the number
        // stored. Returns null when the store is empty or nothing matches. For example, value "a"
        // with salt "b" hashes "ab" using each entry's salt.
        return findAll().firstOrNull {
            HashValue.hashWithSalt(value + salt, it.hashValue.salt) == it.hashValue.hash
        }
    }
}
