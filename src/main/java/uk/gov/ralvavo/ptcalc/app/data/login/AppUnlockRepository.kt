/*
 * Holds a SharedPreferences store and a UserRepository; its one helper appends the toSha256 hash
 * of the current user's id to a key, and when there is no user the key ends in "_null".
 */
package uk.gov.ralvavo.ptcalc.app.data.login

import android.content.SharedPreferences
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toSha256

internal open class AppUnlockRepository(
    private val prefs: SharedPreferences,
    private val userRepository: UserRepository) {

    // Scopes the given key to the current user
    private fun buildKeyForUser(description: String) =
        with (userRepository.getUser()) {
            "${description}_${this?.getUserIdWithReversal()?.toSha256()}"
        }

}
