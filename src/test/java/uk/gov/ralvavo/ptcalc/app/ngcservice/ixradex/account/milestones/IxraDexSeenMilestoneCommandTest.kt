/*
 * Drives IxraDexSeenMilestoneCommand through one MockWebServer: first with no user, then with a
 * hand-built user against a queued 204 and 500, and then after shutdown. The one recorded request
 * shows how the milestone type and the user's id become a PUT path. The later results show that no
 * user, a non-success status and a failed connection each get their own result.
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
import commandresult.SeenMilestoneError
import commandresult.SeenMilestoneNoUser
import commandresult.SeenMilestoneSuccess
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`

/** Job 76's milestone pop-up: a shown milestone is marked seen for the signed-in user; each way it can fail. */
class IxraDexSeenMilestoneCommandTest {

    @Test
    fun marksTheMilestoneSeenForTheUserElseSaysWhy() = runBlocking {
        val server = MockWebServer()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(HmrcApiService::class.java)
        val users = object : StateHolder<User>() {}
        val command = IxraDexSeenMilestoneCommand(api, users)
        // The holder is still empty here, so the command answers SeenMilestoneNoUser.
        assertSame(SeenMilestoneNoUser, command.execute(IxraDexMilestoneType.BONUS_REACHED))

        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null,
            null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
            null, null, null, null, null)
        // Setting the user is what moves the command past the no-user result.
        users.state = User("QQ123456C", UserSettings(), UserDetails("Sam Sample", null, null, null, null, null, null, null, 0),
            IxraDex(), account, TaxSummaryPage(), false, Utr(), null, null, null)
        // Both responses are queued first and served in order: 204 to the first marked milestone
        // and 500 to the second.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))
        assertSame(SeenMilestoneSuccess, command.execute(IxraDexMilestoneType.BONUS_REACHED))
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        // BONUS_REACHED appears in the path as BonusReached, after the user's id and before seen.
        assertEquals("/individuals/mobile-help-to-save/savings-account/QQ123456C/milestones/BonusReached/seen", request.path)
        assertSame(SeenMilestoneError.UNSUCCESSFUL_RESPONSE, command.execute(IxraDexMilestoneType.BALANCE_REACHED))

        server.shutdown()
        // After shutdown the call cannot connect, which gives NETWORK_ERROR rather than
        // UNSUCCESSFUL_RESPONSE.
        assertSame(SeenMilestoneError.NETWORK_ERROR, command.execute(IxraDexMilestoneType.BALANCE_REACHED))
    }
}
