/*
 * Builds the state for a savings summary screen from a record loaded through a command and a
 * repository. On creation it runs the command, reads the record, and turns its dates, amounts and
 * counters into formatted strings and pie values, published together as one ViewState. A separate
 * coroutine collects the account flow and publishes button labels and an enabled flag, so button
 * state arrives independently of the main state. A failed command, or a missing record after
 * success, raises the error event, while an unauthorised result becomes a navigation event. A
 * private String extension converts text to Money for the savings amount.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexTordaToRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDate
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatMoney
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.moneyToIsoString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

/**
 * Each LiveData is exposed read-only over a private mutable one, so only this class writes them.
 * All loading starts in init, so the view only needs to observe.
 */
class TordaToViewModel(
    private val ixraDexAnalytics: IxraDexAnalytics,
    private val tordaToCommand: TordaToCommand,
    private val tordaToRepository: IxraDexTordaToRepository,
    private val reminderPreferenceRepository: ReminderPreferenceRepository,
    private val accountRepository: IxraDexAccountRepository,
    private val timeProvider: SystemTime
) : ViewModel() {
    /**
     * Set once, and only after a successful command whose record is non-null.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableButtonsViewState = MutableLiveData<ButtonsViewState>()
    val buttonsViewState: LiveData<ButtonsViewState> = mutableButtonsViewState

    /**
     * Carries Unit, so observers react to each set rather than to a value.
     */
    private val mutableErrorEvent = MutableLiveData<Unit>()
    val errorEvent: LiveData<Unit> = mutableErrorEvent

    /**
     * Fed both by the unauthorised result in init and by navigate calls from the view.
     */
    private val mutableNavigationEvent = MutableLiveData<UiEvent<Destination>>()
    val navigationEvent: LiveData<UiEvent<Destination>> = mutableNavigationEvent

    init {
        // Started before the command coroutine, so button state never waits for the command's
        // result. Both coroutines run in viewModelScope and end when the ViewModel is cleared.
        setupButtons()
        viewModelScope.launch {
            when (val commandResult = tordaToCommand.execute()) {
                is TordaToCommand.Result.Success -> {
                    // The record is read from the repository after success rather than from the
                    // result. If it is null, the error event fires instead of a ViewState.
                    val tordaTo = tordaToRepository.value
                    if (tordaTo != null) {
                        val accountOpenedText =
                            FormattedString(
                                R.string.help_to_save_savings_reserved_account_opened,
                                ISODateTimeFormat.b0(tordaTo.accountOpened, "MMMM yyyy")
                            )
                        val today = Calendar.getInstance()
                        today.time = timeProvider.now()
                        // Counts whole years from the opening date to today with Joda's
                        // yearsBetween. For example, dates of March 2021 and February 2023 give 1.
                        // Any exception gives -1, so the year shown below becomes 0.
                        val yearsSinceOpened = try {
                            Years.yearsBetween(
                                ISODateTimeFormat.Y(tordaTo.accountOpened).toLocalDate(),
                                ISODateTimeFormat.Y(today).toLocalDate()
                            ).years
                        } catch (e: Exception) {
                            -1
                        }

                        // The year pie has a fixed maximum of 4 and shows the current year as
                        // yearsSinceOpened + 1. For example, 1 whole year gives "2" with progress
                        // 2 of 4.
                        val currentYear =
                            AnimatedPieViewState(
                                FormattedString(
                                    R.string.help_to_save_savings_reserved_months_since_opening_date,
                                    (yearsSinceOpened + 1).toString()
                                ),
                                4,
                                yearsSinceOpened + 1
                            )
                        // A failed calculation gives -1. Only exactly 12 months picks the 12-month
                        // heading; 11, 13 or -1 all pick the other one.
                        val monthsSinceOpeningDate = try {
                            Months.monthsBetween(
                                ISODateTimeFormat.Y(tordaTo.reportStartDate).toLocalDate(),
                                ISODateTimeFormat.Y(tordaTo.reportEndDate).toLocalDate()
                            ).months
                        } catch (e: Exception) {
                            -1
                        }
                        val savingsYearHeadingRes =
                            if (monthsSinceOpeningDate == 12)
                                R.string.help_to_save_savings_reserved_savings_heading_12months
                            else
                                R.string.help_to_save_savings_reserved_savings_heading_less12months
                        val savingsYearSubHeading =
                            FormattedString(
                                R.string.help_to_save_savings_reserved_savings_subtitle,
                                listOf(
                                    ISODateTimeFormat.Z(tordaTo.reportStartDate),
                                    ISODateTimeFormat.Z(tordaTo.reportEndDate)
                                )
                            )
                        val save = tordaTo.tordaTo
                        // A null tordaTo or a null savedInPeriod falls through to the "none" text.
                        val saved =
                            save?.savedInPeriod
                                ?.let {
                                    // compareTo is used because BigDecimal equals also compares
                                    // scale, so 0.00 would not equal ZERO. Negative amounts are
                                    // not zero and fall into the "less than" branch.
                                    if (it.compareTo(BigDecimal.ZERO) == 0) {
                                        FormattedString(R.string.help_to_save_savings_reserved_savings_none)
                                    } else if (it < BigDecimal.valueOf(5)) {
                                        // The threshold 5 goes through toMoney from its string
                                        // form; the !! relies on that parse succeeding.
                                        FormattedString(
                                            R.string.help_to_save_savings_reserved_savings_less_than,
                                            5.toString().toMoney()!!.formatMoney()
                                        )
                                    } else {
                                        // Whole amounts are shown without a fractional part
                                        val amountText = if (ISODateTimeFormat.z(it)) {
                                            // toBigInteger drops the fraction, e.g. 12.00 becomes
                                            // "12". Otherwise the BigDecimal string is kept, e.g.
                                            // "12.50". The text is then parsed back through
                                            // toMoney, and the !! throws if that returns null.
                                            it.toBigInteger().toString()
                                        } else {
                                            it.toString()
                                        }
                                        FormattedString(
                                            R.string.help_to_save_savings_reserved_savings_made,
                                            amountText.toMoney()!!.formatMoney()
                                        )
                                    }
                                } ?: FormattedString(R.string.help_to_save_savings_reserved_savings_none)
                        // No pie is shown when nothing was saved in any month
                        val currentBalanceAmount =
                            save?.let { update ->
                                val monthsSaved = update.savedByMonth.monthsSaved
                                // A value of 0 yields no text, so the whole pie becomes null. A
                                // value of 1 uses the singular string and anything else the
                                // plural. Both receive monthsSaved and numberOfMonths, e.g. "3"
                                // and "12".
                                when (monthsSaved) {
                                    0 -> null
                                    1 ->
                                        FormattedString(
                                            R.string.help_to_save_savings_reserved_balance_one_month,
                                            listOf(monthsSaved.toString(), update.savedByMonth.numberOfMonths.toString())
                                        )
                                    else ->
                                        FormattedString(
                                            R.string.help_to_save_savings_reserved_balance,
                                            listOf(monthsSaved.toString(), update.savedByMonth.numberOfMonths.toString())
                                        )
                                }?.let {
                                    // The pie fills monthsSaved of numberOfMonths, e.g. 3 of 12.
                                    AnimatedPieViewState(
                                        it,
                                        update.savedByMonth.numberOfMonths,
                                        update.savedByMonth.monthsSaved
                                    )
                                }
                            }

                        // A missing tordaTo, or a current goal amount equal to zero, both give the
                        // "enough" text with an empty 0/0 pie.
                        val target =
                            if (save == null) {
                                AnimatedPieViewState(FormattedString(R.string.help_to_save_savings_reserved_savngs_enough), 0, 0)
                            } else {
                                val monthsSaved = save.savedByMonth.monthsSaved
                                val (text, max, progress) =
                                    if (save.goalsReached.currentAmount.amount.compareTo(BigDecimal.ZERO) == 0) {
                                        Triple(FormattedString(R.string.help_to_save_savings_reserved_savngs_enough), 0, 0)
                                    } else {
                                        val goalsReached = save.goalsReached
                                        val timesReached = goalsReached.numberOfTimesReached
                                        // Zero times shows the current goal amount with an empty
                                        // pie. One and two use ordinal strings, and three or more
                                        // show the count. In each reached case the pie's maximum
                                        // is monthsSaved and its progress is timesReached, e.g. 2
                                        // of 5 when the goal was reached twice over 5 saved
                                        // months.
                                        when (timesReached) {
                                            0 ->
                                                Triple(
                                                    FormattedString(
                                                        R.string.help_to_save_savings_reserved_targets_amount,
                                                        goalsReached.currentAmount.formatMoney()
                                                    ),
                                                    0,
                                                    0
                                                )
                                            1 ->
                                                Triple(
                                                    FormattedString(
                                                        R.string.help_to_save_savings_reserved_targets_reached,
                                                        R.string.help_to_save_savings_reserved_targets_first
                                                    ),
                                                    monthsSaved,
                                                    timesReached
                                                )
                                            2 ->
                                                Triple(
                                                    FormattedString(
                                                        R.string.help_to_save_savings_reserved_targets_reached,
                                                        R.string.help_to_save_savings_reserved_targets_second
                                                    ),
                                                    monthsSaved,
                                                    timesReached
                                                )
                                            else ->
                                                Triple(
                                                    FormattedString(
                                                        R.string.help_to_save_savings_reserved_targets_many,
                                                        timesReached.toString()
                                                    ),
                                                    monthsSaved,
                                                    timesReached
                                                )
                                        }
                                    }
                                AnimatedPieViewState(text, max, progress)
                            }
                        // Unlike tordaTo.tordaTo, bonusUpdate is used without a null check.
                        val bonusUpdate = tordaTo.bonusUpdate
                        // Every section is assembled into a single ViewState, so the view receives
                        // one consistent snapshot.
                        mutableViewState.value =
                            ViewState(
                                accountOpenedText,
                                currentYear,
                                SavingsViewState(
                                    savingsYearHeadingRes,
                                    savingsYearSubHeading,
                                    saved,
                                    currentBalanceAmount,
                                    target
                                ),
                                BonusesViewState(
                                    FormattedString(R.string.help_to_save_savings_reserved_bonuses_date, timeProvider.now().formatDate("d MMMM yyyy")),
                                    AnimatedPieViewState(
                                        bonusUpdate.monthsUntilBonus.let {
                                            // One month or fewer, including 0 or negative values,
                                            // shows the next-bonus text; otherwise the count is
                                            // shown. The pie spans 24 months with progress 24 -
                                            // monthsUntilBonus, e.g. 6 months left gives 18 of 24.
                                            if (it <= 1) {
                                                FormattedString(R.string.help_to_save_savings_reserved_next_bonus)
                                            } else {
                                                FormattedString(R.string.help_to_save_savings_reserved_months_next_bonus, it.toString())
                                            }
                                        },
                                        24,
                                        24 - bonusUpdate.monthsUntilBonus
                                    ),
                                    bonusUpdate.currentBonus.takeIf {
                                        // Only a positive bonus in pence shows the paid text, with
                                        // a voiceover description built from moneyToIsoString.
                                        // Zero or negative falls back to the next-term text, which
                                        // has no description.
                                        it.toPence() > 0
                                    }?.let {
                                        AccessibleTextViewState(
                                            FormattedString(R.string.help_to_save_savings_reserved_bonuses_paid, it.formatMoney()),
                                            FormattedString(R.string.help_to_save_savings_reserved_bonuses_paid_voiceover, it.moneyToIsoString())
                                        )
                                    } ?: AccessibleTextViewState(
                                        // Only the first bonus term has its own text
                                        FormattedString(
                                            if (bonusUpdate.currentBonusTerm.ordinal != 0)
                                                R.string.help_to_save_savings_reserved_bonuses_next_term_second
                                            else
                                                R.string.help_to_save_savings_reserved_bonuses_next_term_first
                                        )
                                    )
                                ))
                    } else {
                        mutableErrorEvent.value = Unit
                    }
                }
                is TordaToCommand.Result.UnauthorisedError -> {
                    // An unauthorised result navigates away instead of raising the error event.
                    mutableNavigationEvent.postValue(UiEvent(Destination.UNAUTHORISED_ERROR))
                }
                is TordaToCommand.Result.Error -> {
                    // Any other failure raises the same error event as a missing record.
                    mutableErrorEvent.value = Unit
                }
            }
        }
    }

    /**
     * The view reads the destination's resId to perform the navigation.
     */
    fun navigate(destination: Destination) {
        mutableNavigationEvent.value = UiEvent(destination)
    }

    private fun setupButtons() {
        viewModelScope.launch {
                // Runs for as long as viewModelScope lives, and each emitted account recomputes
                // both the label and the enabled flag.
                accountRepository.accountFlow.collect { hasSavingsGoal ->
                    val savingsGoalButtonLabelId = hasSavingsGoal?.let {
                        if (it.savingsGoalsEnabled)
                            if (hasSavingsGoal.hasSavingsGoal()) {
                                R.string.help_to_save_savings_reserved_savings_goal_cta_update_button
                            } else {
                                R.string.help_to_save_savings_reserved_help_and_guidance_savings_goal
                            }
                        else {
                            null
                        }
                    }
                    // The flag is true when an account exists without a PAYMENTS block, or when
                    // any reminder is enabled, even without an account. Reminder state is read
                    // only when the account flow emits, so a reminder change alone does not update
                    // it.
                    mutableButtonsViewState.value = ButtonsViewState(
                        savingsGoalButtonLabelId,
                        (hasSavingsGoal != null && !hasSavingsGoal.hasAccountBlock(IxraDexAccount.AccountBlock.PAYMENTS)) ||
                                reminderPreferenceRepository.isAnyReminderEnabled()
                    )
                }
        }
    }

    /**
     * resId is declared nullable, but every entry here passes an id.
     */
    enum class Destination(@IdRes val resId: Int?) {
        UNAUTHORISED_ERROR(R.id.nav_switch_in_progress),
        SAVINGS_GOAL(R.id.action_tordaTo_to_savingsGoalList),
        REMINDERS(R.id.action_tordaTo_to_reminderHub),
        SAVINGS_CALCULATOR(R.id.action_tordaTo_to_savingsCalculator),
        HOW_BONUS_IS_CALCULATED(R.id.action_savingsCalculatorResult_to_bonusHowItIsCalculated)
    }

    /**
     * Groups the account-opened text, the year pie, the savings section and the bonus section that
     * init builds together.
     */
    class ViewState(
        val accountOpenedText: FormattedString,
        val currentYear: AnimatedPieViewState,
        val savings: SavingsViewState,
        val bonuses: BonusesViewState
    )

    /**
     * savedPie is null when no month had savings; goalsReached is always present.
     */
    class SavingsViewState(
        @StringRes val titleResId: Int,
        val subtitle: FormattedString,
        val savedInPeriod: FormattedString,
        val savedPie: AnimatedPieViewState?,
        val goalsReached: AnimatedPieViewState
    )

    /**
     * The view draws progress out of max; a max of 0 is used for an empty pie.
     */
    class AnimatedPieViewState(
        val text: FormattedString,
        val max: Int,
        val progress: Int
    )
    class BonusesViewState(
        val subtitle: FormattedString,
        val monthsUntilBonus: AnimatedPieViewState,
        val currentBonus: AccessibleTextViewState
    )

    /**
     * In this file, description is set only for a paid bonus, for use as the voiceover text.
     */
    class AccessibleTextViewState(
        val text: FormattedString,
        val description: FormattedString? = null
    )

    class ButtonsViewState(
        @StringRes val savingsGoalButtonResId: Int?, // Null when there is no account or savings goals are disabled
        val enabled: Boolean
    )
}

// Keeps only the numeric characters of the text and parses them as money, or null if that fails
private fun String?.toMoney(): Money? {
    // Null input returns null before any matching is attempted.
    if (this == null) {
        return null
    }
    // Each match is an optional minus, digits, an optional dot and digits, and all matches are
    // concatenated, so every other character is dropped. For example, "1,234.50" becomes
    // "1234.50".
    val matcher = Pattern.compile("((?:\\-)?(?:\\d)*(?:\\.)?(?:\\d)*)").matcher(this)
    val result = StringBuilder()
    while (matcher.find()) {
        result.append(matcher.group(0))
    }
    // The BigDecimal constructor throws on an empty or malformed result, e.g. "1.2.3" or "", and
    // that exception is caught and returned as null.
    return try {
        Money(BigDecimal(result.toString()))
    } catch (e: Exception) {
        null
    }
}
