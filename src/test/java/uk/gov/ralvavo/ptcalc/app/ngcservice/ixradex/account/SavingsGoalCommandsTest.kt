/*
 * Tests the savings-goal save and delete commands in two settings. Against the signed-in
 * StandInServer, the goal is read back from the server and from IxraDexAccountRepository. Against
 * a MockWebServer that answers 500 and is then shut down, the held goal must stay as it was. A
 * third test runs SavingsTargetValidator over sample inputs.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import app.savingsgoal.SavingsTargetValidator
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.SignedInApi
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.domain.user.User

/**
 * Job 78: the savings goal is set and deleted on the savings account through the stand-in server, and the held account
 * follows; the amount the goal screen accepts.
 */
class SavingsGoalCommandsTest {

    /**
     * JUnit makes a new instance for each test method, so each test signs in to its own server,
     * which tearDown closes.
     */
    private val stand = SignedInApi()
    private val user = User("QQ123456C", "Sam Sample")
    private val users = UserRepository().apply { value = user }
    private val accounts = IxraDexAccountRepository().apply { value = user.ixraDexAccount }

    @After
    fun tearDown() = stand.close()

    @Test
    fun goalIsSavedOnTheAccountThenDeleted() = runBlocking {
        val save = IxraDexSaveSavingsGoalCommand(stand.api, users, accounts)
        // The amount is passed as Money and the name as plain text.
        assertSame(IxraDexSaveSavingsGoalCommand.Result.Success, save.execute(Money(BigDecimal("40")), "Bike"))

        var goal = stand.api.getIxraDexAccount("QQ123456C").body()!!.savingsGoal!!
        // compareTo is used because BigDecimal equals also compares scale, so 40 and 40.00 would
        // count as different.
        assertEquals(0, BigDecimal("40").compareTo(goal.goalAmount))
        assertEquals("Bike", goal.goalName)
        // The save updates the held account as well as the server.
        assertEquals("Bike", accounts.account.value!!.savingsGoalName)

        assertSame(IxraDexDeleteSavingsGoalCommand.Result.Success,
            IxraDexDeleteSavingsGoalCommand(stand.api, users, accounts).execute())
        // After the delete, the server has no goal and the held amount and name are both null.
        assertNull(stand.api.getIxraDexAccount("QQ123456C").body()!!.savingsGoal)
        assertNull(accounts.account.value!!.savingsGoalAmount)
        assertNull(accounts.account.value!!.savingsGoalName)
    }

    @Test
    fun failedSaveKeepsTheHeldGoalAndNoUserAsksNothing() = runBlocking {
        // This is the held name that the failures below must leave in place.
        user.ixraDexAccount.savingsGoalName = "Holiday"
        val server = MockWebServer()
        // Only one response is queued. The save gets the 500, and the delete runs after shutdown,
        // so it cannot connect and gives NetworkError.
        server.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(HmrcApiService::class.java)
        val save = IxraDexSaveSavingsGoalCommand(api, users, accounts)

        assertSame(IxraDexSaveSavingsGoalCommand.Result.ServerError, save.execute(Money(BigDecimal("40")), "Bike"))
        server.shutdown()
        assertSame(IxraDexDeleteSavingsGoalCommand.Result.NetworkError,
            IxraDexDeleteSavingsGoalCommand(api, users, accounts).execute())
        assertEquals("Holiday", accounts.value!!.savingsGoalName)

        users.value = null
        // With no user, the save gives UserDoesNotExistError even for a null amount and name.
        assertSame(IxraDexSaveSavingsGoalCommand.Result.UserDoesNotExistError, save.execute(null, null))
    }

    @Test
    fun targetMustBeWholePoundsFromOneToTheMonthsMaximum() {
        // An empty entry gives no error. With 5000 as the first argument, 50 passes and 51 fails
        // on amount, and 0.99 also fails on amount. 12.50 fails for having pence, and a pound sign
        // fails as an invalid character.
        assertNull(SavingsTargetValidator.validateTarget(5000, ""))
        assertNull(SavingsTargetValidator.validateTarget(5000, "50"))
        assertEquals(R.string.hts_savings_target_amount_error, SavingsTargetValidator.validateTarget(5000, "0.99"))
        assertEquals(R.string.hts_savings_target_amount_error, SavingsTargetValidator.validateTarget(5000, "51"))
        assertEquals(R.string.hts_savings_target_decimal_error, SavingsTargetValidator.validateTarget(5000, "12.50"))
        assertEquals(R.string.hts_savings_target_invalid_characters_error, SavingsTargetValidator.validateTarget(5000, "£5"))
    }
}
