/*
 * Builds YourDetailsViewModel by hand over a given HmrcApiService and checks the states it
 * publishes. These are the details from the StandInRule server, a ServerError carrying the journey
 * id when a server answers 500, and a LOGIN navigation event when no user is signed in. The
 * viewModel helper wires a tracker, a discarding audit client, the shared users and journeyIds,
 * and UserDetailsCommand and SsoSessionCommand over the api. The response arrives asynchronously,
 * so loaded() idles the main looper and sleeps until userDetails leaves Loading.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import app.account.model.User
import app.account.model.signedInUser
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.MessageFlowsHolder
import app.data.ScreenStateViewModel
import app.events2.OneShot
import app.receiver.HolderRef
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import app.storage.NotificationsRepository
import app.yourdetails.state.Loading
import app.yourdetails.state.ServerError
import app.yourdetails.state.Success
import app.yourdetails.state.YourDetailsDependencies
import app.yourdetails.state.YourDetailsState
import app.yourdetails.state.YourDetailsSuccessStateFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 95 (your details): the view model the DI builds (ServiceFactory's view-model case 19) fetches the signed-in
 * user's personal details (the screen shows them: start/YourDetailsLaunchTest); a failed fetch shows the journey id, and try
 * again loads the details.
 */
@RunWith(RobolectricTestRunner::class)
class YourDetailsViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Every test starts signed in; the third test clears this state before it builds the view
     * model.
     */
    private val users = ScreenStateViewModel().apply { state = signedInUser() }
    /**
     * The same repository supplies the journey id expected in ServerError.
     */
    private val journeyIds = JourneyIdRepository(KeyedJourneyRepository())

    /** The view model as the view-model component builds it (SwitchingProvider 19), on [api]. */
    private fun viewModel(api: HmrcApiService): YourDetailsViewModel {
        val tracker = GtmScreenTracker(context, NotificationsRepository())
        // Audit events are discarded.
        val audit = object : AuditClient {
            override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) = Unit
        }
        return YourDetailsViewModel(
            YourDetailsDependencies(tracker, NoOpExtendedAnalyticsLogger(), NoOpAnalyticsLogger(),
                ErrorScreenAnalytics(tracker, audit, context), users),
            UserDetailsCommand(api, users, ShutteredStateFactory(context)),
            ClipboardServiceImpl(context),
            SsoSessionCommand(api, NotificationsRepository()),
            HolderRef(),
            YourDetailsSuccessStateFactory(users),
            MessageFlowsHolder(),
            journeyIds,
        )
    }

    /** Runs the main thread until the fetch has answered (the screen no longer shows Loading). */
    private fun YourDetailsViewModel.loaded(): YourDetailsState {
        // At most 500 rounds with 10 ms sleeps, about five seconds, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = userDetails.value
            // Any value that is not Loading ends the wait; a null also passes this check, and then
            // !! throws.
            if (state !is Loading) return state!!
            Thread.sleep(10)
        }
        throw AssertionError("the details never loaded")
    }

    @Test
    fun signedInUserSeesTheirDetailsFromTheServerAndCanCopyTheirNino() {
        val viewModel = viewModel(StandInSession.api(server))

        // The cast fails the test if the state is not Success.
        val state = viewModel.loaded() as Success
        assertEquals("Sam Sample", state.fullName)
        assertEquals("QQ123456C", state.nationalInsuranceNumber)
        // The address lines are joined with newlines.
        assertEquals("1 High Street\nSampletown\nAB1 2CD\nUNITED KINGDOM", state.address)
        // The change-address link is built on the server's base URL.
        assertEquals(server.url() + "personal-account/your-address", state.changeAddressLink)
        // The fetched name is expected in the shared users state as well.
        assertEquals("Sam Sample", (users.state as User).userDetails.fullName)

        // Copying puts the NI number on the system clipboard.
        viewModel.onCopyNinoToClipboard(context)
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("QQ123456C", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The copy also posts a OneShot clipboard event whose take must yield a value.
        assertNotNull((viewModel.clipboardEvents.value as OneShot).take())
    }

    @Test
    fun failedFetchShowsTheJourneyId() {
        // A local server with one queued 500 response; this api has no auth interceptor.
        val failing = MockWebServer()
        failing.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(failing.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(HmrcApiService::class.java)
        val viewModel = viewModel(api)

        assertEquals(ServerError(journeyIds.journeyId), viewModel.loaded())
        failing.shutdown()
    }

    @Test
    fun noSignedInUserIsSentToSignIn() {
        // Cleared before the view model is built, so it starts with no user.
        users.state = null
        val viewModel = viewModel(StandInSession.api(server))

        // return@repeat only skips to the next round, so once the event is set the loop keeps
        // idling, without sleeping, until the 100 rounds end.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.navigationEvents.value != null) return@repeat
            Thread.sleep(10)
        }
        // The cast fails if no navigation event was posted.
        assertEquals(YourDetailsViewModel.Destination.LOGIN, (viewModel.navigationEvents.value as OneShot).take())
    }
}
