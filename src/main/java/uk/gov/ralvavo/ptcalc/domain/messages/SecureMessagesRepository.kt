/*
 * Reads the registered push-notification token from the shared preferences passed in.
 */
package uk.gov.ralvavo.ptcalc.domain.messages

import android.content.SharedPreferences

class SecureMessagesRepository(val sharedPreferences: SharedPreferences) {

    companion object {
        const val REGISTERED_NOTIFICATION_TOKEN_KEY = "registered-push-notification-token"
        const val REGISTERED_NOTIFICATION_UTR_KEY = "registered-push-notification-utr"
    }

    /**
     * The stored value is read on every access, so later writes show up, and it is null when the
     * key has no entry.
     */
    val registeredToken: String?
        get() = sharedPreferences.getString(REGISTERED_NOTIFICATION_TOKEN_KEY, null)
}
