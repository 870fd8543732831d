package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

/**
 * Only secret is kept as a property; accountName is a plain constructor parameter.
 */
class AuthenticatorQRCode(var secret: String, accountName: String)
