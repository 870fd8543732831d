package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import app.account.model.User
import app.accounts.AccountsState
import app.accounts.AmountViewState
import app.accounts.ErrorState
import app.accounts.HasTransactionsState
import app.account.model.MoneyAmount
import app.events2.OneShot
import app.result3.Cancelled
import app.result3.Dismissed
import app.result3.Shuttered
import app.support.FragmentViewBindingProperty
import app.text.BonusOptions
import app.text.TextResource
import java.math.BigDecimal
import transactions.EmptyState
import transactions.LoadingState
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionOperationType
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString
import util.DateUtils
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatStringDigits

/*
 * TransactionsViewModel's loading coroutine (the view model launches it from its constructor).
 */

/**
 * Shows the transactions held from an earlier fetch (or loading), fetches them, then shows the list, no transactions,
 * the shutter message, or the service-unavailable error; a missing user goes to the login screen.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadTransactions(viewModel: TransactionsViewModel) {
    val held = viewModel.authSupportView.state as List<TransactionDto>?
    viewModel.transactionsMutable.value = if (held != null) transactionsState(viewModel, held) else LoadingState.INSTANCE
    when (val result = viewModel.transactionsCommand.execute()) {
        is Dismissed -> viewModel.transactionsMutable.value =
            transactionsState(viewModel, viewModel.authSupportView.state as List<TransactionDto>)
        is Shuttered -> viewModel.errorStateMutable.value = ErrorState(
            TextResource(R.string.hts_transactions_text, result.state.title),
            TextResource(R.string.hts_transactions_text, result.state.message))
        is Cancelled -> viewModel.mutableNavigation.value = OneShot(TransactionsViewModel.Destination.LOGIN)
        else -> viewModel.showServiceUnavailable()
    }
}

/** The list (newest first: the balance is the one after the first), or no transactions. */
private fun transactionsState(viewModel: TransactionsViewModel, transactions: List<TransactionDto>): AccountsState {
    if (transactions.isEmpty()) return EmptyState.INSTANCE
    // The closed-account header and the opening-date footer come from the signed-in user's account.
    val account = (viewModel.screenStateView.state as User?)?.ixraDexAccount
    val closedHeader = account?.accountClosureDate?.takeIf { account.isAccountClosed }?.let {
        TextResource(R.string.htsAccountClosedHeader, it, BonusOptions(FormattedString.DateFormat.DAY_MONTH_YEAR, true, 0))
    }
    val footer = account?.accountOpened?.let {
        TextResource(R.string.htsTransactionsFooter, it, BonusOptions(FormattedString.DateFormat.MONTH_YEAR, true, 0))
    }
    val rows = transactions.mapTo(ArrayList()) {
        val amount = MoneyAmount(BigDecimal(it.amount))
        val balance = MoneyAmount(BigDecimal(it.balanceAfter))
        // Any operation other than a debit is shown as a credit.
        val sign = if (it.operation == TransactionOperationType.DEBIT) R.string.htsAmountDebit else R.string.htsAmountCredit
        AmountViewState(
            TextResource(R.string.hts_transactions_text, DateUtils.parseDate(it.transactionDate),
                BonusOptions(FormattedString.DateFormat.DAY_MONTH_YEAR, true, 0)),
            TextResource(sign, it.amount.formatStringDigits(true)),
            TextResource(sign, FragmentViewBindingProperty.bigDecimalToString(amount)),
            TextResource(R.string.htsAmountBalance, it.balanceAfter.formatStringDigits(true)),
            TextResource(R.string.htsAmountBalance, FragmentViewBindingProperty.bigDecimalToString(balance)))
    }
    return HasTransactionsState(BigDecimal(transactions.first().balanceAfter), rows, closedHeader, footer)
}
