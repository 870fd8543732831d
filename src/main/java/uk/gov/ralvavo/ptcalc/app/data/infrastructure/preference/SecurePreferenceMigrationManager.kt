/*
 * Keeps a UserIdRepository and a LoginCredentialsRealmRepository received at construction, both
 * private, with no other members.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository

class SecurePreferenceMigrationManager (
    private val userIdRepository: UserIdRepository,
    private val loginCredentialsRealmRepository: LoginCredentialsRealmRepository,
)
