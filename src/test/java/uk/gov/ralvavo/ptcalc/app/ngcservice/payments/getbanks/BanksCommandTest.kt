/*
 * Checks BanksCommand against a LocalApi server. A bank-group JSON answer is mapped through
 * DtoMappers into Success, with one Bank per group whose accounts keep each bankId and hasFdp
 * flag. A 521 answer becomes Shuttered, carrying the body's title and message. One command
 * instance serves both calls in order, each taking the next queued response.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks

import app.account.model.Bank
import app.mapper.DtoMappers
import app.state4.Shuttered
import app.state4.Success
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/** Choosing a bank to pay by: the service's bank groups as the list the user picks from, or the shutter message. */
class BanksCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    private val command = BanksCommand(
        local.service(),
        DtoMappers(0),
    )

    @Test
    fun `bank groups become banks with their accounts, and a shuttered service its message`() {
        server.enqueue(MockResponse().setBody("""{"data":[{"bankGroupName":"Big Bank","bankGroupNameFormatted":"big",
            "iconUrl":"/big.png","banksInGroup":[{"bankId":"b1","name":"Big Personal","friendlyName":"Personal",
            "iconUrl":"/p.png","group":"Big Bank","hasFdp":true},{"bankId":"b2","name":"Big Business",
            "friendlyName":"Business","iconUrl":"/b.png","group":"Big Bank","hasFdp":false}]}]}"""))
        val banks = (runBlocking { command.execute() } as Success).banks
        val bank = banks.single() as Bank
        // The group's bankGroupName becomes the Bank's name, not the formatted name or any
        // account's name.
        assertEquals("Big Bank", bank.name)
        assertEquals(listOf("b1" to true, "b2" to false), bank.accounts.map { it.bankId to it.hasFdp })

        // Status 521 is the code the command turns into Shuttered. The title and message come
        // through unchanged.
        server.enqueue(MockResponse().setResponseCode(521).setBody("""{"title":"Closed","message":"Back soon"}"""))
        val shuttered = runBlocking { command.execute() } as Shuttered
        assertEquals("Closed" to "Back soon", shuttered.state.title to shuttered.state.message)
    }
}
