package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToFragment

/**
 * Job 78 as the program opens it: the money menu's savings row, the account's savings update, its goal card; the goal
 * screen shows the account's goal; a new amount is saved on the stand-in's account (its OK goes back to the savings
 * update), then the goal is deleted from the screen's menu after its confirmation.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexGoalsLaunchTest {

    @Test
    fun theGoalIsChangedThenDeleted() {
        val activity = openGoals()
        val goals = Launch.screens(activity).filterIsInstance<GoalsFragment>().single()
        val view = goals.requireView()
        val texts = Launch.texts(activity)
        println("savings goal: $texts")
        assertTrue(texts.contains("Holiday"))
        assertTrue(texts.any { it.startsWith("50") })

        amountInput(view).setText("25")
        view.findViewById<View>(R.id.goals_save_button).performClick()
        Launch.settle { dialogTexts(activity).contains("Your savings goal is saved") }
        assertEquals(0, BigDecimal("25").compareTo(serverGoal()!!.goalAmount))
        Savings.tapInDialogs(activity, "OK")
        Launch.settle { Launch.screens(activity).none { it is GoalsFragment } }
        assertTrue(Launch.screens(activity).any { it is TordaToFragment && it.isResumed })

        // Opened again: the goal as saved; the menu's delete asks first, then deletes it.
        val again = navigateToGoals(activity)
        assertTrue(Launch.texts(activity).contains("25"))
        again.onOptionsItemSelected(RoboMenuItem(R.id.action_delete))
        Launch.settle { dialogTexts(activity).contains("Delete your savings goal?") }
        Savings.tapInDialogs(activity, "Delete")
        Launch.settle { dialogTexts(activity).contains("Your savings goal is deleted") }
        assertNull(serverGoal())
    }

    /** An amount over the month's most (£50 in the stand-in's account) is refused before anything is sent. */
    @Test
    fun anAmountOverTheMonthsMostIsRefused() {
        val activity = openGoals()
        val view = Launch.screens(activity).filterIsInstance<GoalsFragment>().single().requireView()
        amountInput(view).setText("60")
        view.findViewById<View>(R.id.goals_save_button).performClick()
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Enter an amount between £1 and the most you can save this month"))
        assertTrue(dialogTexts(activity).isEmpty())
        assertEquals(0, BigDecimal("50").compareTo(serverGoal()!!.goalAmount))
    }

    /** A save that cannot reach the service (the stand-in gone) offers to try again and keeps the goal held. */
    @Test
    fun aSaveWithoutConnectionOffersToTryAgain() {
        val activity = openGoals()
        val view = Launch.screens(activity).filterIsInstance<GoalsFragment>().single().requireView()
        amountInput(view).setText("30")
        Launch.server().stop()
        view.findViewById<View>(R.id.goals_save_button).performClick()
        Launch.settle { dialogTexts(activity).contains("Your goal could not be saved") }
        assertTrue(dialogTexts(activity).contains("Try again"))
        val held = (Launch.graph.themeProvider.get() as repository.AccountRepository).account
        assertEquals(0, BigDecimal("50").compareTo(held.savingsGoalAmount.amount))
    }

    /** A delete the service refuses (the stand-in holds no route for the goal: 404) is told with OK only, no try again. */
    @Test
    fun aDeleteTheServiceRefusesIsNotOfferedAgain() {
        val activity = openGoals { getAsJsonArray("routes").iterator().let { while (it.hasNext()) if ("current-goal" in it.next().toString()) it.remove() } }
        Launch.screens(activity).filterIsInstance<GoalsFragment>().single().onOptionsItemSelected(RoboMenuItem(R.id.action_delete))
        Launch.settle { dialogTexts(activity).contains("Delete your savings goal?") }
        Savings.tapInDialogs(activity, "Delete")
        Launch.settle { dialogTexts(activity).contains("We could not delete your savings goal. Try again later.") }
        assertFalse(dialogTexts(activity).contains("Try again"))
        assertEquals(0, BigDecimal("50").compareTo(serverGoal()!!.goalAmount))
    }

    private fun openGoals(data: com.google.gson.JsonObject.() -> Unit = {}): FragmentActivity {
        val activity = Savings.openAccount(data)
        navigateToGoals(activity)
        return activity
    }

    /** The savings update's goal card (the update opened from the account's button first). */
    private fun navigateToGoals(activity: FragmentActivity): GoalsFragment {
        if (Launch.screens(activity).none { it is TordaToFragment && it.isResumed }) {
            activity.findViewById<View>(R.id.hts_account_savings_update_button).performClick()
            Launch.settle { activity.findViewById<View>(R.id.savings_goal_button)?.isShown == true }
        }
        activity.findViewById<View>(R.id.savings_goal_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is GoalsFragment } }
        Launch.settle()
        return Launch.screens(activity).filterIsInstance<GoalsFragment>().single()
    }

    private fun amountInput(view: View): android.widget.EditText {
        if (view is uk.gov.ralvavo.components.molecule.input.CurrencyInputView) return view.editText
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) runCatching { return amountInput(view.getChildAt(i)) }
        throw NoSuchElementException()
    }

    private fun serverGoal() = runBlocking { Launch.graph.hmrcApiService().getIxraDexAccount("QQ123456C").body()!!.savingsGoal }

    private fun dialogTexts(activity: FragmentActivity) = Savings.dialogTexts(activity)
}
