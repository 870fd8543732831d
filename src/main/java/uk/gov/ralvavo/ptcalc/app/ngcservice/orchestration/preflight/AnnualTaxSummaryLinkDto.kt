/*
 * Pairs an optional annual tax summary link with an optional destination.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight

import androidx.annotation.Keep

@Keep
data class AnnualTaxSummaryLinkDto(
    val link: String?,
    val destination: AnnualTaxSummaryDestinationDto?
)
