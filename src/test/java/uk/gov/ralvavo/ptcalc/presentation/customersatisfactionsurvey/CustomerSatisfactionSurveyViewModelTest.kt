/*
 * Runs the survey view model against the local server rule with one scripted response per test,
 * and checks which one-shot event each outcome leaves. A 200 gives the thank-you message, a 500
 * the error dialog, and a connection dropped at the start the no-connection dialog. The shared
 * submit helper builds the view model with silent analytics and a command bound to the local
 * service. It sends fixed answers and waits for the dialog flag to go back to false.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.events2.OneShot
import customersatisfaction.AnalyticsClients
import customersatisfaction.CustomerSatisfactionSurveyViewModel
import customersatisfaction.ErrorDialog
import customersatisfaction.NoConnectionDialog
import customersatisfaction.onCustomerSatisfactionSurveySubmitted
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 105: sending the survey through the screen's view model, its send and the command to a local server; the answer
 * decides between the thank-you message and the error or no-connection dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSatisfactionSurveyViewModelTest {

    @get:Rule val local = LocalApi()
    /**
     * This is read after the rule above is initialised; each test queues its response on it before
     * calling submit.
     */
    private val server = local.server

    private fun submit(): CustomerSatisfactionSurveyViewModel {
        val service = local.service()
        // Discards every action, so analytics has no effect on the outcome.
        val analyticsClient = object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }
        val analytics = AnalyticsClients(analyticsClient, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger())
        val viewModel = CustomerSatisfactionSurveyViewModel(Service.SELF_ASSESSMENT_PAYMENTS, analytics, CustomerSatisfactionSurveyCommand(service))
        // The first argument is the origin, which the accepted test later finds in the request
        // body as "origin":"paye".
        viewModel.onCustomerSatisfactionSurveySubmitted("paye", true, 5, "quick", 4)
        // The dialog flag going back to false marks the end of the send; waiting for it lets the
        // reads of message and toast that follow see the outcome.
        idleMainUntil { viewModel.dialog.value == false }
        assertEquals(false, viewModel.dialog.value)
        return viewModel
    }

    @Test
    fun acceptedSurveyShowsTheThankYouMessage() {
        // The server hands out queued responses in order, so this one answers the single request
        // submit makes.
        server.enqueue(MockResponse().setResponseCode(200))

        val viewModel = submit()

        // On success the message event carries Unit, and no toast event is set.
        assertEquals(Unit, (viewModel.message.value as OneShot).take())
        assertNull(viewModel.toast.value)
        // Returns the request the server recorded, so its path and JSON body can be checked.
        val request = server.takeRequest()
        assertEquals("/mobile-user-contact/csat-survey", request.path)
        assertTrue(request.body.readUtf8().contains("\"origin\":\"paye\""))
    }

    @Test
    fun refusedSurveyShowsTheErrorDialog() {
        server.enqueue(MockResponse().setResponseCode(500))

        assertSame(ErrorDialog.error, (submit().toast.value as OneShot).take())
    }

    @Test
    fun unreachableServiceShowsTheNoConnectionDialog() {
        // The socket closes before any response is written, so the client sees a failed connection
        // rather than an HTTP status.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertSame(NoConnectionDialog.noConnection, (submit().toast.value as OneShot).take())
    }
}
