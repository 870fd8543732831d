/*
 * Drives the debit or card payment choice against the server from StandInRule and checks which
 * page the screen hands to the browser. The payment session is filled with a reference and an
 * amount before the screen opens. The screen's view model factory gets commands that share one API
 * client, one session store and one payment state. The page arrives only after the requests
 * complete, so the test keeps idling the main looper until the recording launcher holds a page.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay

import android.content.Context
import android.view.View
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.payment.PayByDebitOrCardPayment
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.payments.PaymentsViewModelFactory
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.storage.NotificationsRepository
import app.storage.PayableSelector
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.math.BigDecimal
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paybycard.PayByCardCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 69: paying a Self Assessment amount by debit or card. The stand-in server answers the card payment request with
 * its payment page, and the screen opens that page through a signed-in web session.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseHowToPayFragmentTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Its appPages list holds the pages the screen asked to open.
     */
    private val browser = RecordingUrlLauncher()

    @Test
    fun debitOrCardOpensTheCardPaymentPageSignedIn() {
        val api = StandInSession.api(server)
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val sessionStore = SessionStore(activity.getSharedPreferences("choose-how-to-pay", Context.MODE_PRIVATE))
        val payment = PaymentSessionState(sessionStore).apply {
            updateReference("1234567890K", MobilePaymentTaxType.SELF_ASSESSMENT)
            // Because it is built from a string, the amount is exactly 12.34.
            updateAmount(BigDecimal("12.34"))
        }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = ChooseHowToPayFragment().apply {
            injected = true
            componentContext = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "choose-how-to-pay")
            browserService = browser
            // The providers hand the same api, sessionStore and payment to the session,
            // create-session and pay-by-card commands.
            viewModelFactory = PaymentsViewModelFactory(
                Provider { PayByDebitOrCardPayment(activity, NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger()) },
                Provider { SsoSessionCommand(api, NotificationsRepository()) },
                Provider { CreatePaymentSessionCommand(api, sessionStore, payment) },
                Provider { SelfAssessmentLiabilitiesState() }, Provider { PayableSelector() }, Provider { sessionStore },
                Provider { PayByCardCommand(api, payment, PayableSelector()) })
        }
        activity.show(fragment)

        fragment.requireView().findViewById<View>(R.id.direct_debit_and_card_payments_row).performClick()
        // Waits, bounded by 10_000, until a page is recorded. On a timeout the list stays empty
        // and the next assertion fails.
        idleMainUntil(10_000) { browser.appPages.isNotEmpty() }
        // The assertion expects exactly one page: the server's web-session path for
        // card-session-1. The card page is therefore opened through the signed-in session rather
        // than directly.
        assertEquals(listOf(server.url() + "web-session/card-session-1"), browser.appPages)
    }
}
