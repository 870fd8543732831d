/*
 * Walks the web sign-in end to end against the local server that StandInRule starts. The
 * environment's web base URL is pointed at that server and an authorize URL is built from it.
 * AppAuth's request is then sent without following redirects, and the code is read from the
 * redirect and exchanged through HmrcWebService. A second test checks that the login stub URL
 * forwards to that same authorize URL.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication

import android.content.Context
import android.net.Uri
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import auth.MobileTokenAuthorizeUrl
import auth.StubSignInUrl
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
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
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 26: the web sign-in starts at the token proxy's authorize URL on the web service the environment setting names
 * (the stand-in server); the code it hands AppAuth's redirect is exchanged once for tokens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInUrlTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * The web base URL is written before EnvironmentRepository is created, so URL builders given
     * this repository point at the local server.
     */
    private val environment = run {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("sign-in-url-test", Context.MODE_PRIVATE)
        preferences.edit().putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url()).commit()
        EnvironmentRepository(preferences)
    }
    private val journeys = JourneyIdRepository(KeyedJourneyRepository())

    @Test
    fun authorizeUrlLeadsToTokens() = runBlocking {
        val authorize = Uri.parse(MobileTokenAuthorizeUrl(environment, journeys).value)
        // The journey id travels as a query parameter and matches the id later sent with the token
        // exchange.
        assertEquals(server.url() + "mobile-token-proxy/oauth/authorize?journeyId=" + journeys.journeyId, authorize.toString())

        // A code-flow request with client id 1 and an app redirect. The token endpoint is left
        // empty because the exchange goes through HmrcWebService instead.
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(authorize, Uri.parse("")), "1", ResponseTypeValues.CODE,
            Uri.parse("com.example.app://app")
        ).build()
        // Redirects are not followed, so the Location header holding the app redirect and its code
        // can be read directly.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(request.toUri().toString()).build()).execute().use { it.header("Location")!! }
        val code = AuthorizationResponse.Builder(request).fromUri(Uri.parse(redirect)).build().authorizationCode!!

        val webService = Retrofit.Builder().baseUrl(environment.getEnvironment().webBaseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(HmrcWebService::class.java)
        val tokens = webService.getAuthToken(AuthTokenRequestDto(authorizationCode = code), journeys.journeyId)
        assertNotNull(tokens.body()!!.accessToken)
        // Sending the same code a second time gets a 401: a code is good for one exchange only.
        assertEquals(401, webService.getAuthToken(AuthTokenRequestDto(authorizationCode = code), journeys.journeyId).code())
    }

    @Test
    fun stubSignInContinuesToTheAuthorizeUrl() {
        val stub = Uri.parse(StubSignInUrl(environment, journeys).value)
        // With the query removed, the login-stub path remains. Its continue parameter must equal
        // the authorize URL exactly.
        assertEquals(server.url() + "auth-login-stub/gg-sign-in", stub.buildUpon().clearQuery().build().toString())
        assertEquals(MobileTokenAuthorizeUrl(environment, journeys).value, stub.getQueryParameter("continue"))
        // the middle generation's factories build the same two URLs
        assertEquals(stub.toString(), AuthLoginStubUrlFactory(environment, uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository(
            uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyRepository()).also { it.value = journeys.journeyId }).create())
    }
}
