/*
 * Wraps a nullable, reassignable ShutteredDto, which @Keep keeps from being removed by shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice

import androidx.annotation.Keep
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto

@Keep
data class TalviTecDto(
    var shuttering: ShutteredDto?,
)
