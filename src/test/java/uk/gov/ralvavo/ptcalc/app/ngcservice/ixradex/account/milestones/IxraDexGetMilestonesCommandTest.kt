/*
 * Checks the three outcomes of IxraDexGetMilestonesCommand. With no user in the StateHolder, it
 * reports that. With a user and the signed-in StandInServer, the single milestone lands in
 * HtsMilestonesRepository. Against a MockWebServer that gives a 404 and then cannot be reached,
 * the repository stays empty. user() builds a User whose account fields are nearly all null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones

import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import app.account.model.TaxSummaryPage
import app.account.model.User
import app.account.model.UserDetails
import app.account.model.UserSettings
import app.account.model.Utr
import app.data.StateHolder
import commandresult.GetMilestonesError
import commandresult.GetMilestonesNoUser
import commandresult.GetMilestonesSuccess
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import repository.HtsMilestonesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.SignedInApi
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

/** Job 76's milestones: the signed-in user's milestones are fetched into the account's holder (135); a failure keeps it. */
class IxraDexGetMilestonesCommandTest {

    /**
     * An anonymous subclass gives a fresh, empty StateHolder, so the first execute finds no user.
     */
    private val users = object : StateHolder<User>() {}
    private val holder = HtsMilestonesRepository()

    @Test
    fun milestonesOfTheUserAreKeptForTheAccountScreen() = runBlocking {
        // use closes SignedInApi, and so stops its server, even when an assertion fails.
        SignedInApi().use { stand ->
            val command = IxraDexGetMilestonesCommand(stand.api, users, holder)
            assertSame(GetMilestonesNoUser, command.execute())

            users.state = user()
            assertSame(GetMilestonesSuccess, command.execute())
            // single() fails the test unless exactly one milestone came back.
            val milestone = holder.milestones!!.milestones.single()
            assertSame(IxraDexMilestoneType.BALANCE_REACHED, milestone.milestoneType)
            // The key from the sample data is kept as given, next to its parsed type.
            assertEquals("BalanceReached150", milestone.milestoneKey)
        }
    }

    @Test
    fun unsuccessfulOrUnreachableFetchLeavesTheHolderAlone() = runBlocking {
        val server = MockWebServer()
        // Only one response is queued. The second call comes after shutdown, so it cannot connect.
        server.enqueue(MockResponse().setResponseCode(404))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(HmrcApiService::class.java)
        val command = IxraDexGetMilestonesCommand(api, users, holder)
        users.state = user()

        // A 404 is an unsuccessful response, told apart from NETWORK_ERROR for a failed
        // connection.
        assertSame(GetMilestonesError.UNSUCCESSFUL_RESPONSE, command.execute())
        server.shutdown()
        assertSame(GetMilestonesError.NETWORK_ERROR, command.execute())
        // Neither failure wrote to the holder, which is still null.
        assertNull(holder.milestones)
    }

    private fun user(): User {
        // Arguments follow the account constructor's positions: an empty list, bonus term FIRST,
        // and nulls, false or zero elsewhere.
        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null,
            null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
            null, null, null, null, null)
        return User("QQ123456C", UserSettings(), UserDetails("Sam Sample", null, null, null, null, null, null, null, 0),
            IxraDex(), account, TaxSummaryPage(), false, Utr(), null, null, null)
    }
}
