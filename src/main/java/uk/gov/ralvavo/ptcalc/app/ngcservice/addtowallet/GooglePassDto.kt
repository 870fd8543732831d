/*
 * Response model holding one googlePass string; @Keep preserves it from shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet

import androidx.annotation.Keep

@Keep
data class GooglePassDto(
    val googlePass: String,
)
