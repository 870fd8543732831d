/*
 * Stores an authenticator account as a Realm object keyed by id, with a secret and an account
 * name. Each realmGet/realmSet pair reads or writes the matching property. The init block sets up
 * the object context only for managed proxy instances.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface
import io.realm.annotations.PrimaryKey

@Keep
open class AuthenticatorAccountRealmObject : RealmObject(), uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface {

    init {
        // Managed proxies need their object context set up on construction.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Primary key, so no two stored accounts share an id; the Version8 migration creates it as a
     * required string.
     */
    @PrimaryKey
    open var id: String? = null

    open var secret: String? = null

    open var accountName: String? = null

    override fun `realmGet$id`(): String? = id

    override fun `realmSet$id`(id: String?) {
        this.id = id
    }

    override fun `realmGet$secret`(): String? = secret

    override fun `realmSet$secret`(secret: String?) {
        this.secret = secret
    }

    override fun `realmGet$accountName`(): String? = accountName

    override fun `realmSet$accountName`(accountName: String?) {
        this.accountName = accountName
    }
}
