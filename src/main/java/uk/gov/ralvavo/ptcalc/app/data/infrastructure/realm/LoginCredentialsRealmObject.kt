/*
 * Stores login credentials as a Realm object that holds only a nullable userId, with a
 * realmGet/realmSet pair that reads and writes that property. The init block sets up the object
 * context only when the instance is a managed proxy.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface

@Keep
open class LoginCredentialsRealmObject : RealmObject(), uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface {

    init {
        // Managed proxies need their object context set up on construction.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    open var userId: String? = null

    override fun `realmGet$userId`(): String? = userId

    override fun `realmSet$userId`(userId: String?) {
        this.userId = userId
    }
}
