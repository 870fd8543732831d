/*
 * Carries the pre-flight reply: nino, UTR, demo flag, two routing flags and an optional annual tax
 * summary link.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight

import androidx.annotation.Keep

@Keep
data class PreFlightResponseDto (
    val nino: String?,
    val utr: UtrDto?,
    val demoAccount: Boolean,
    val routeToIV: Boolean?,
    val routeToTEN: Boolean?,
    val annualTaxSummaryLink: AnnualTaxSummaryLinkDto? = null
)
