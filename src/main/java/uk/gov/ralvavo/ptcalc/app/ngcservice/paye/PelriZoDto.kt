/*
 * Data holder wrapping an optional list of per-tax-year PelriZo entries.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep

@Keep
data class PelriZoDto(
    val taxYears: List<PelriZoTaxYearDto>?,
)
