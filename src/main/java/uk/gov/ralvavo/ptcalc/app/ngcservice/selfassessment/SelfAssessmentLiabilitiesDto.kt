/*
 * Holds the self assessment liabilities response: an account summary, an optional list of future
 * liabilities and several URL strings. @Keep stops code shrinking from removing or renaming it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep

@Keep
data class SelfAssessmentLiabilitiesDto(
    val accountSummary: AccountSummaryDto,
    val futureLiability: List<FutureLiabilitiesDto>?,
    val setUpPaymentPlanUrl: String,
    val updateOrSubmitAReturnUrl: String,
    val viewPaymentHistoryUrl: String,
    val viewOtherYearsUrl: String,
    val moreSelfAssessmentDetailsUrl: String,
    val payByDebitOrCardPaymentUrl: String,
    val claimRefundUrl: String
)
