/*
 * Produces the actual-profit message and the navigation for authenticated links in tax credits. On
 * creation it collects the user flow in viewModelScope. For each user whose summary holds a
 * reported actual profit, it builds a FormattedString whose string resource and arguments depend
 * on who reported. openAuthenticatedUrl turns a URL into a navigation event and prefers a session
 * URL. Both outputs are LiveData fed from coroutines in viewModelScope, so the work stops when the
 * view model is cleared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uk.gov.ralvavo.calculator.utils.TaxYear
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand.Result.Success
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDate
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TaxCreditsReportProfitViewModel(
    private val userRepository: UserRepository,
    private val taxYearFactory: TaxYear,
    private val analytics: TaxCreditsAnalytics,
    private val sessionCommand: SsoSessionCommand,
) : ViewModel() {

    /**
     * Updated only when the user has a reported actual profit; otherwise it keeps its last value,
     * or stays unset.
     */
    private val mutableProfitText = MutableLiveData<FormattedString>()
    val profitText: LiveData<FormattedString> = mutableProfitText

    /**
     * Carries the URL to open, wrapped in a UiEvent.
     */
    private val mutableNavigation = MutableLiveData<UiEvent<String>>()
    val navigation: LiveData<UiEvent<String>> = mutableNavigation

    init {
        viewModelScope.launch {
            // Runs for every emitted user, so the text follows later changes to the summary.
            userRepository.userFlow.collect { user ->
                val taxCreditsSummary = user.taxCreditsSummary
                taxCreditsSummary
                    .reportActualProfit
                    ?.let { actualProfit ->
                        val previousYearEnd = (taxYearFactory.currentTaxYear() - 1).toString()
                        val yearEnd = taxYearFactory.currentTaxYear().toString()
                        // A missing report date, and below it a missing partner, become empty
                        // strings rather than null in the args.
                        val reportDate = actualProfit.reportDate?.formatDate("d MMMM yyyy").orEmpty()
                        val partnerFirstName = taxCreditsSummary.partner?.firstName.orEmpty()
                        // The message depends on which of the claimants reported their actual profit
                        FormattedString(
                            format = when {
                                // Format and args test the same conditions: claimant only, then
                                // partner only; any other combination, both flags set included,
                                // gets the both-partners text.
                                actualProfit.claimantReported && !actualProfit.partnerReported -> R.string.tax_credits_you_reported_your_profit
                                !actualProfit.claimantReported && actualProfit.partnerReported -> R.string.tax_credits_your_partner_reported_their_profit
                                else -> R.string.tax_credits_both_partners_reported_profits
                            },
                            args = when {
                                // The claimant-only text takes three args (two years and the
                                // date); both partner variants put the partner's first name first,
                                // for four args.
                                actualProfit.claimantReported && !actualProfit.partnerReported -> listOf(
                                    previousYearEnd,
                                    yearEnd,
                                    reportDate
                                )
                                !actualProfit.claimantReported && actualProfit.partnerReported -> listOf(
                                    partnerFirstName,
                                    previousYearEnd,
                                    yearEnd,
                                    reportDate
                                )
                                else -> listOf(partnerFirstName, previousYearEnd, yearEnd, reportDate)
                            }
                        )
                    }
                    ?.let {
                        // viewModelScope runs on the main dispatcher, which setting value
                        // requires.
                        mutableProfitText.value = it
                    }
            }
        }
    }

    /**
     * Posts a navigation event in every case: the session URL on Success, and the unchanged url
     * for any other result.
     */
    fun openAuthenticatedUrl(url: String) {
        viewModelScope.launch {
            sessionCommand.execute(url).let { setupResult ->
                when (setupResult) {
                    is Success -> mutableNavigation.value = UiEvent(setupResult.sessionUrl)
                    else -> mutableNavigation.value = UiEvent(url)
                }
            }
        }
    }
}
