package androidx.security.crypto

import io.realm.RealmConfiguration
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelData
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider

/**
 * Test-only stand-in for the device's Realm database as the tax credits renewal reads it: the store of what the
 * renewal's web pages saved, answering as a device's store does when nothing is saved in it. Realm's native engine
 * (librealm-jni) is built for Android devices only and does not load under Robolectric, so the store's Realm
 * configuration is allocated without it and never opened.
 */
class EmptyRenewalStore : TaxCreditsRenewalModelDataRepository(RealmProvider(unopenedConfiguration())) {
    override fun findByValueAndSalt(value: String, salt: String): TaxCreditsRenewalModelData? = null
}

/** A Realm configuration made without its builder (which needs Realm.init and the native engine). */
private fun unopenedConfiguration(): RealmConfiguration {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, RealmConfiguration::class.java)
        as RealmConfiguration
}
