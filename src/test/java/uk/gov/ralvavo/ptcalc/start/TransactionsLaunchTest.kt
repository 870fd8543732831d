package uk.gov.ralvavo.ptcalc.start

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsHelpFragment

/**
 * Job 77 as the program opens it: the savings account's transactions card opens the account's transactions, fetched from
 * the stand-in (newest first, each with the balance after it); the toolbar's help item opens their help.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TransactionsLaunchTest {

    @Test
    fun theAccountOpensItsTransactions() {
        val activity = transactions()
        // The dates are spaced with no-break spaces.
        val texts = Launch.texts(activity).map { it.replace('\u00a0', ' ') }
        assertTrue(texts.containsAll(listOf("5 January 2025", "+£25.00", "Balance: £150.00", "18 December 2024", "-£20.00",
            "Balance: £125.00", "2 December 2024", "+£145.00", "Balance: £145.00")))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val help = (activity as MainActivity).toolbarWithProgressForTests.toolbar.menu.findItem(R.id.action_help)
        assertTrue(Launch.screens(activity).filterIsInstance<TransactionFragment>().single().onOptionsItemSelected(help))
        Launch.settle { Launch.screens(activity).any { it is TransactionsHelpFragment } }
        assertTrue(Launch.texts(activity).any { it.startsWith("Your transactions show the payments") })

        // Back: the transactions, then the account.
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.texts(activity).contains("+£25.00") }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is IxraDexAccountFragment } && Launch.texts(activity).contains("£150.00") }
    }

    /** A closed account's transactions say when it closed, over its balance. */
    @Test
    fun aClosedAccountsTransactionsSayWhenItClosed() {
        val activity = transactions {
            getAsJsonObject(ACCOUNT).addProperty("isClosed", true)
            getAsJsonObject(ACCOUNT).addProperty("closureDate", "2024-06-30")
        }
        val texts = Launch.texts(activity).map { it.replace('\u00a0', ' ') }
        assertTrue(texts.contains("Your account closed on 30 June 2024"))
    }

    /** No transactions served: the screen's empty view, no rows. */
    @Test
    fun noTransactionsShowsTheEmptyView() {
        val activity = transactions(loaded = false) {
            getAsJsonObject("$ACCOUNT/transactions").add("transactions", JsonArray())
        }
        Launch.settle { activity.findViewById<View>(R.id.empty_view)?.isShown == true }
        assertFalse(Launch.texts(activity).any { it.startsWith("Balance:") })
    }

    /** A failed fetch: the service-unavailable error in the list's place. */
    @Test
    fun aFailedFetchShowsTheError() {
        val activity = transactions(loaded = false) { remove("$ACCOUNT/transactions") }
        Launch.settle { Launch.texts(activity).contains("Transactions are not available") }
        assertTrue(Launch.texts(activity).contains("We cannot show your transactions at the moment. Try again later."))
        assertFalse(Launch.texts(activity).any { it.startsWith("Balance:") })
    }

    /** Signed in, the savings account, its transactions card tapped; the rows shown (unless [loaded] is false). */
    private fun transactions(loaded: Boolean = true, records: JsonObject.() -> Unit = {}): FragmentActivity {
        val activity = Savings.openAccount(records = records)
        Launch.tap(activity.window.decorView, "Transactions")
        Launch.settle { Launch.screens(activity).any { it is TransactionFragment } }
        if (loaded) Launch.settle { Launch.texts(activity).contains("+£25.00") }
        return activity
    }

    private companion object {
        const val ACCOUNT = Savings.ACCOUNT
    }
}
