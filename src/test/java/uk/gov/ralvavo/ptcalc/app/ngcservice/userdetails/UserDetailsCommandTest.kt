/*
 * Checks the results of UserDetailsCommand. With a valid session it fetches personal details and
 * stores them on the User held in a ScreenStateViewModel. A refused call, a missing user and an
 * unreachable server each map to their own result without filling in the details. A 521 answer
 * becomes Shuttered, using the body's title and message, or a default title when there is no body.
 * The first two tests use StandInSession.api against the rule's server; the shuttered test builds
 * its own MockWebServer and Retrofit service.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails

import app.account.model.User
import app.account.model.signedInUser
import app.data.ScreenStateViewModel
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 95 (your details): the signed-in user's personal details fetched from the stand-in server and kept on the user, and
 * the results the your-details screen tells apart.
 */
@RunWith(RobolectricTestRunner::class)
class UserDetailsCommandTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * The factory builds the Shuttered states, including the default title seen when a 521 arrives
     * with no body.
     */
    private val shutteredStateFactory = ShutteredStateFactory(RuntimeEnvironment.getApplication())
    /**
     * State starts as the signedInUser() fixture, so the command has a user to attach details to.
     * A bare ScreenStateViewModel, used below, holds none.
     */
    private val userRepository = ScreenStateViewModel().apply { state = signedInUser() }

    @Test
    fun signedInUserGetsTheirPersonalDetails() = runBlocking {
        val command = UserDetailsCommand(StandInSession.api(server), userRepository, shutteredStateFactory)

        assertSame(UserDetailsCommand.Result.Success, command.execute())

        val details = (userRepository.state as User).userDetails
        assertEquals("Sam Sample", details.fullName)
        // The date of birth is held as a Date, so the expected value is parsed from text in the UK
        // locale before comparing.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("1980-04-06"), details.personDateOfBirth)
        assertEquals("QQ123456C", details.nino)
        assertEquals("1 High Street", details.addressLine1)
        assertEquals("AB1 2CD", details.addressPostcode)
    }

    @Test
    fun noUserRefusedCallAndNoNetworkLeaveTheDetailsAlone() = runBlocking {
        // A token the server never issued gets 401, and the user's full name stays null
        // afterwards.
        val refused = UserDetailsCommand(StandInSession.api(server, "not-issued"), userRepository, shutteredStateFactory)
        assertEquals(UserDetailsCommand.Result.ServerError(401), refused.execute())
        assertNull((userRepository.state as User).userDetails.fullName)

        // With no user in the repository the result is UserDoesNotExistError, not the 401 the same
        // token gets above.
        assertSame(
            UserDetailsCommand.Result.UserDoesNotExistError,
            UserDetailsCommand(StandInSession.api(server, "not-issued"), ScreenStateViewModel(), shutteredStateFactory).execute()
        )

        // Once the server is stopped the call cannot connect, which maps to NetworkError. The same
        // refused command is reused here.
        server.stop()
        assertSame(UserDetailsCommand.Result.NetworkError, refused.execute())
    }

    @Test
    fun shutteredServiceCarriesItsMessageOrTheDefaultOne() = runBlocking {
        val shuttered = MockWebServer()
        // The first answer has a body and the second has none, and the command takes them in that
        // order.
        shuttered.enqueue(MockResponse().setResponseCode(521).setBody("""{"shuttered":true,"title":"Closed","message":"Back soon"}"""))
        shuttered.enqueue(MockResponse().setResponseCode(521))
        val api = Retrofit.Builder().baseUrl(shuttered.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(HmrcApiService::class.java)
        val command = UserDetailsCommand(api, userRepository, shutteredStateFactory)

        val withMessage = command.execute() as UserDetailsCommand.Result.Shuttered
        assertEquals("Closed", withMessage.state.title)
        assertEquals("Back soon", withMessage.state.message)
        val withoutBody = command.execute() as UserDetailsCommand.Result.Shuttered
        assertEquals("Service unavailable", withoutBody.state.title)
        // The path of the first request is built from the signed-in fixture's NINO, since the
        // details have not been fetched in this test.
        assertEquals("/customer-profile/profile/personal-details/QQ123456C", shuttered.takeRequest().path)
        shuttered.shutdown()
    }
}
