/*
 * Builds the transactions view model through AccountsViewModelFactory against a local server
 * serving the sample data file. It waits until the state leaves loading, then checks the balance
 * and the transaction rows. The same data is fed to TransactionListAdapter to check the rows the
 * list binds. The command and the factory share one AuthSupportView, which also ends up holding
 * the fetched transactions. The second test rewrites two amounts in a copy of the sample file and
 * restarts the server on it, so the same path shows amounts with pence.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.account.model.signedInUser
import app.accounts.AccountsViewModelFactory
import app.accounts.AmountViewState
import app.accounts.ErrorViewHolder
import app.accounts.TransactionListAdapter
import app.accounts.HasTransactionsState
import app.analytics.GtmScreenTracker
import app.data.ScreenStateViewModel
import app.storage.AuthSupportView
import app.storage.NotificationsRepository
import java.math.BigDecimal
import java.nio.file.Files
import java.nio.file.Paths
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import transactions.LoadingState
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession

/**
 * Job 77: the transactions screen's view model, as its factory builds it, shows the account's transactions from the server,
 * and the screen's list shows them in its rows.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sample = Paths.get("../stubs/server/sample-data.json")
    /**
     * A var because amountsWithPenceShowThem swaps in a server on edited data; tearDown stops
     * whichever one is current.
     */
    private var server = StandInServer.start(0, sample)
    /**
     * Shared by the command and the factory; after a fetch it holds the list of three
     * transactions.
     */
    private val held = AuthSupportView()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun signedInUserSeesTheirTransactionsNewestFirstWithTheBalance() {
        val shown = shown()
        assertEquals(BigDecimal("150.00"), shown.currentBalance)
        val rows = shown.transactions.map { it as AmountViewState }
        // Three transactions, newest first: the first row is dated 5 January 2025.
        assertEquals(3, rows.size)
        assertEquals("5 January 2025", rows[0].label.toText(context).replace('\u00a0', ' '))
        assertEquals("+£25.00", rows[0].amount.toText(context))
        assertEquals("-£20.00", rows[1].amount.toText(context))
        // Each row's subtitle is the balance after it. Row 1's 125.00 plus row 0's credit of 25.00
        // gives the current 150.00.
        assertEquals("Balance: £125.00", rows[1].subtitle.toText(context))
        assertEquals(3, (held.state as List<*>).size)

        // The screen's list: the balance header, one row a transaction, the footer.
        val adapter = TransactionListAdapter().apply {
            currentBalance = shown.currentBalance
            items.addAll(shown.transactions)
        }
        // Five items: the balance header, three transaction rows and a footer.
        assertEquals(5, adapter.itemCount)
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.AppTheme))
        // Binding position 0 binds the header with the current balance.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)), 0)
        // Position 2 is the second transaction, since position 0 is the header, so it shows the
        // -£20.00 row.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2)) as ErrorViewHolder
        adapter.onBindViewHolder(row, 2)
        assertEquals("-£20.00", row.binding.multiColumnRow.text2View.text.toString())
        assertEquals("Balance: £125.00", row.binding.htsSimpleRowTextView.text.toString())
    }

    /** A transaction's amounts with pence show them: a £12.50 credit and the £137.50 after it (they read "+£13", "£138"). */
    @Test
    fun amountsWithPenceShowThem() {
        server.stop()
        val data = Files.createTempFile("transactions", ".json")
        // Every quoted 25.00 and 150.00 in the copy is replaced, so the newest credit becomes
        // 12.50 and the balance 137.50; 125.00 + 12.50 = 137.50.
        Files.writeString(data, Files.readString(sample).replace("\"25.00\"", "\"12.50\"").replace("\"150.00\"", "\"137.50\""))
        // Started on the edited copy; tearDown stops this server.
        server = StandInServer.start(0, data)
        val shown = shown()
        val row = shown.transactions.first() as AmountViewState
        assertEquals("+£12.50", row.amount.toText(context))
        assertEquals("Balance: £137.50", row.subtitle.toText(context))
    }

    /** The transactions as the view model, built by its factory for the signed-in user, shows them once fetched. */
    private fun shown(): HasTransactionsState {
        val users = ScreenStateViewModel().apply { state = signedInUser() }
        val api = StandInSession.api(server)
        val factory = AccountsViewModelFactory(Provider { TransactionsAnalytics(GtmScreenTracker(context, NotificationsRepository())) },
            Provider { users }, Provider { TransactionsCommand(api, users, held) }, Provider { held })
        val viewModel = factory.create(TransactionsViewModel::class.java) as TransactionsViewModel
        // The empty observer keeps state active without a lifecycle owner; it is never removed.
        viewModel.state.observeForever { }

        var state = viewModel.state.value
        // Up to 500 rounds of idling with 10 ms sleeps. return@repeat only ends the current round,
        // so once loading is over the remaining rounds return at once.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.state.value
            if (state !is LoadingState) return@repeat
            Thread.sleep(10)
        }
        // If the state is still loading after every round, this cast fails the test.
        return state as HasTransactionsState
    }
}
