/*
 * Mutable holder of one user's tax credit data: claimant and partner, child and working tax
 * credits, renewal and message state, and current and previous payment totals. Every field starts
 * as null, false or an empty list, so readers must handle the unset case.
 */
package uk.gov.ralvavo.ptcalc.domain.user

import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditRenewalsSubmissionsState

class TaxCreditsSummary {
    var reportActualProfit: TaxCreditReportActualProfit? = null
    var childTaxCredit: TaxCredit? = null
    var workingTaxCredit: TaxCredit? = null
    var claimant: TaxCreditPerson? = null
    var partner: TaxCreditPerson? = null
    var renewalInProgress: Boolean = false
    var hasUnreadMessage: Boolean = false
    var specialCircumstanceMessage: SpecialCircumstanceMessage? = null
    var renewalMessage: String? = null
    var renewalsSubmissionsState: TaxCreditRenewalsSubmissionsState? = null
    /**
     * Payment lists default to empty rather than null, so they can be iterated without checks.
     */
    var currentPaymentTotals: List<TaxCreditPaymentTotal>  = listOf()
    var previousPaymentTotals: List<TaxCreditPaymentTotal> = listOf()
    var persons: List<TaxCreditPerson> = listOf<TaxCreditPerson>()
}
