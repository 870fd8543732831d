package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

import javax.inject.Inject

/**
 * Builds QR code models using the injected parser.
 */
class AuthenticatorQRCodeFactory @Inject constructor(private val authenticatorQRParser: AuthenticatorParser)
