package extensions

import app.account.model.User
import java.security.MessageDigest

/** The key that tells one signed-in user from another: their national insurance number. */
fun User.sessionId(): String? = nationalInsuranceNumber

/**
 * The form the key is stored in: its SHA-256 in hex (an unknown user gives ""), so the number
 * itself never reaches the preferences.
 */
fun toSessionIdString(sessionId: String?): String =
    sessionId?.let { id ->
        MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).joinToString("") { "%02x".format(it) }
    } ?: ""
