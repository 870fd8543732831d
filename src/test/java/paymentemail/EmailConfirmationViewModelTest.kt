/*
 * Drives EmailConfirmationViewModel against the server of StandInRule, using SetEmailCommand and
 * DeleteEmailCommand over one shared SessionStore. With a payment session created first, an
 * address can be kept and then cleared by continuing with an empty field. Without a session,
 * setting fails, the error dialog event fires and navigation stays empty.
 */
package paymentemail

import android.content.Context
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.dialogs.ServiceErrorDialog
import app.payment.PayByDebitOrCardPayment
import app.payment.PaymentSessionState
import app.payment.SessionStore
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail.DeleteEmailCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 73's rules on the stand-in server: the field emptied while an address is kept clears the session's address and
 * goes on without one; with no payment session the address can't be set, and the screen says so and stays.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmationViewModelTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val api = StandInSession.api(server)
    private val context = RuntimeEnvironment.getApplication()
    private val sessionStore = SessionStore(context.getSharedPreferences("email-confirmation-test", Context.MODE_PRIVATE))
    /**
     * The view model and both commands use the same sessionStore, so getEmailFromPreferences sees
     * what the commands stored.
     */
    private val viewModel = EmailConfirmationViewModel(
        PayByDebitOrCardPayment(context, NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger()),
        SetEmailCommand(api, sessionStore), DeleteEmailCommand(api, sessionStore), sessionStore)

    @Test
    fun theFieldEmptiedClearsTheKeptAddressAndGoesOnWithoutOne() = runBlocking {
        // The create command is handed this state, so the reference and amount are set first.
        val payment = PaymentSessionState(sessionStore).apply {
            updateReference("1234567890K", MobilePaymentTaxType.SELF_ASSESSMENT)
            updateAmount(BigDecimal("12.34"))
        }
        // The session is created on the server before any address call; the second test shows that
        // setting fails without it.
        CreatePaymentSessionCommand(api, sessionStore, payment).execute()
        viewModel.onContinueClicked("kept@example.com")
        assertEquals("kept@example.com", viewModel.getEmailFromPreferences())

        // Called with no address, this clears the kept one.
        viewModel.onContinueClicked()

        assertNull(viewModel.getEmailFromPreferences())
        // The navigation event carries an empty address, and take() consumes it.
        assertEquals("", viewModel.navigateToPaymentConfirmVisitor.value!!.take())
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun noPaymentSessionTheAddressIsNotSet() = runBlocking {
        viewModel.onContinueClicked("sam@example.com")

        // The error shown is the shared ServiceErrorDialog instance, and nothing is navigated to
        // or kept.
        assertSame(ServiceErrorDialog.instance, viewModel.showMEGMessage.value!!.take())
        assertNull(viewModel.navigateToPaymentConfirmVisitor.value)
        assertNull(viewModel.getEmailFromPreferences())
    }
}
