/*
 * Records when the account was last viewed, under a SharedPreferences key that depends on the
 * current user. Each write builds its key from the user held in UserRepository at the moment of
 * the call.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.Date

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toSha256

open class HtsRemindersRepository(private val prefs: SharedPreferences, private val userRepository: UserRepository, private val systemTime : SystemTime) {

    /**
     * Appends the toSha256 result of the user's userIdWithReversal, so each user gets a separate
     * key; with no user the suffix is the text null, for example "htsLastAccountViewDate_null".
     */
    private fun buildKey(key: String) =
            "${key}_${userRepository.value?.userIdWithReversal?.toSha256()}"

    open fun recordAccountViewDate() {
        prefs.edit {
            // Stores the wall-clock time in milliseconds; the androidx edit helper applies the
            // change asynchronously by default.
            putLong(buildKey(KEY_LAST_ACCOUNT_VIEW_DATE), Date().time)
        }
    }

    companion object {
        private const val KEY_LAST_ACCOUNT_VIEW_DATE = "htsLastAccountViewDate"
    }
}
