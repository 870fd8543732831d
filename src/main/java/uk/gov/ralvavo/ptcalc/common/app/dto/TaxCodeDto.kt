/*
 * Holds one tax code string, and @Keep keeps it through code shrinking.
 */
package uk.gov.ralvavo.ptcalc.common.app.dto

import androidx.annotation.Keep

@Keep
data class TaxCodeDto(
  val taxCode: String,
)
