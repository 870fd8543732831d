/*
 * Converts between domain LoginCredentials and LoginCredentialsRealmObject for the single-object
 * Realm repository.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import io.realm.RealmObject
import uk.gov.ralvavo.ptcalc.domain.authentication.LoginCredentials

class LoginCredentialsRealmRepository(realmProvider: RealmProvider)
    : RealmSingleObjectRepository<LoginCredentials, LoginCredentialsRealmObject>(LoginCredentialsRealmObject::class.java, realmProvider) {

    override fun fromRealm(realmObject: RealmObject): LoginCredentials {
        val loginCredentialsRealmObject = realmObject as LoginCredentialsRealmObject
        // Requires a stored userId; a null one throws on the !! instead of producing credentials.
        return LoginCredentials(loginCredentialsRealmObject.userId!!)
    }

    /**
     * Each call builds a new unmanaged object that copies only the userId.
     */
    override fun toRealm(domainObject: Any): RealmObject {
        val loginCredentials = domainObject as LoginCredentials

        val loginCredentialsRealmObject = LoginCredentialsRealmObject()
        loginCredentialsRealmObject.userId = loginCredentials.userId

        return loginCredentialsRealmObject
    }
}
