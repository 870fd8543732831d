/*
 * Checks a parsed Uri for the otpauth TOTP form. isTotpUri compares scheme and authority
 * regardless of case, and isValidAuthenticatorUri needs a Base32-decodable secret and a non-empty
 * issuer; neither keeps state.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

import android.net.Uri
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.authenticator.Base32String

class AuthenticatorValidator {

    /**
     * Valid when the uri has a Base32-decodable secret and a non-empty issuer.
     */
    fun isValidAuthenticatorUri(uri: Uri): Boolean {
        val secretFromQuery = uri.getQueryParameter("secret")
        val issuerFromQuery = uri.getQueryParameter("issuer")

        var isValid = false

        // A missing or empty secret leaves isValid false, whatever the issuer.
        if (!secretFromQuery.isNullOrEmpty()) {
            val isSecretValid = try {
                // The secret is upper-cased first, so "jbswy3dp" is decoded as "JBSWY3DP"; any
                // exception counts as invalid.
                Base32String.decode(secretFromQuery.toUpperCase())
                true
            } catch (ex: Exception) {
                Timber.d(ex, "Failed to decode secret: %s", secretFromQuery)
                false
            }

            if (isSecretValid && !issuerFromQuery.isNullOrEmpty()) {
                isValid = true;
            }
        }

        return isValid
    }

    fun isTotpUri(uri: Uri) : Boolean {
        // A text such as "hello" has no scheme, so !! throws NullPointerException; callers must
        // catch it.
        return "otpauth".equals(uri.scheme!!.toLowerCase())
                && "totp".equals(uri.authority!!.toLowerCase())
    }

}
