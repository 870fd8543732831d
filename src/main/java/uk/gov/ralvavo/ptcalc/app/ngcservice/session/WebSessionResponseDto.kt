/*
 * Gson fills links from the JSON field "_links".
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WebSessionResponseDto(
    @SerializedName("_links") val links: LinksDto
)
