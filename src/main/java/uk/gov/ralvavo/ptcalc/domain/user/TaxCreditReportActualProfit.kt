package uk.gov.ralvavo.ptcalc.domain.user

/**
 * Where and by when the claimant (and partner) must report actual profit, from the tax credits
 * summary.
 */
data class TaxCreditReportActualProfit(
    val uri: String?,
    val userEndDate: String?,
    val userMustReportIncome: Boolean,
    val partnerMustReportIncome: Boolean
)
