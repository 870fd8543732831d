/*
 * Loads an account's transactions and turns them into display-ready state for the transactions
 * screen. On creation it starts a fetch through TransactionsCommand. In the same init it fills
 * header and footer from the cached account and renders any cached transactions. Both sources feed
 * showTransactions, which maps each TransactionDto into a TransactionsItem of formatted and spoken
 * strings and sets the empty, error and hasTransactions flags. Failures set an error title and
 * body, a missing user posts a LOGIN navigation event, and observers only see read-only LiveData
 * views of the private mutable holders.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.TransactionsRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionOperationType
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatStringDigits
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.spokenDecimal
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDateWithFormat
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDayMonthYearString
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDisplayDateString
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toMonthYearString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.StringOrResource
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TransactionsViewModel(userRepository: UserRepository,
                            transactionsRepository: TransactionsRepository,
                            private val analytics: TransactionsAnalytics,
                            private val transactionsCommand: TransactionsCommand
) : ViewModel() {

    /**
     * These mutable holders are written only inside this class. The public LiveData properties
     * below expose the same objects with a read-only type.
     */
    private val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableError = MutableLiveData<Boolean>()
    private val mutableEmpty = MutableLiveData<Boolean>()
    private val mutableHasTransactions = MutableLiveData<Boolean>()
    private val mutableErrorMessage = MutableLiveData<TransactionsError>()
    private val mutableBalanceSummary = MutableLiveData<BalanceSummary>()
    private val mutableItems = MutableLiveData<List<TransactionsItem>>()

    val navigation: LiveData<UiEvent<Destination>> = mutableNavigation
    val loading: LiveData<Boolean> = mutableLoading
    val error: LiveData<Boolean> = mutableError
    val empty: LiveData<Boolean> = mutableEmpty
    val hasTransactions: LiveData<Boolean> = mutableHasTransactions
    val errorMessage: LiveData<TransactionsError> = mutableErrorMessage
    val balanceSummary: LiveData<BalanceSummary> = mutableBalanceSummary
    val items: LiveData<List<TransactionsItem>> = mutableItems

    /**
     * These are plain properties rather than LiveData, set only during init. header stays null
     * unless the account is closed and has a closure date. footer stays null if there is no cached
     * account or it has no opening date.
     */
    var header: TransactionsHeader? = null
    var footer: TransactionsFooter? = null

    init {
        // The coroutine runs in viewModelScope, so the fetch is cancelled if the ViewModel is
        // cleared.
        viewModelScope.launch {
            mutableLoading.value = true

            when (val result = transactionsCommand.execute()) {
                is TransactionsCommand.Result.Success -> showTransactions(result.transactions)
                is TransactionsCommand.Result.NetworkError -> showError()
                is TransactionsCommand.Result.ServerError -> showError()
                is TransactionsCommand.Result.Shuttered -> with(result.state) {
                    mutableErrorMessage.value = TransactionsError(
                            title = StringOrResource(title), body = StringOrResource(body))
                    mutableError.value = true
                    mutableHasTransactions.value = false
                }
                is TransactionsCommand.Result.UserDoesNotExistError -> {
                    // A missing user only gets a navigation event; the error, loading message and
                    // hasTransactions values are not changed here.
                    mutableNavigation.value = UiEvent(Destination.LOGIN)
                }
            }

            // This line is reached after every result branch, so the loading flag clears even
            // after errors.
            mutableLoading.value = false
        }

        // Header and footer come from the cached account
        userRepository.value?.ixraDexAccount?.also { account ->

            if (account.accountIsClosed) {
                account.accountClosureDate?.let {
                    val message = FormattedString(R.string.htsAccountClosedHeader, it.toDayMonthYearString())
                    header = TransactionsHeader(message)
                }
            }

            account.accountOpened?.let {
                val message = FormattedString(R.string.htsTransactionsFooter, it.toMonthYearString())
                footer = TransactionsFooter(message)
            }
        }

        // Render the cached transactions when there are any
        transactionsRepository.value?.also { showTransactions(it) }
    }

    /**
     * Used for both network and server errors. It sets hasTransactions to false but leaves empty
     * and items as they were, so previously shown cached rows remain in items.
     */
    private fun showError() {
        mutableErrorMessage.value = TransactionsError(
            StringOrResource(resource = R.string.htsTransactionsErrorTitle),
            StringOrResource(resource = R.string.htsTransactionsErrorBody))
        mutableError.value = true
        mutableHasTransactions.value = false
        analytics.analyticsClient.trackEvent("hts transactions error")
    }

    /**
     * error is reset, and empty and hasTransactions are always set as opposites; for example, an
     * empty list gives empty true and hasTransactions false.
     */
    fun showTransactions(transactions: List<TransactionDto>) {
        mutableError.value = false
        mutableEmpty.value = transactions.isEmpty()
        mutableHasTransactions.value = transactions.isNotEmpty()

        // The summary shows the balance after the first transaction in the list
        transactions.firstOrNull()?.let {
            // An empty list leaves the previous summary in place, since this block only runs when
            // there is a first element. balanceAfter is parsed with the BigDecimal string
            // constructor, which throws NumberFormatException on a non-numeric string.
            mutableBalanceSummary.value = BalanceSummary(
                    text = FormattedString(R.string.htsAccountBalanceGbp,
                            ISODateTimeFormat.n(BigDecimal(it.balanceAfter), false, false, 3)),
                    contentDescription = FormattedString(R.string.htsAccountBalanceGbp,
                            ISODateTimeFormat.l(BigDecimal(it.balanceAfter)))
            )
        }

        mutableItems.value = transactions.map {
            // transactionDate must be in yyyy-MM-dd form. The !! throws a NullPointerException if
            // toDateWithFormat returns null, so one unparseable date fails the whole mapping.
            val date = it.transactionDate.toDateWithFormat("yyyy-MM-dd")!!.toDisplayDateString()

            val amount: FormattedString
            val amountSpoken: FormattedString
            // Any operation other than DEBIT is formatted with the credit strings.
            if (it.operation == TransactionOperationType.DEBIT) {
                amount = FormattedString(R.string.htsAmountDebit, it.amount.formatStringDigits(true))
                amountSpoken = FormattedString(R.string.htsAmountDebitSpoken, it.amount.spokenDecimal())
            } else {
                amount = FormattedString(R.string.htsAmountCredit, it.amount.formatStringDigits(true))
                amountSpoken = FormattedString(R.string.htsAmountCredit, it.amount.spokenDecimal())
            }

            val balance = FormattedString(R.string.htsAmountBalance, it.balanceAfter.formatStringDigits(true))
            val balanceSpoken = FormattedString(R.string.htsAmountBalance, it.balanceAfter.spokenDecimal())

            TransactionsItem(date, amount, amountSpoken, balance, balanceSpoken)
        }
    }

    /**
     * LOGIN carries no action id, so code reading resourceId must handle null.
     */
    enum class Destination(val resourceId: Int?) {
        HELP(R.id.action_transactions_to_help),
        LOGIN(null)
    }

    class BalanceSummary(val text: FormattedString,
                         val contentDescription: FormattedString)

    class TransactionsHeader(val text: FormattedString)

    class TransactionsFooter(val text: FormattedString)

    class TransactionsError(val title: StringOrResource, val body: StringOrResource)

    /**
     * Holds one card row as the adapter binds it. date is already a display string, while the
     * other fields are FormattedString values resolved against a Context at bind time.
     */
    class TransactionsItem(val date: String,
                           val amount: FormattedString,
                           val amountContentDescription: FormattedString,
                           val balanceAfter: FormattedString,
                           val balanceAfterContentDescription: FormattedString)
}
