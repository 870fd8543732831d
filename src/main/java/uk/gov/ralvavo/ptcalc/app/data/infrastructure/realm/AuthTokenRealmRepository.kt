/*
 * Maps between the domain AuthToken and AuthTokenRealmObject for the single-object Realm
 * repository, which is given the Realm class and the provider.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.RealmObject
import java.util.Calendar
import uk.gov.ralvavo.ptcalc.domain.authentication.AuthToken

class AuthTokenRealmRepository(realmProvider: RealmProvider)
    : RealmSingleObjectRepository<AuthToken, AuthTokenRealmObject>(AuthTokenRealmObject::class.java, realmProvider) {

    override fun fromRealm(realmObject: RealmObject): AuthToken {
        val authTokenRealmObject = realmObject as AuthTokenRealmObject

        val authToken = AuthToken()
        authToken.accessToken = authTokenRealmObject.accessToken
        authToken.refreshToken = authTokenRealmObject.refreshToken
        // Requires a non-null expirationDate, or the !! throws; its epoch milliseconds go into a
        // fresh Calendar.
        authToken.expiryDate = Calendar.getInstance().apply { timeInMillis = authTokenRealmObject.expirationDate!!.time }

        return authToken
    }

    /**
     * Each call builds a new unmanaged object, and Calendar.time turns the expiry into the Date
     * field.
     */
    override fun toRealm(domainObject: Any): RealmObject {
        val authToken = domainObject as AuthToken

        val authTokenRealmObject = AuthTokenRealmObject()
        authTokenRealmObject.refreshToken = authToken.refreshToken
        authTokenRealmObject.accessToken = authToken.accessToken
        authTokenRealmObject.expirationDate = authToken.expiryDate.time

        return authTokenRealmObject
    }
}
