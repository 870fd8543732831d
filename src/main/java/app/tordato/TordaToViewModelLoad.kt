package app.tordato

import androidx.lifecycle.viewModelScope
import app.account.model.IxraDexAccount
import app.account.model.MoneyAmount
import app.events2.OneShot
import app.support.FragmentViewBindingProperty
import app.text.FormattedDate
import app.text.TextResource
import cyvavia.IxraDexTordaTo
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import result.SavingsUpdateFetched
import result.Unauthorised
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$AccountBlock` as AccountBlock
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm` as CurrentBonusTerm
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SetupButtonsCollector
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.`TordaToViewModel$Destination` as Destination

/*
 * TordaToViewModel's loaders (the first commit names them from the screen only): the savings update's fetch each time the
 * screen resumes, and the goal and reminders buttons.
 */

/**
 * Fetches the savings update (the toolbar's progress shows meanwhile): the update as the screen shows it (error, which
 * holds the screen's model); a refused sign-in goes to the full-screen error; any other failure, or an update not
 * stored, shows the screen's error (navigation).
 */
fun TordaToViewModel.onResumed() {
    mutableScreen.value = true
    viewModelScope.launch {
        val result = tordaToCommand.execute()
        mutableScreen.value = false
        val update = tordaToRepository.tordaTo
        when {
            result == Unauthorised -> mutableDestination.value = OneShot(Destination.UNAUTHORISED_ERROR)
            result == SavingsUpdateFetched && update != null ->
                mutableError.value = screenModel(update, viewModelTransformer.timeProvider.currentDate())
            else -> mutableNavigation.value = Unit
        }
    }
}

/** The goal and reminders buttons from the account as last fetched and the reminders' switches (loading). */
fun TordaToViewModel.setupButtons() {
    viewModelScope.launch { flowOf(accountRepository.account).collect(SetupButtonsCollector(this@setupButtons)) }
}

/**
 * The goal button's text (none: the account has no savings goals) and whether the reminders button shows: an account
 * whose payments are not blocked, or a reminder already on.
 */
fun TordaToViewModel.updateButtons(account: IxraDexAccount?, goalText: Int?, anyReminderOn: Boolean) {
    mutableLoading.value = BadgeState(goalText, (account != null && !account.hasAccountBlock(AccountBlock.PAYMENTS)) || anyReminderOn)
}

/**
 * The savings update as the screen shows it: the account's opening and year (a pie of four), the report period's
 * savings (saved, months saved of the period, savings goals reached, earned towards the bonus) and the bonus (months to
 * the next one of 24, the bonus so far, the highest balance, the bonus at this rate, with £5 more a month, and the most).
 */
fun screenModel(update: IxraDexTordaTo, today: Date): ScreenModel {
    val years = try {
        yearsBetween(update.accountOpened, Calendar.getInstance().apply { time = today })
    } catch (e: IllegalArgumentException) {
        -1
    }
    val months = monthsBetween(update.reportStartDate, update.reportEndDate)
    val save = update.tordaTo
    val goals = save?.goalsReached
    val monthsSaved = save?.savedByMonth?.monthsSaved ?: 0
    val saved = save?.savedInPeriod ?: BigDecimal.ZERO
    val card = CardContent(
        if (months == 12) R.string.help_to_save_savings_reserved_savings_heading_12months
        else R.string.help_to_save_savings_reserved_savings_heading_less12months,
        TextResource(R.string.help_to_save_savings_reserved_savings_subtitle,
            listOf(update.reportStartDate.served(), update.reportEndDate.served())),
        when {
            saved.signum() == 0 -> text(R.string.help_to_save_savings_reserved_savings_none)
            saved < BigDecimal.valueOf(5) -> text(R.string.help_to_save_savings_reserved_savings_less_than, money(BigDecimal.valueOf(5)))
            else -> text(R.string.help_to_save_savings_reserved_savings_made, money(saved))
        },
        save?.savedByMonth?.takeIf { it.monthsSaved > 0 }?.let {
            TextBlock(it.numberOfMonths, it.monthsSaved, text(
                if (it.monthsSaved == 1) R.string.help_to_save_savings_reserved_balance_one_month
                else R.string.help_to_save_savings_reserved_balance,
                it.monthsSaved.toString(), it.numberOfMonths.toString()))
        },
        when {
            goals == null || goals.currentAmount.amount.signum() == 0 ->
                TextBlock(0, 0, text(R.string.help_to_save_savings_reserved_savngs_enough))
            goals.numberOfTimesReached == 0 ->
                TextBlock(0, 0, text(R.string.help_to_save_savings_reserved_targets_amount, money(goals.currentAmount.amount)))
            goals.numberOfTimesReached <= 2 -> TextBlock(monthsSaved, goals.numberOfTimesReached,
                FormattedDate(R.string.help_to_save_savings_reserved_targets_reached, listOf(
                    if (goals.numberOfTimesReached == 1) R.string.help_to_save_savings_reserved_targets_first
                    else R.string.help_to_save_savings_reserved_targets_second), null))
            else -> TextBlock(monthsSaved, goals.numberOfTimesReached,
                text(R.string.help_to_save_savings_reserved_targets_many, goals.numberOfTimesReached.toString()))
        },
        IconText(R.drawable.ic_info, R.color.hts_savings_update_pink,
            text(R.string.help_to_save_savings_reserved_earned, money(save?.amountEarnedTowardsBonus ?: BigDecimal.ZERO)))
    )
    val bonus = update.bonusUpdate
    val current = bonus.currentBonus.takeIf { it.toPence() > 0 }
    val content = ScreenContent(
        TextBlock(24, 24 - bonus.monthsUntilBonus,
            if (bonus.monthsUntilBonus <= 1) text(R.string.help_to_save_savings_reserved_next_bonus)
            else text(R.string.help_to_save_savings_reserved_months_next_bonus, bonus.monthsUntilBonus.toString())),
        if (current != null) {
            LabelPair(TextResource(R.string.help_to_save_savings_reserved_bonuses_paid_voiceover, money(current.amount)),
                text(R.string.help_to_save_savings_reserved_bonuses_paid, money(current.amount)))
        } else {
            LabelPair(null, text(
                if (bonus.currentBonusTerm == CurrentBonusTerm.FIRST) R.string.help_to_save_savings_reserved_bonuses_next_term_first
                else R.string.help_to_save_savings_reserved_bonuses_next_term_second))
        },
        amount(bonus.highestBalance)?.let { LabelPair(null, text(R.string.help_to_save_savings_reserved_highest_balance, it)) },
        amount(bonus.potentialBonusAtCurrentRate)?.let { text(R.string.help_to_save_savings_reserved_potential_bonus, it) },
        amount(bonus.potentialBonusWithFiveMore)?.let { text(R.string.help_to_save_savings_reserved_potential_increased_bonus, it) },
        amount(bonus.maxBonus)?.let { text(R.string.help_to_save_savings_reserved_max_bonus, it) }
    )
    return ScreenModel(
        text(R.string.help_to_save_savings_reserved_account_opened, SimpleDateFormat("MMMM yyyy", Locale.UK)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(update.accountOpened.time)),
        TextBlock(4, years + 1, text(R.string.help_to_save_savings_reserved_months_since_opening_date, (years + 1).toString())),
        card,
        content
    )
}

/** Whole years from the first date to the second (an account opened 1 year and 5 months ago: 1). */
private fun yearsBetween(from: Calendar, to: Calendar): Int {
    require(!from.after(to))
    val months = monthsBetween(from, to)
    return months / 12
}

/** Whole months from the first date to the second (a day of month not yet reached takes one off). */
private fun monthsBetween(from: Calendar, to: Calendar): Int {
    val months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH)
    return if (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) months - 1 else months
}

/** The served day (the calendar holds it in UTC) as that day in the device's zone, the zone the text's formatter reads. */
private fun Calendar.served(): Date = GregorianCalendar(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)).time

private fun text(template: Int, vararg args: String) = FormattedDate(template, args.toList(), null)

private fun money(amount: BigDecimal): String = FragmentViewBindingProperty.formatMoney(MoneyAmount(amount))

/** A money amount worth showing (none or nothing: no row). */
private fun amount(money: MoneyAmount?): String? = money?.takeIf { it.amount.signum() > 0 }?.let { money(it.amount) }
