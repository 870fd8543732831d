/*
 * Builds a real AppLaunchCommand from StatusCommand, VersionCheckCommand and an AppUpdater over
 * FakeAppUpdateManager, all talking to one MockWebServer, and checks the ResultState it returns.
 * launch() picks the status response code and the version check's upgradeRequired flag for each
 * call. It also runs the command off the main thread while pumping the main looper. The tests show
 * that a 503 status blocks, that a required upgrade asks for an update, and that otherwise the
 * launch is ready. They also show that the version sent is the one VersionCheckRequestDtoFactory
 * makes.
 */
package uk.gov.ralvavo.ptcalc.domain.launch

import android.content.Context
import android.os.Looper
import app.clock.SystemClock2
import app.infomessage2.TaldaVexMessagePolicy
import app.infomessage2.TaldaVexMessageTimestampRepository
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import app.throttle.AuthThrottle
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import launchresult.BlockedState
import launchresult.ReadyState
import launchresult.ResultState
import launchresult.UpdateRequiredState
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDtoFactory
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater
import urls.StatusUrlsRepository

/**
 * The launch checks the launch view model publishes: the service status, the version check and
 * the store's update state, against a local web service.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchCommandTest {

    /**
     * One server for the test instance, shut down after each test. Each launch() call only swaps
     * its dispatcher.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun launch(statusCode: Int, upgradeRequired: Boolean): ResultState {
        // Answers by path prefix, so the order in which the command calls the status and
        // version-check endpoints does not matter. Any other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/mobile-status/status") ->
                    MockResponse().setResponseCode(statusCode).setBody("""{"feature":[],"appAuthThrottle":0}""")
                request.path!!.startsWith("/mobile-version-check") ->
                    MockResponse().setBody("""{"upgradeRequired":$upgradeRequired}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        // One preferences file backs the message timestamps, the preferences repository and the
        // auth throttle.
        val preferences = context.getSharedPreferences("launch-command-test", Context.MODE_PRIVATE)
        val webService = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HmrcWebService::class.java)
        // One JourneyIdRepository is shared by the status and version-check commands.
        val journeyIdRepository = JourneyIdRepository(KeyedJourneyRepository())
        // The same policy object goes to both StatusCommand and AppLaunchCommand.
        val policy = TaldaVexMessagePolicy(TaldaVexMessageTimestampRepository(preferences), SystemClock2())
        val command = AppLaunchCommand(
            StatusCommand(webService, FeatureRepository(), journeyIdRepository, policy,
                PreferencesRepository(preferences), StatusUrlsRepository(), AuthThrottle(preferences)),
            policy,
            AppUpdater(FakeAppUpdateManager(context)),
            VersionCheckCommand(webService, VersionCheckRequestDtoFactory(), journeyIdRepository)
        )
        // Running on the IO dispatcher keeps the test thread free to pump the looper in the loop
        // below. The cast fails the test if the command returns anything other than a ResultState.
        val result = CoroutineScope(Dispatchers.IO).async {
            command.execute() as ResultState
        }
        // The store answers on the main thread, so the main looper runs while the checks wait.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep keeps the loop from spinning. There is no timeout, so a command that
            // never completes hangs the test.
            Thread.sleep(10)
        }
        // getCompleted returns the value now that completion has been seen; it throws if called on
        // a deferred that has not completed.
        return result.getCompleted()
    }

    @Test
    fun aShutteredServiceBlocksAndARequiredUpgradeAsksForTheUpdate() {
        // All three launches reuse the same server with a new dispatcher each time. 503 blocks
        // even though no upgrade is required, and a 200 with upgradeRequired true gives
        // UpdateRequiredState(null, false).
        assertEquals(BlockedState, launch(statusCode = 503, upgradeRequired = false))
        assertEquals(UpdateRequiredState(null, false), launch(statusCode = 200, upgradeRequired = true))
        assertEquals(ReadyState, launch(statusCode = 200, upgradeRequired = false))
    }

    @Test
    fun theVersionCheckSendsTheVersionItsFactoryGives() {
        launch(statusCode = 200, upgradeRequired = false)
        // Requests are taken in arrival order, waiting up to one second for each. A timeout
        // returns null, which ends the sequence and makes first throw if no version-check request
        // was seen.
        val check = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/mobile-version-check") }
        // The body is parsed as JSON and its version field compared with the version in a freshly
        // made DTO. The factory must therefore give the same version each time it is called.
        assertEquals(VersionCheckRequestDtoFactory().create().version,
            JsonParser.parseString(check.body.readUtf8()).asJsonObject["version"].asString)
    }
}
