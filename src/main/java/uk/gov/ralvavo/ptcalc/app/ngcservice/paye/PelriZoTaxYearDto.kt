/*
 * Groups one tax year's reconciliations with a required card payment fallback URL.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep

@Keep
data class PelriZoTaxYearDto(
    val taxYear: Int,
    val reconciliations: List<PelriZoReconciliationDto>,
    val cardPaymentFallbackUrl: String,
)
