package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import androidx.annotation.Keep

import json.JsonKey

/**
 * Kept for reflection; the links object arrives under the "_links" key.
 */
@Keep
data class WebSessionResponseDto(
    @JsonKey("_links") val links: LinksDto
)
