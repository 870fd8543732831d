package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import androidx.lifecycle.viewModelScope
import app.account.model.BonusTerm
import app.account.model.MoneyAmount
import app.events2.OneShot
import app.support.FragmentViewBindingProperty
import commandresult.GetMilestonesSuccess
import formatting.DateUtils
import kotlinx.coroutines.launch
import results.FetchResult
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$AccountBlock` as AccountBlock
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm` as CurrentBonusTerm
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

/*
 * IxraDexAccountViewModel's coroutines (the first commit names their classes only): the account's fetch, its shown
 * state, the milestones' fetch and the rating prompt.
 */

/**
 * Fetches the account and shows it (the screen starts it when its view is made; its refresh action makes the screen
 * anew): an account goes through showIxraDexAccount, the adverts and the rating prompt; no user or no account leads to
 * the eligibility page, a failed fetch to the generic error.
 */
fun IxraDexAccountViewModel.loadAccount() {
    ixraDex = (accountRepository.state as app.account.model.User?)?.ixraDex
    viewModelScope.launch {
        when (accountTracker.fetchAccount()) {
            FetchResult.Success -> {
                IxraDexAccountViewModel.`access$showIxraDexAccount`(this@loadAccount)
                showAdvert()
                IxraDexAccountViewModel.`access$rateAppIfNeeded`(this@loadAccount)
            }
            FetchResult.NoUser, FetchResult.NotFound ->
                moreInfoEvents.value = OneShot(`IxraDexAccountViewModel$Destination`.ELIGIBILITY)
            else -> moreInfoEvents.value = OneShot(`IxraDexAccountViewModel$Destination`.GENERIC_ERROR)
        }
    }
}

/**
 * The account as the screen shows it (accountStateEvents): balance, this month's payments against the most that can be
 * paid in, the bonus of the current term (the final one once the first has ended), the closing date of a closed account,
 * whether payments, withdrawals or bonuses are blocked; the monthly progress arc animates once a run.
 */
suspend fun showAccountState(viewModel: IxraDexAccountViewModel) {
    val account = viewModel.account ?: return
    val state = IxraDexAccountStateViewModel()
    state.isLoaded = true
    state.greeting = account.accountHolderName ?: ""
    state.balance = money(account.balance)
    // This month's payments show their pence when they have any (the first commit's account state does so).
    state.amountSaved = account.paidInThisMonth?.let { DateUtils.formatAmount(it.amount, it.toPence() % 100 > 0L, 2) } ?: money(null)
    state.target = money(account.maximumPaidInThisMonth)
    state.progressAmount = account.paidInThisMonth?.amount?.toDouble() ?: 0.0
    state.targetAmount = account.maximumPaidInThisMonth?.amount?.toDouble() ?: 0.0
    state.daysLeftForMonth = account.daysRemainingInMonth
    val terms = account.bonusTerms.filterIsInstance<BonusTerm>()
    val term = if (account.currentBonusTerm == CurrentBonusTerm.FIRST) terms.firstOrNull() else terms.lastOrNull()
    state.bonusText = term?.let { money(it.bonusEstimate) }
    state.isHeroBarVisible = !account.isAccountClosed && account.currentBonusTerm != CurrentBonusTerm.AFTER_FINAL_TERM
    state.headerText = account.accountClosureDate?.takeIf { account.isAccountClosed }?.let { dateText(it) }
    // A closed account blocked only for payments shows no blocked message (the first commit's account state).
    state.isBlockVisible = AccountBlock.values().any { account.hasAccountBlock(it) && (it != AccountBlock.PAYMENTS || !account.isAccountClosed) }
    state.isArcAnimationEnabled.set(viewModel.eventBus.value == true)
    viewModel.eventBus.value = false
    viewModel.accountStateEvents.value = state
}

/** The milestones' fetch: the newest milestone not yet seen is shown (dialogEvents). */
suspend fun getMilestones(viewModel: IxraDexAccountViewModel) {
    if (viewModel.milestonesState.execute() == GetMilestonesSuccess) {
        viewModel.sessionTracker.milestones?.milestones?.firstOrNull()?.let { viewModel.dialogEvents.value = OneShot(it) }
    }
}

/** Asks for a store review when the savings account's trigger allows one (reviewEvents). */
suspend fun showRateAppIfNeeded(viewModel: IxraDexAccountViewModel) {
    val status = viewModel.ratingsState.getReviewStatus(RateAppService.Trigger.HELP_TO_SAVE)
    if (status is RateAppService.ReviewStatus.Allowed) viewModel.reviewEvents.value = OneShot(status.reviewInfo)
}

private fun money(amount: MoneyAmount?) = FragmentViewBindingProperty.formatMoney(amount ?: MoneyAmount(java.math.BigDecimal.ZERO))

private fun dateText(date: java.util.Date) = java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.UK).format(date)
