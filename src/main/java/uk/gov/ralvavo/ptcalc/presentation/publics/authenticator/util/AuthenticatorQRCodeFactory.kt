package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds QR code models using the injected parser.
 */
class AuthenticatorQRCodeFactory @Inject constructor(private val authenticatorQRParser: AuthenticatorParser) {

    /**
     * Reads a scanned `otpauth://totp/Issuer:account?secret=...&issuer=...` text; null when it is not such a
     * URI, the validator refuses it (a secret that is no Base32, no issuer) or its secret (counted without '='
     * padding and whitespace) is not 16 to 128 characters long.
     */
    fun create(text: String?): AuthenticatorQRCode? {
        if (text == null) return null
        val uri = try {
            Uri.parse(text)?.takeIf { authenticatorQRParser.validator.isTotpUri(it) && authenticatorQRParser.validator.isValidAuthenticatorUri(it) }
        } catch (e: Exception) {
            // A text with no scheme or authority fails the check: it is no access-code key.
            Timber.w("Scanned code is no access code URI")
            null
        } ?: return null
        val secret = uri.getQueryParameter("secret")?.takeIf { secret ->
            secret.count { it != '=' && !it.isWhitespace() } in 16..128
        } ?: return null
        // "/Issuer:alice" names the account after the colon; with no colon, "/alice" loses its slash.
        val pieces = uri.path.orEmpty().split(":")
        val accountName = when {
            pieces.size > 1 -> pieces[1]
            else -> pieces[0].drop(1)
        }
        return AuthenticatorQRCode(secret, accountName, uri.getQueryParameter("issuer") ?: "")
    }
}
