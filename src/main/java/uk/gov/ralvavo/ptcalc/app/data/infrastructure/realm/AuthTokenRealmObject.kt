/*
 * Holds a stored authentication token as a Realm object with a nullable access token, refresh
 * token and expiry date. Each property has a realmGet/realmSet pair from the proxy interface, and
 * each pair reads or writes that same property. The init block sets up the object context only
 * when the instance is a managed proxy.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface
import java.util.Date

@Keep
open class AuthTokenRealmObject : RealmObject(), uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface {

    init {
        // Managed proxies need their object context set up on construction.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    open var accessToken: String? = null

    open var refreshToken: String? = null

    /**
     * Kept as a java.util.Date, which the repository converts to and from Calendar.
     */
    open var expirationDate: Date? = null

    override fun `realmGet$accessToken`(): String? = accessToken

    override fun `realmSet$accessToken`(accessToken: String?) {
        this.accessToken = accessToken
    }

    override fun `realmGet$refreshToken`(): String? = refreshToken

    override fun `realmSet$refreshToken`(refreshToken: String?) {
        this.refreshToken = refreshToken
    }

    override fun `realmGet$expirationDate`(): Date? = expirationDate

    override fun `realmSet$expirationDate`(expirationDate: Date?) {
        this.expirationDate = expirationDate
    }
}
