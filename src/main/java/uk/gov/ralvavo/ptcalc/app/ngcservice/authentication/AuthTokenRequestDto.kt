/*
 * Request payload for the token call; either the code or the refresh token may be null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import androidx.annotation.Keep

@Keep
data class AuthTokenRequestDto(
    val authorizationCode: String? = null,
    val refreshToken: String? = null,
)
