/*
 * Creates PayeViewModel instances for the Android ViewModelProvider. Each dependency is pulled
 * from its javax.inject Provider when create runs, not when the factory is built. So each
 * PayeViewModel gets dependencies fetched at that moment, and whether they are shared depends on
 * how each Provider is bound.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.RepaymentStatusPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

class PayeViewModelFactory(private val analytics: Provider<PayeAnalytics>,
                           private val payeSummaryCommand: Provider<PayeSummaryCommand>,
                           private val repaymentStatusPreferenceRepository: Provider<RepaymentStatusPreferenceRepository>,
                           private val payeSuccessViewStateFactory: Provider<PayeSuccessViewStateFactory>,
                           private val payeLinkHandler: Provider<PayeLinkHandler>,
                           private val rateAppService: Provider<RateAppService>,
                           private val payeSummaryRepository: Provider<PayeSummaryRepository>,
                           private val userPanelAuditPathRepository: Provider<UserPanelAuditPathRepository>
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: a PayeViewModel is always built and unchecked-cast to T, so
     * this factory suits only requests for PayeViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments follow PayeViewModel's constructor order, one get() per Provider.
        return PayeViewModel(
            analytics.get(),
            payeSummaryCommand.get(),
            repaymentStatusPreferenceRepository.get(),
            payeSuccessViewStateFactory.get(),
            payeLinkHandler.get(),
            rateAppService.get(),
            payeSummaryRepository.get(),
            userPanelAuditPathRepository.get(),
        ) as T
    }}
