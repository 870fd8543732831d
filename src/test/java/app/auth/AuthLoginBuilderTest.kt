/*
 * Runs AuthLoginBuilder against the local server from StandInRule. The environment's web base URL
 * is pointed at that server before the builders are created. The authorize request is then sent
 * with redirects turned off so the code can be captured. The code, and then the refresh token, are
 * exchanged through a Retrofit HmrcWebService on the same server. One JourneyIdRepository feeds
 * the URL builders and the assertions, so the journeyId checked is the one the builder used.
 */
package app.auth

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import auth.MobileTokenAuthorizeUrl
import auth.StubSignInUrl
import errorscreen.ErrorScreenFactory
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.SettingsStore
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 26: the web sign-in as AppAuth launches it. The request goes to the token proxy (the stand-in server, named by
 * the environment setting); its code is exchanged for tokens, and the refresh token for new ones.
 */
@RunWith(RobolectricTestRunner::class)
class AuthLoginBuilderTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Written with commit, which is synchronous, during field initialisation, so the base URL is
     * already stored when the repository and builders below are created.
     */
    private val preferences = context.getSharedPreferences("auth-login-builder-test", Context.MODE_PRIVATE).also {
        it.edit().putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url()).commit()
    }
    private val environment = EnvironmentRepository(preferences)
    private val journeys = JourneyIdRepository(KeyedJourneyRepository())
    private val builder = AuthLoginBuilder(
        context,
        MobileTokenAuthorizeUrl(environment, journeys),
        StubSignInUrl(environment, journeys),
        SettingsStore(preferences, StubSignInUrl(environment, journeys)),
        ErrorScreenFactory(context, journeys)
    )
    private val webService = Retrofit.Builder().baseUrl(server.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(HmrcWebService::class.java)

    @Test
    fun signInGivesTokensThatRefresh() = runBlocking {
        val request = builder.buildLoginRequest()
        val authorize = request.toUri()
        // Clearing the query compares only scheme, host and path, so this check does not depend on
        // the order of the query parameters.
        assertEquals(server.url() + "mobile-token-proxy/oauth/authorize/v2", authorize.buildUpon().clearQuery().build().toString())
        assertEquals(journeys.journeyId, authorize.getQueryParameter("journeyId"))

        // Redirects are not followed so that the Location header, which carries the authorization
        // code, can be read; !! fails the test if the server sends none.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize.toString()).build()).execute().use { it.header("Location")!! }
        // Parsing through AppAuth reads the code from the redirect in the same way the app does.
        val code = AuthorizationResponse.Builder(request).fromUri(Uri.parse(redirect)).build().authorizationCode!!

        // A code with no refresh token asks for the first tokens; the second call sends only the
        // refresh token and expects a new access token.
        val tokens = webService.getV2AuthToken(code, null, journeys.journeyId).body()!!
        assertNotNull(webService.getV2AuthToken(null, tokens.refreshToken, journeys.journeyId).body()!!.accessToken)
    }

    @Test(expected = ActivityNotFoundException::class)
    fun noAllowedBrowserIsReported() {
        // no browser is installed: the navigator shows its error screen on this exception
        val done = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // The same empty PendingIntent serves as both the completion and the cancel intent, since
        // neither is reached before the exception.
        builder.connectCustomTabs().performAuthorizationRequest(builder.buildLoginRequest(), done, done, builder.createCustomTabsIntent())
    }
}
