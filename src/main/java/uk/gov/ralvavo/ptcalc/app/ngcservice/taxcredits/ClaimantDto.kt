/*
 * Groups a claimant's personal, partner and children details with a message link and a profit
 * report, all nullable.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import androidx.annotation.Keep

/**
 * Only partnerDetails is a var, so it can be reassigned after construction.
 */
@Keep
data class ClaimantDto (
	val personalDetails: PersonalDetailsDto?,
	var partnerDetails: PersonalDetailsDto?,
	val children: List<PersonalDetailsDto>?,
	val messageLink: MessageLinkDto?,
	val reportActualProfit: ReportActualProfitDto?
)
