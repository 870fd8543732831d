/*
 * Turns taps on the PAYE summary screen into calls on the fragment's view model, with one listener
 * instance per control and its actionId choosing the action. Most branches open links, reload the
 * summary or request the select-tax-year screen through the view model. The repayment-dismiss
 * branch logs analytics, writes a per-repayment preference and republishes the current Success
 * state with the repayment hidden. The view model is read from the fragment on every tap, so the
 * listener keeps no state of its own beyond the fragment and the id.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import paye.Loading
import paye.Repayment
import paye.Success

import analytics.AnalyticsTracker

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.events2.OneShot

import kotlinx.coroutines.launch

import kotlin.Pair

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls

/**
 * The actionId is fixed at construction, so the fragment must create a separate listener for each
 * control whose tap differs.
 */
class PayeFragmentClickListener constructor(
        val payeFragment: PayeFragment,
        val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val payeFragment = payeFragment
        // Any id not listed here, such as 14 or -1, takes the else branch and behaves like 3. That
        // path needs the view state to be Success with a tax code change, because
        // onTaxCodeChangeButtonClicked casts the state without a check.
        when (actionId) {
            0 -> {
                val viewModel = payeFragment.viewModel
                // When no startup URLs are held, the built-in relative form path below is used
                // instead.
                val urls = viewModel.pageFlowHolder.state as StartupUrls?
                val noTaxableIncomeUrl = urls?.addMissingTaxableIncomeUrl
                        ?: "/digital-forms/form/tell-us-about-income-from-employment-or-pension/draft/guide"
                viewModel.viewModelScope.launch {
                    viewModel.onNoIncomeButtonClicked(noTaxableIncomeUrl)
                }
            }
            1 -> {
                val viewModel = payeFragment.viewModel
                // The loading state is handed over before the coroutine starts, so it comes before
                // any result that fetchPayeSummary publishes.
                viewModel.mutableViewState.g(Loading)
                viewModel.viewModelScope.launch {
                    viewModel.fetchPayeSummary()
                }
            }
            2 -> {
                val viewModel = payeFragment.viewModel
                // Branches 2, 11, 12 and 13 all request SELECT_TAX_YEAR. Only this branch also
                // clears the underpayment flag, and only branch 12 logs taps first.
                viewModel.mutableUnderpayment.g(false)
                viewModel.mutableUserPanelNavigation.g(OneShot(PayeViewModel.Destination.SELECT_TAX_YEAR))
            }
            3 -> {
                payeFragment.viewModel.onTaxCodeChangeButtonClicked()
            }
            4 -> {
                val viewModel = payeFragment.viewModel
                viewModel.onLinkClicked(PayeLinkHandler.Link.TAX_FREE_AMOUNT)
            }
            5 -> {
                val viewModel = payeFragment.viewModel
                viewModel.onLinkClicked(PayeLinkHandler.Link.HOW_ESTIMATED_TAX_IS_CALCULATED)
            }
            6 -> {
                val viewModel = payeFragment.viewModel
                viewModel.onLinkClicked(PayeLinkHandler.Link.CLAIM_REFUND)
            }
            7 -> {
                val payeViewModel = payeFragment.viewModel
                val viewState = payeViewModel.viewState
                val successState = viewState.value as? Success
                val status = successState?.repayment?.status
                val analytics = payeViewModel.analytics
                // Only the two sent statuses are logged. Any other status, or a state that is not
                // Success, logs nothing.
                when (status) {
                    RepaymentStatus.REPAYMENT_PAYMENT_SENT -> AnalyticsTracker.track(analytics.tracker, "p800 overpayment", "tap", "dismiss payment paid message")
                    RepaymentStatus.REPAYMENT_CHEQUE_SENT -> AnalyticsTracker.track(analytics.tracker, "p800 overpayment", "tap", "dismiss cheque sent message")
                    else -> {}
                }
                // The preference key joins the prefix to the id, so an id of 42 gives
                // "REPAYMENT_DISMISS42". With no repayment or id, nothing is written.
                val repaymentId = ((viewState.value as? Success)?.repayment?.id)?.toInt()
                if (repaymentId != null) {
                    val editor = payeViewModel.preferences.sharedPreferences.edit()
                    editor.putBoolean("REPAYMENT_DISMISS" + repaymentId, false)
                    editor.apply()
                }
                // Republish the current state with the repayment message hidden
                (viewState.value as? Success)?.repayment?.let {
                    // Every repayment field is copied except visible, which becomes false, so the
                    // rest of the card's data stays unchanged.
                    payeViewModel.mutableViewState.g((viewState.value as Success).copy(
                            repayment = Repayment(
                                    status = it.status,
                                    amount = it.amount,
                                    date = it.date,
                                    taxYear = it.taxYear,
                                    title = it.title,
                                    message = it.message,
                                    id = it.id,
                                    visible = false,
                                    dismissible = it.dismissible
                            )
                    ))
                }
            }
            8 -> {
                val viewModel = payeFragment.viewModel
                // The date comes from the summary held at tap time. If no summary has loaded, null
                // is passed on.
                val summary = viewModel.currentSummary()
                val nextRatingDate: String? = summary?.nextRatingDate
                viewModel.viewModelScope.launch {
                    viewModel.onCheckTaxEstimateClicked(nextRatingDate)
                }
            }
            9 -> {
                val viewModel = payeFragment.viewModel
                viewModel.onLinkClicked(PayeLinkHandler.Link.USER_PANEL_SIGN_UP)
            }
            10 -> {
                // This is the only branch that navigates from the fragment itself, without going
                // through the view model.
                payeFragment.findNavController().navigate(R.id.action_payeFragment_to_payeEmploymentListFragment, null, null)
            }
            11 -> {
                val payeViewModel = payeFragment.viewModel
                payeViewModel.mutableUserPanelNavigation.g(OneShot(PayeViewModel.Destination.SELECT_TAX_YEAR))
            }
            12 -> {
                val viewModel = payeFragment.viewModel
                val analytics = viewModel.analytics
                // The button tap and the audit event are both recorded before the navigation
                // request below is made.
                analytics.eventTracker.trackButtonTap("simple assessment underpayment", "find out more")
                val map = linkedMapOf(Pair("screenName", "payeSummary"))
                analytics.auditTracker.track(map, "PelriZo", "tapPelriZoUnderpayment")
                viewModel.mutableUserPanelNavigation.g(OneShot(PayeViewModel.Destination.SELECT_TAX_YEAR))
            }
            13 -> {
                val viewModel = payeFragment.viewModel
                viewModel.mutableUserPanelNavigation.g(OneShot(PayeViewModel.Destination.SELECT_TAX_YEAR))
            }
            else -> {
                payeFragment.viewModel.onTaxCodeChangeButtonClicked()
            }
        }
    }
}
