/*
 * Tests GetPaymentSessionCommand and PaymentStatusCommand against queued mock responses.
 * SessionStore reads the session id and tax type from Robolectric shared preferences, which
 * storeSession writes directly. The get command is checked for how it turns the JSON into a
 * payment: pence to pounds, date text to Dates, and a display reference. It must also save the
 * email to preferences and put the payment on PaymentSessionState. The status command is checked
 * for its request path, for how it maps a bank status and a 500, and for sending nothing when no
 * session id is stored.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments

import android.content.Context
import app.payment.PaymentSessionState
import app.payment.SessionStore
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.status.Failure
import payment.status.Loading
import payment.status.Success
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetPaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionSuccess
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession.GetSessionsDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus.PaymentStatusCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * Jobs 70 and 75: the open-banking payment session is read back into the payment being made, and
 * the payment's status is asked for when the user returns from the bank.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentSessionCommandsTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    /**
     * A preferences file of its own, read by both SessionStore and the assertions.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("payment-session-test", Context.MODE_PRIVATE)
    private val sessionStore = SessionStore(preferences)
    private val api = local.service()

    /**
     * Writes the keys SessionStore reads, so the commands find session-9 without a session being
     * created first.
     */
    private fun storeSession() {
        preferences.edit().putString("sessionDataId", "session-9")
            .putString("sessionTaxType", MobilePaymentTaxType.SELF_ASSESSMENT.name).apply()
    }

    @Test
    fun theSessionFillsThePaymentInPoundsWithItsDates() {
        storeSession()
        server.enqueue(MockResponse().setBody("""{"sessionDataId":"session-9","amountInPence":12345,
            "state":"BankSelected","bankId":"bank-1","paymentDate":"2024-01-31","createdOn":"2024-01-01",
            "reference":"1234567890","email":"me@example.com","maybeFutureDate":"2024-02-15"}"""))
        val state = PaymentSessionState(sessionStore)

        // The command suspends, so it is run blocking, and true is the only flag value tried.
        val result = runBlocking { GetPaymentSessionCommand(api, sessionStore, state).execute(true) }

        val payment = (result as GetSessionSuccess).payment
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        // The stored session id becomes the last part of the request path.
        assertEquals("/mobile/payments/sessions/session-9", server.takeRequest().path)
        assertEquals(GetSessionsDto.State.BANK_SELECTED, result.state)
        // 12345 pence become 123.45 pounds.
        assertEquals(BigDecimal("123.45"), payment.amount)
        assertEquals(day.parse("2024-01-31"), payment.paymentDate)
        assertEquals(day.parse("2024-02-15"), payment.maybeFutureDate)
        // The reference from the session is shown with K appended.
        assertEquals("1234567890K", payment.displayReference)
        // Checked by identity: the command puts this same payment object in the shared state.
        assertSame(payment, state.state)
        // The session's email is copied into preferences under paymentEmail.
        assertEquals("me@example.com", preferences.getString("paymentEmail", null))
    }

    @Test
    fun theBanksAnswerIsTheShownStatus() {
        storeSession()
        server.enqueue(MockResponse().setBody("""{"status":"AwaitingAuthorization"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val command = PaymentStatusCommand(api, sessionStore)

        // The bank status AwaitingAuthorization is shown as PaymentStatus.INITIATED, and the
        // request goes to the payments path for the stored id.
        assertEquals(Success(PaymentStatus.INITIATED), runBlocking { command.execute() })
        assertEquals("/mobile/payments/payments/session-9", server.takeRequest().path)
        // The queued 500 gives Loading.INSTANCE rather than a failure.
        assertSame(Loading.INSTANCE, runBlocking { command.execute() })
    }

    @Test
    fun withoutASessionTheStatusFailsWithoutAsking() {
        // This test stores no session, so the command has no id to ask about and returns Failure.
        assertSame(Failure.INSTANCE, runBlocking { PaymentStatusCommand(api, sessionStore).execute() })
        // A request count of 0 shows the command gives up before making any call.
        assertEquals(0, server.requestCount)
    }
}
