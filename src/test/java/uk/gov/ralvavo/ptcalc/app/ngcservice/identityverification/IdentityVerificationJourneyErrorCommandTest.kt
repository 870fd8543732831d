package uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification

import identityverification.IdentityVerificationError
import identityverification.Idle
import identityverification.Loading
import identityverification.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService
import uk.gov.ralvavo.ptcalc.domain.identityverification.IdentityVerificationErrorCode
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 31: how an identity verification journey ended, read from the web service (the stand-in server).
 */
class IdentityVerificationJourneyErrorCommandTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server

    private fun command(baseUrl: String) = IdentityVerificationJourneyErrorCommand(
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(HmrcWebService::class.java)
    )

    @Test
    fun failedJourneyGivesItsErrorCode() = runBlocking {
        assertEquals(
            IdentityVerificationError(IdentityVerificationErrorCode.LOCKED_OUT),
            command(server.url()).execute("iv-journey-2")
        )
    }

    @Test
    fun otherOutcomes() = runBlocking {
        val command = command(server.url())
        // a result that is no error code: the journey went through
        assertSame(Loading.INSTANCE, command.execute("iv-journey-1"))
        // a journey the server does not know is refused
        assertEquals(ServerError(401), command.execute("unknown-journey"))
        server.stop()
        assertSame(Idle.INSTANCE, command.execute("iv-journey-1"))
    }
}
