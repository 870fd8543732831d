/*
 * Turns a domain Income into a PayeViewModel.IncomeViewState, copying the text and link fields and
 * formatting the amount for display.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatStringDigits
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision

class PayeSuccessViewStateFactory(
    private val repaymentViewStateFactory: RepaymentViewStateFactory,
    private val featureRepository: FeatureRepository,
    private val advertDecision: AdvertDecision
    ) {

    /**
     * toInt() drops any fraction before formatStringDigits runs, so an amount of 1234.99 is
     * formatted from "1234"; the analytics label is passed through unchanged.
     */
    fun toIncomeViewState(income: Income, linkAnalyticsLabel: String?): PayeViewModel.IncomeViewState =
        PayeViewModel.IncomeViewState(income.name, income.payrollNumber, income.taxCode,
            income.amount.toInt().toString().formatStringDigits(),
            income.link, income.updateIncomeLink, linkAnalyticsLabel)
}
