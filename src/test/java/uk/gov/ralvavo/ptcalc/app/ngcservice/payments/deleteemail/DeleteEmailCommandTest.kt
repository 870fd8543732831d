/*
 * Drives DeleteEmailCommand end to end against the server that StandInRule holds. The environment
 * is pointed at that server. An authorization code is fetched through an AppAuth request and
 * exchanged for tokens, and the access token builds the API service the command calls. Both tests
 * share one SharedPreferences file, seeded with a session id and an email that SessionStore reads.
 * The email is expected to be cleared only when the server call goes through. The refused test
 * skips sign-in and uses a token the server never issued.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.payment.SessionStore
import app.state3.ErrorState
import app.state3.PairState
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * The payment's email step against the stand-in server, which the app reaches through its environment setting: the user
 * signs in (authorization code for tokens), the session's email is read, and the command clears it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteEmailCommandTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val preferences: SharedPreferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("delete-email-test", Context.MODE_PRIVATE)
    /**
     * Both base URLs point at the one server, so the web login and the API calls reach the same
     * host. They are written before load() so that the loaded environment carries them.
     */
    private val environment = run {
        preferences.edit()
            .putString(EnvironmentRepository.KEY_API_BASE_URL, server.url())
            .putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url())
            .commit()
        EnvironmentRepository(preferences).load()
    }
    /**
     * The seeding runs inside also, after SessionStore is built but before any test body.
     * paymentEmail is the key both tests assert on later, so renaming it here means changing those
     * checks too.
     */
    private val sessionStore = SessionStore(preferences).also {
        preferences.edit().putString("sessionDataId", "session-1").putString("paymentEmail", "user@example.com").commit()
    }

    /** The web login: the authorization endpoint sends the app's redirect URI a code, as AppAuth reads it. */
    private fun authorizationCode(): String {
        val authorize = Uri.parse(environment.webBaseUrl + "mobile-token-proxy/oauth/authorize/v2?journeyId=journey-1")
        // Client id "1", the code response type and a custom-scheme redirect. build() also
        // generates the state value that the redirect must echo back.
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(authorize, Uri.parse("")), "1", ResponseTypeValues.CODE,
            Uri.parse("com.example.app://app")
        ).build()
        // Redirects are not followed, so the redirect's Location header can be read instead of
        // OkHttp trying to load the custom-scheme URI. The !! fails the test if no Location header
        // comes back.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(request.toUri().toString()).build()).execute()
            .use { it.header("Location")!! }
        // fromUri reads the code and state from the redirect's query, as AppAuth does on the app's
        // redirect.
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(redirect)).build()
        // A mismatched state would mean the redirect did not answer this request.
        assertEquals(request.state, response.state)
        return response.authorizationCode!!
    }

    @Test
    fun signedInUserClearsTheSessionEmail() = runBlocking {
        val webService = StandInSession.service(environment.webBaseUrl, HmrcWebService::class.java)
        val code = authorizationCode()
        val tokens = webService.getV2AuthToken(code, null, "journey-1").body()!!
        // The same code is exchanged a second time and must be refused with 401, so a code can be
        // used only once on this server.
        assertEquals(401, webService.getV2AuthToken(code, null, "journey-1").code())

        // The access token from the exchange goes into the API service, so the session read and
        // the delete below run as the signed-in user.
        val api = StandInSession.service(environment.apiBaseUrl, HmrcApiService::class.java, tokens.accessToken)
        // Checking that the server starts with an email makes the null read at the end show the
        // command's effect, not an already empty session.
        assertEquals("user@example.com", api.getPaymentSessions("session-1").body()!!.email)

        // assertSame checks identity, so the command must return the ErrorState singleton itself
        // on this path.
        assertSame(ErrorState.INSTANCE, DeleteEmailCommand(api, sessionStore).execute())

        // Both sides are checked: the local key is removed, and the server's session reads back
        // with no email.
        assertFalse(preferences.contains("paymentEmail"))
        val session = api.getPaymentSessions("session-1").body()
        assertNotNull(session)
        assertNull(session!!.email)
    }

    @Test
    fun refusedCallKeepsTheEmail() = runBlocking {
        val api = StandInSession.service(environment.apiBaseUrl, HmrcApiService::class.java, "not-issued")

        // For a refused call the result is PairState.SECOND, and the stored email must survive it.
        assertSame(PairState.SECOND, DeleteEmailCommand(api, sessionStore).execute())

        assertEquals("user@example.com", preferences.getString("paymentEmail", null))
    }
}
