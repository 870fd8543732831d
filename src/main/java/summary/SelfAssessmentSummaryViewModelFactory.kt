/*
 * Keeps one Provider per dependency and resolves them only when create runs, calling get() on each
 * every time, so the providers' own scopes decide whether the view model shares instances with
 * other code. ViewModelProvider calls create only when its store holds no view model for the key,
 * so the flag below is read once per stored view model. The three unused providers are accepted
 * and dropped.
 */
package summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clipboard.ClipboardService
import app.payment.PaymentSessionState
import app.selfassessment.summary.SelfAssessmentAnalytics
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.storage.SelfAssessmentReminderSettings
import javax.inject.Provider
import selfassessment.ReminderScheduler
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel

/**
 * Builds the Self Assessment summary's view model. The screen sets [returnFromSuccessPayment] from its navigation
 * argument before the view model is first made; it allows the review prompt.
 */
class SelfAssessmentSummaryViewModelFactory(
    private val liabilitiesCommand: Provider<SelfAssessmentLiabilitiesCommand>,
    private val analytics: Provider<SelfAssessmentAnalytics>,
    private val liabilities: Provider<SelfAssessmentLiabilitiesState>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val paymentSession: Provider<PaymentSessionState>,
    private val ratingsService: Provider<RateAppService>,
    private val reminderScheduler: Provider<ReminderScheduler>,
    private val reminderSettings: Provider<SelfAssessmentReminderSettings>,
    private val latestPaymentsCommand: Provider<LatestPaymentsCommand>,
    private val latestPaymentsHolder: Provider<LatestPaymentsHolder>,
    private val clipboard: Provider<ClipboardService>,
) : ViewModelProvider.Factory {

    /**
     * Copied into the view model's constructor by value; setting it after create has run leaves
     * the existing view model as it was.
     */
    var returnFromSuccessPayment = false

    /**
     * Returns a SelfAssessmentSummaryViewModel whatever modelClass asks for, so the cast to T only
     * holds when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelfAssessmentSummaryViewModel(
        returnFromSuccessPayment, liabilitiesCommand.get(), analytics.get(), liabilities.get(), sessionCommand.get(),
        paymentSession.get(), ratingsService.get(), reminderScheduler.get(), reminderSettings.get(),
        latestPaymentsCommand.get(), latestPaymentsHolder.get(), clipboard.get(),
    ) as T
}
