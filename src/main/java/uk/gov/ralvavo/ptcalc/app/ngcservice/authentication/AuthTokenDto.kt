/*
 * Gson model mapping the access_token and refresh_token JSON keys onto mutable Kotlin properties.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthTokenDto(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("refresh_token") var refreshToken: String,
)
