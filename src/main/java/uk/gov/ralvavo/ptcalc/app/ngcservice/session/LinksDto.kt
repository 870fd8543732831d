/*
 * Kotlin model of the session link returned by the web-session response.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session

import androidx.annotation.Keep

@Keep
data class LinksDto(
    val session: String
)
