/*
 * Converts the single stored PIN between its domain form and a Realm record, splitting the PIN's
 * hash value into separate hash and salt fields. The Realm single-object base class is built
 * around these two conversions.
 */
package uk.gov.ralvavo.ptcalc.app.data

import io.realm.RealmObject
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.PinRealmObject
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmSingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.authentication.Pin

open class PinRepository(
    realmProvider: RealmProvider
) :
    RealmSingleObjectRepository<Pin, PinRealmObject>(PinRealmObject::class.java, realmProvider) {

    override fun fromRealm(realmObject: RealmObject): Pin {
        // This is an unchecked cast, so passing any other RealmObject type throws
        // ClassCastException.
        with(realmObject as PinRealmObject) {
            return Pin(hashValue = HashValue(value, salt))
        }
    }

    override fun toRealm(domainObject: Any): PinRealmObject {

        // This is an unchecked cast, so passing anything but a Pin throws ClassCastException.
        with(domainObject as Pin) {
            return PinRealmObject().apply {
                value = hashValue.hash
                salt = hashValue.salt
            }
        }
    }

}
