/*
 * Drives four payment-step commands against a StandInServer: create session, post payment date,
 * delete future date and set email. Their effects are read back from the server through
 * getPaymentSessions, and also from SessionStore, PaymentSessionState and shared preferences. Each
 * command has its own result objects. The tests pin which object each command gives for success,
 * for a missing session or payment, for a refused call, for a shuttered service and for an
 * unreachable server. Tests that need an existing session write session-1 straight into
 * preferences rather than creating one.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments

import android.content.Context
import app.api.error.ClosedStatus
import app.api.error.IdleStatus
import app.api.error.ReadyStatus
import app.api.error.Shuttered
import app.errorstate.NoConnection
import app.errorstate.Offline
import app.errorstate.ServerError
import app.errorstate.Timeout
import app.payment.PaymentSessionState
import app.payment.SessionStore
import app.variant.SealedSingleton
import app.variant.SealedVariant
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import presentation.screenstate.ClosedState
import presentation.screenstate.EmptyState
import presentation.screenstate.IdleState
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.createsessions.CreatePaymentSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deletefuturedate.DeleteFutureDateCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate.PostPaymentDateCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Jobs 69, 72 and 73 against the stand-in server: paying opens a session for the payment being made, a future payment
 * date is set and cleared, and the receipt email is stored; then the guards and failures each command answers with.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentStepsCommandsTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("payment-steps-test", Context.MODE_PRIVATE)
    private val sessionStore = SessionStore(preferences)
    /**
     * One PaymentSessionState is shared by the helper and every command within a test.
     */
    private val payment = PaymentSessionState(sessionStore)
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

    /**
     * Sets the reference with its tax type and then the amount on the shared payment that the
     * commands read.
     */
    private fun paySelfAssessment(amount: String) {
        payment.updateReference("1234567890", MobilePaymentTaxType.SELF_ASSESSMENT)
        payment.updateAmount(BigDecimal(amount))
    }

    @Test
    fun paymentOpensASessionInPenceAndKeepsItsId() = runBlocking {
        val api = StandInSession.api(server)
        paySelfAssessment("123.45")

        // ClosedStatus.INSTANCE is the result this command gives once the session is created.
        assertSame(ClosedStatus.INSTANCE, CreatePaymentSessionCommand(api, sessionStore, payment).execute())

        // The new session's id was saved in SessionStore and is used to read the session back from
        // the server.
        val id = sessionStore.getSessionDataId()!!
        val session = api.getPaymentSessions(id).body()!!
        // 123.45 pounds are sent as 12345 pence, and the reference is sent without a suffix.
        assertEquals(BigDecimal(12345), session.amountInPence)
        assertEquals("1234567890", session.reference)
    }

    @Test
    fun aFutureDateIsSetOnTheSessionAndCleared() = runBlocking {
        val api = StandInSession.api(server)
        paySelfAssessment("50")
        preferences.edit().putString("sessionDataId", "session-1").commit()

        assertSame(EmptyState.INSTANCE, PostPaymentDateCommand(api, sessionStore, payment).execute(day.parse("2025-03-01")!!))
        // The server holds the date as year-month-day text.
        assertEquals("2025-03-01", api.getPaymentSessions("session-1").body()!!.maybeFutureDate)
        // The payment state holds the same day as a Date.
        assertEquals(day.parse("2025-03-01"), payment.state!!.maybeFutureDate)

        // SealedSingleton.INSTANCE is the deletion's success result. After it, neither the server
        // session nor the payment state has a future date.
        assertSame(SealedSingleton.INSTANCE, DeleteFutureDateCommand(api, sessionStore, payment).execute())
        assertNull(api.getPaymentSessions("session-1").body()!!.maybeFutureDate)
        assertNull(payment.state!!.maybeFutureDate)
    }

    /** A phone in Arabic: the date goes to the service in the digits it reads. */
    @Test
    @Config(qualifiers = "ar")
    fun onAPhoneInArabicTheDateIsSentInWesternDigits() = runBlocking {
        val api = StandInSession.api(server)
        paySelfAssessment("50")
        preferences.edit().putString("sessionDataId", "session-1").commit()

        assertSame(EmptyState.INSTANCE, PostPaymentDateCommand(api, sessionStore, payment).execute(day.parse("2025-03-01")!!))
        // The text must match exactly, so digits in any other script would fail this check.
        assertEquals("2025-03-01", api.getPaymentSessions("session-1").body()!!.maybeFutureDate)
    }

    @Test
    fun theReceiptEmailIsKeptOnceTheServerHasIt() = runBlocking {
        val api = StandInSession.api(server)
        preferences.edit().putString("sessionDataId", "session-1").commit()

        // NoConnection.INSTANCE is what SetEmailCommand answers when the server takes the email.
        assertSame(NoConnection.INSTANCE, SetEmailCommand(api, sessionStore).execute("new@example.com"))

        assertEquals("new@example.com", api.getPaymentSessions("session-1").body()!!.email)
        // The email is saved to preferences only after the server has it.
        assertEquals("new@example.com", preferences.getString("paymentEmail", null))
    }

    @Test
    fun withoutASessionOrPaymentNothingIsSent() = runBlocking {
        // No session id is stored and the payment is empty here, so each command stops at its own
        // guard.
        val api = StandInSession.api(server, null)

        // The guard results differ by command: Timeout, then ClosedState, VARIANT_SECOND and
        // ReadyStatus.
        assertSame(Timeout.INSTANCE, SetEmailCommand(api, sessionStore).execute("new@example.com"))
        assertSame(ClosedState.INSTANCE, PostPaymentDateCommand(api, sessionStore, payment).execute(day.parse("2025-03-01")!!))
        assertSame(SealedVariant.VARIANT_SECOND, DeleteFutureDateCommand(api, sessionStore, payment).execute())
        assertSame(ReadyStatus.INSTANCE, CreatePaymentSessionCommand(api, sessionStore, payment).execute())
        // No email was stored by the guarded call.
        assertNull(preferences.getString("paymentEmail", null))
    }

    @Test
    fun aRefusedCallLeavesTheStoredValuesAndAShutteredOneSaysWhy() = runBlocking {
        paySelfAssessment("50")
        // paymentEmail is preset so the test can show that a refused call does not overwrite it.
        preferences.edit().putString("sessionDataId", "session-1").putString("paymentEmail", "old@example.com").commit()
        val refused = StandInSession.api(server, "not-issued")

        // The refusal comes back as ServerError carrying the 401 status.
        assertEquals(ServerError(401), SetEmailCommand(refused, sessionStore).execute("new@example.com"))
        assertSame(SealedVariant.VARIANT_THIRD, DeleteFutureDateCommand(refused, sessionStore, payment).execute())
        assertEquals("old@example.com", preferences.getString("paymentEmail", null))

        val shuttered = MockWebServer()
        // A 521 whose body has a title and message is turned by the command into Shuttered with
        // that title and message.
        shuttered.enqueue(MockResponse().setResponseCode(521).setBody("""{"title":"Closed","message":"Back soon"}"""))
        // StandInSession.service binds HmrcApiService to any base URL, here the mock server's.
        val api = StandInSession.service(shuttered.url("/").toString(), HmrcApiService::class.java)
        val result = CreatePaymentSessionCommand(api, sessionStore, payment).execute()
        shuttered.shutdown()
        assertEquals(Shuttered(ShutteredState("Closed", "Back soon")), result)
    }

    @Test
    fun offlineCallsEndWithoutAnError() = runBlocking {
        paySelfAssessment("50")
        preferences.edit().putString("sessionDataId", "session-1").commit()
        val api = StandInSession.api(server, null)
        // Stopping the server before the calls makes every one of them fail to connect.
        server.stop()

        // Each command has its own offline result: Offline, then IdleState, VARIANT_FIRST and
        // IdleStatus.
        assertSame(Offline.INSTANCE, SetEmailCommand(api, sessionStore).execute("new@example.com"))
        assertSame(IdleState.INSTANCE, PostPaymentDateCommand(api, sessionStore, payment).execute(day.parse("2025-03-01")!!))
        assertSame(SealedVariant.VARIANT_FIRST, DeleteFutureDateCommand(api, sessionStore, payment).execute())
        assertSame(IdleStatus.INSTANCE, CreatePaymentSessionCommand(api, sessionStore, payment).execute())
    }
}
