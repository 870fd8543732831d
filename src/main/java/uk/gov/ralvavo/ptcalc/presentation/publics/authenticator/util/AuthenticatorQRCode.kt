package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

/**
 * A scanned access-code key: its secret, the account name from the code's path and its issuer ("" when absent).
 */
class AuthenticatorQRCode(var secret: String, val accountName: String, val issuer: String = "")
