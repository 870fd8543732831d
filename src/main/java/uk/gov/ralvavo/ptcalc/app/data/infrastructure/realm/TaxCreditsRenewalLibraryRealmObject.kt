/*
 * Declares a Realm-stored object that holds one nullable string, javascriptCode, whose realmGet$
 * and realmSet$ accessors from the implemented interface read and write the property directly.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface

@Keep
open class TaxCreditsRenewalLibraryRealmObject : RealmObject(), uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface {

    init {
        // Managed proxies need their object context set up on construction.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    open var javascriptCode: String? = null

    override fun `realmGet$javascriptCode`(): String? = javascriptCode

    override fun `realmSet$javascriptCode`(javascriptCode: String?) {
        this.javascriptCode = javascriptCode
    }
}
