/*
 * With nullable fields, Gson leaves any missing shutter field as null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering

import androidx.annotation.Keep

@Keep
data class ShutteredDto(
    val shuttered: Boolean?,
    val title: String?,
    val message: String?
)
