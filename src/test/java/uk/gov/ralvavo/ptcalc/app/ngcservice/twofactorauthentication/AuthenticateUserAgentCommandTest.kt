package uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication

import kotlinx.coroutines.runBlocking
import network.result.Loading
import network.result.ServerError
import network.result.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 26, the sign-in's access-code set-up: the two-factor page the auth data service (the stand-in server) gives
 * holds the access code's key, as JSON or as a web page.
 */
class AuthenticateUserAgentCommandTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    private val command = AuthenticateUserAgentCommand(
        Retrofit.Builder().baseUrl(server.url()).build().create(AuthDataWebService::class.java), HtmlParserImpl()
    )

    @Test
    fun pageGivesTheAccessCodeKey() = runBlocking {
        val dto = (command.execute("2fa-journey-3", "Gateway") as Success).dto
        assertEquals("KRUGS4ZANFZSAYJAONSWG4TFOQ", dto.secret)
        assertEquals(server.url() + "multi-factor/continue", dto.link)
        assertEquals("Gateway", dto.name)
    }

    @Test
    fun otherAnswers() = runBlocking {
        // JSON carries its own name
        assertEquals("Gateway", (command.execute("2fa-journey-2", "ignored") as Success).dto.name)
        // a page without a key is refused with the call's status
        assertEquals(ServerError(200), command.execute("2fa-journey-1", "Gateway"))
        server.stop()
        assertSame(Loading.INSTANCE, command.execute("2fa-journey-2", "Gateway"))
    }
}
