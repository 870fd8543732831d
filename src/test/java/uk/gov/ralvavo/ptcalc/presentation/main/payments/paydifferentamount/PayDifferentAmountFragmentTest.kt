package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.account.model.ActivatedUtrStatus
import app.account.model.signedInUser
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.ScreenStateViewModel
import app.mapper.DtoMappers
import app.payment.PayByDebitOrCardPayment
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.storage.NotificationsRepository
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.ui.PayDifferentAmountViewModel
import payment.ui.PayDifferentAmountViewModelFactory
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 71: paying a different amount of a Self Assessment bill fetched from the stand-in server. An amount with a third
 * decimal place is refused with the amount error; the payment plan button opens the plan page through a signed-in web
 * session.
 */
@RunWith(RobolectricTestRunner::class)
class PayDifferentAmountFragmentTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val browser = RecordingUrlLauncher()

    @Test
    fun refusesAThirdDecimalPlaceAndOpensThePaymentPlanSignedIn() {
        val api = StandInSession.api(server)
        val user = signedInUser().apply { utr.saUtr = "1234567890"; utr.status = ActivatedUtrStatus.ACTIVATED }
        val liabilities = SelfAssessmentLiabilitiesState()
        runBlocking { SelfAssessmentLiabilitiesCommand(api, ScreenStateViewModel().also { it.state = user }, DtoMappers(), liabilities).execute() }

        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val sessionStore = SessionStore(activity.getSharedPreferences("pay-different-amount", Context.MODE_PRIVATE))
        val payment = PaymentSessionState(sessionStore).apply { updateReference("1234567890K", MobilePaymentTaxType.SELF_ASSESSMENT) }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = PayDifferentAmountFragment().apply {
            // The graph's arguments, as the summary's tab hands them.
            arguments = bundleOf("showUnableToPayCard" to true, "showBottomBar" to false)
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "pay-different-amount")
            browserService = browser
            viewModelFactory = PayDifferentAmountViewModelFactory(
                Provider { PayByDebitOrCardPayment(activity, NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger()) },
                Provider { SsoSessionCommand(api, NotificationsRepository()) }, Provider { liabilities }, Provider { payment },
                Provider { sessionStore })
        }
        activity.show(fragment)
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.unable_to_pay_card).visibility)

        view.findViewById<CurrencyInputView>(R.id.how_much_to_pay_input).editText.setText("12.345")
        view.findViewById<View>(R.id.how_much_to_pay_continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.sa_enteramount_howmuch_amount_error, fragment.viewModel.navigation.value)
        assertNull(fragment.viewModel.submitted.value)

        view.findViewById<View>(R.id.unable_to_pay_button).performClick()
        idleMainUntil(10_000) { browser.appPages.isNotEmpty() }
        assertEquals(listOf(server.url() + "web-session/session-1"), browser.appPages)
    }

    /** The amount's rules: nothing entered, a trailing point, under 1p and a third decimal place get the amount error; 1p and pounds pass. */
    @Test
    fun theAmountRules() {
        val error = R.string.sa_enteramount_howmuch_amount_error
        listOf("", "10.", "0.001", "0", "12.345").forEach { assertEquals(it, error, PayDifferentAmountViewModel.validateAmount(it)) }
        listOf("0.01", "1250.5", "100").forEach { assertNull(it, PayDifferentAmountViewModel.validateAmount(it)) }
    }

    /** Ten million pounds is an amount (its double read "1.0E7" and was refused); a comma gets the error, not a crash. */
    @Test
    fun tenMillionPassesAndACommaGetsTheError() {
        assertNull(PayDifferentAmountViewModel.validateAmount("10000000"))
        assertEquals(R.string.sa_enteramount_howmuch_amount_error, PayDifferentAmountViewModel.validateAmount("1,250"))
    }
}
