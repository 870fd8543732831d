/*
 * Turns a chosen monthly payment into a display-ready savings estimate for the account held in the
 * repository. At construction the account and its first two bonus terms are read once into
 * lateinit fields, and an initial estimate is built for a monthly amount of 1.0. Each
 * updateCalculation call picks the first-term or final-term calculation from the account's current
 * term. It formats the result into the nested ViewState parts and passes them to g on the
 * view-state holder, optionally adding a message event. A missing account produces an error event
 * instead and leaves the fields unset. trackAmountChanged reports analytics only for the first
 * call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.helptosavecalculator.models.FinalBonusInput
import uk.gov.ralvavo.helptosavecalculator.models.FinalBonusStatus
import uk.gov.ralvavo.helptosavecalculator.models.FirstBonusInput
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleAsText
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleDigits
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatMoney
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.moneyToIsoString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

/**
 * The repository is only read during init and is not kept as a field, so later changes to its
 * value are not seen by this instance.
 */
class CustomerSavingsCalculatorViewModel(
    accountRepository: IxraDexAccountRepository,
    private val analytics: IxraDexAnalytics,
    private val calculator: SavingsCalculator
) : ViewModel() {

    /**
     * These three are set only in the init branch that finds an account. Reading them otherwise
     * throws UninitializedPropertyAccessException, so updateCalculation and its helpers depend on
     * that branch having run.
     */
    private lateinit var htsAccount: IxraDexAccount
    /**
     * firstPeriod is bonusTerms[0] and finalPeriod is bonusTerms[1]. Every date and threshold
     * below comes from one of these two.
     */
    private lateinit var firstPeriod: IxraDexAccount.BonusTerm
    private lateinit var finalPeriod: IxraDexAccount.BonusTerm

    /**
     * Private mutable holders back the read-only LiveData exposed beside them, so only this class
     * can change what observers receive.
     */
    private val _mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _mutableViewState

    /**
     * Carries the text form of the monthly amount, and only when updateCalculation is called with
     * showMessage true.
     */
    private val _mutableMessageEvent = MutableLiveData<UiEvent<String>>()
    val messageEvent: LiveData<UiEvent<String>> = _mutableMessageEvent

    /**
     * Carries no data and is only produced from init when the repository has no account.
     */
    private val _mutableErrorEvent = MutableLiveData<UiEvent<Unit>>()
    val errorEvent: LiveData<UiEvent<Unit>> = _mutableErrorEvent

    /**
     * True until the first trackAmountChanged call, which sets it false. After that the analytics
     * calls are skipped for the rest of this instance's life.
     */
    private var monthlyAmountChangeTracked: Boolean = true

    init {
        val account = accountRepository.value
        if (account == null) {
            // The missing account is recorded rather than thrown, so construction still succeeds
            // and the screen learns of the problem through errorEvent.
            analytics.crashlytics.recordException(IllegalStateException("Customer Savings Calculator missing hts account in repository."))
            _mutableErrorEvent.g(UiEvent(Unit))
        } else {
            htsAccount = account
            // An account with fewer than two bonus terms throws IndexOutOfBoundsException here,
            // before any state is set.
            firstPeriod = account.bonusTerms[0]
            finalPeriod = account.bonusTerms[1]

            // Gives the view a complete state before any user input. showMessage is false, so no
            // message event fires at startup.
            updateCalculation(1.0, false)
        }
    }

    /**
     * Builds one full ViewState for monthlyAmount. Each local val below is assigned exactly once
     * in each branch, and the compiler enforces this, so a new ViewState part must be set in both
     * branches. A missing balance or paid-in amount is sent to the calculator as 0.0; for example,
     * an account with no balance is estimated as starting from zero.
     */
    fun updateCalculation(monthlyAmount: Double, showMessage: Boolean) {
        val bonusInfoCards: List<BonusInfoCard>
        val firstPeriodDetails: FirstPeriodDetails?
        val finalPeriodDetails: FinalPeriodDetails
        val estimatedTotals: EstimatedTotals
        val totalSavings: TotalSavings?
        val titleResId: Int

        // Any current term other than FIRST goes to the final-bonus calculation in the else
        // branch.
        if (htsAccount.currentBonusTerm == IxraDexAccount.CurrentBonusTerm.FIRST) {
            titleResId = R.string.savings_calculator_first_period
            val result = calculator.calculateFirstBonus(
                FirstBonusInput(
                    monthlyAmount,
                    htsAccount.balance?.amount?.toDouble() ?: 0.0,
                    htsAccount.paidInThisMonth?.amount?.toDouble() ?: 0.0,
                    ISODateTimeFormat.c(htsAccount.thisMonthEndDate),
                    ISODateTimeFormat.c(firstPeriod.endDate),
                    ISODateTimeFormat.c(finalPeriod.endDate),
                    finalPeriod.balanceMustBeMoreThanForBonus.amount.toDouble()
                )
            )

            // Total savings is filled only in the first term. It shows
            // endOfTermBonusPeriodEndOfYourTerm in digit form and in text form.
            totalSavings = TotalSavings(
                totalSavings = formatDoubleDigits(result.endOfTermBonusPeriodEndOfYourTerm),
                totalSavingsAccessible = formatDoubleAsText(result.endOfTermBonusPeriodEndOfYourTerm)
            )

            // Each amount appears twice: formatDoubleDigits gives the visible text and
            // formatDoubleAsText feeds the accessible string. The take-no-money-out pair uses
            // different resources, savings_over_period for the visible text and total_bonus for
            // the accessible one, both built from endOfTermBonusPeriodEndOfYourTerm and the
            // monthly amount.
            estimatedTotals = EstimatedTotals(
                savingsAmount = formatDoubleDigits(result.totalSavingsEndOfTerm),
                savingsAmountAccessible = FormattedString(
                    R.string.savings_calculator_estimated_total_accessible,
                    formatDoubleAsText(result.totalSavingsEndOfTerm)
                ),
                bonusesAmount = formatDoubleDigits(result.totalBonusEndOfTerm),
                bonusesAmountAccessible = FormattedString(
                    R.string.savings_calculator_estimated_bonus_earned_accessible,
                    formatDoubleAsText(result.totalBonusEndOfTerm)
                ),
                textTakeNoMoneyOutDesc = buildSavingsText(
                    monthlyAmount,
                    formatDoubleDigits(result.endOfTermBonusPeriodEndOfYourTerm)
                ),
                textTakeNoMoneyOutDescAccessible = buildBonusText(
                    monthlyAmount,
                    formatDoubleAsText(result.endOfTermBonusPeriodEndOfYourTerm)
                ),
                titleResId = R.string.savings_calculator_bonus_earned
            )

            // The divider text gets two arguments, the account opening date and the first term's
            // end date, each passed through ISODateTimeFormat.b.
            firstPeriodDetails = FirstPeriodDetails(
                firstPeriodText = FormattedString(
                    R.string.savings_calculator_bonus_divider,
                    listOf(
                        ISODateTimeFormat.b(htsAccount.accountOpened),
                        ISODateTimeFormat.b(firstPeriod.endDate)
                    )
                ),
                firstPeriodSavings = formatDoubleDigits(result.firstBonusPeriodSavings),
                firstPeriodSavingsAccessible = formatDoubleAsText(result.firstBonusPeriodSavings),
                firstPeriodBonus = formatDoubleDigits(result.firstBonusPeriodBonus),
                firstPeriodBonusAccessible = formatDoubleAsText(result.firstBonusPeriodBonus)
            )

            // Both branches build the final-period header with the same helper, which uses the
            // first term's bonusPaidOnOrAfter and the final term's endDate.
            finalPeriodDetails = FinalPeriodDetails(
                finalPeriodText = buildFirstBonusPeriodText(),
                finalPeriodSavings = formatDoubleDigits(result.endOfTermBonusPeriodSavings),
                finalPeriodSavingsAccessible = formatDoubleAsText(result.endOfTermBonusPeriodSavings),
                finalPeriodBonus = formatDoubleDigits(result.endOfTermBonusPeriodBonus),
                finalPeriodBonusAccessible = formatDoubleAsText(result.endOfTermBonusPeriodBonus)
            )

            // In the first term the list always holds exactly one withdrawal card, shown with a
            // divider.
            bonusInfoCards = listOf(
                BonusInfoCard(
                    contentText = FormattedString(R.string.savings_calculator_withdrawal_first_period),
                    type = BonusInfoCardType.WITHDRAWAL,
                    showDivider = true
                )
            )

        } else {
            // Unlike the first-term input, this one adds canPayInThisMonth (0.0 when null) and the
            // final term's bonusEstimate, and leaves out the first term's end date.
            val result = calculator.calculateFinalBonus(
                FinalBonusInput(
                    monthlyAmount,
                    htsAccount.balance?.amount?.toDouble() ?: 0.0,
                    htsAccount.paidInThisMonth?.amount?.toDouble() ?: 0.0,
                    htsAccount.canPayInThisMonth?.amount?.toDouble() ?: 0.0,
                    ISODateTimeFormat.c(htsAccount.thisMonthEndDate),
                    ISODateTimeFormat.c(finalPeriod.endDate),
                    finalPeriod.balanceMustBeMoreThanForBonus.amount.toDouble(),
                    finalPeriod.bonusEstimate.amount.toDouble()
                )
            )

            // These two ViewState parts are nullable only for this branch. In the final term there
            // is no separate first-period breakdown or total-savings figure.
            firstPeriodDetails = null
            totalSavings = null

            titleResId = R.string.savings_calculator_final_period

            // Savings and bonus here come from the same endOfTermBonusPeriod values as
            // finalPeriodDetails below, so the two sections show equal figures. The title and the
            // bonus accessibility resource differ from the first-term branch.
            estimatedTotals = EstimatedTotals(
                savingsAmount = formatDoubleDigits(result.endOfTermBonusPeriodSavings),
                savingsAmountAccessible = FormattedString(
                    R.string.savings_calculator_estimated_total_accessible,
                    formatDoubleAsText(result.endOfTermBonusPeriodSavings)
                ),
                bonusesAmount = formatDoubleDigits(result.endOfTermBonusPeriodBonus),
                bonusesAmountAccessible = FormattedString(
                    R.string.savings_calculator_estimated_final_bonus_accessible,
                    formatDoubleAsText(result.endOfTermBonusPeriodBonus)
                ),
                textTakeNoMoneyOutDesc = buildSavingsText(
                    monthlyAmount,
                    formatDoubleDigits(result.endOfTermBonusPeriodEndOfYourTerm)
                ),
                textTakeNoMoneyOutDescAccessible = buildBonusText(
                    monthlyAmount,
                    formatDoubleAsText(result.endOfTermBonusPeriodEndOfYourTerm)
                ),
                titleResId = R.string.savings_calculator_what_will_you_get
            )

            finalPeriodDetails = FinalPeriodDetails(
                finalPeriodText = buildFirstBonusPeriodText(),
                finalPeriodSavings = formatDoubleDigits(result.endOfTermBonusPeriodSavings),
                finalPeriodSavingsAccessible = formatDoubleAsText(result.endOfTermBonusPeriodSavings),
                finalPeriodBonus = formatDoubleDigits(result.endOfTermBonusPeriodBonus),
                finalPeriodBonusAccessible = formatDoubleAsText(result.endOfTermBonusPeriodBonus)
            )


            // The when is used as an expression over the three statuses with no else, so a new
            // FinalBonusStatus constant would stop this from compiling until it is handled.
            bonusInfoCards = when (result.finalBonusStatus) {
                // One card for this status. contentText and secondaryText use the same resource,
                // filled with the bonus threshold from formatMoney and from moneyToIsoString
                // respectively.
                FinalBonusStatus.CANNOT_EARN -> listOf(
                    BonusInfoCard(
                        contentText = FormattedString(
                            R.string.savings_calculator_what_you_cant_earn_bonus,
                            formatMoney(finalPeriod.balanceMustBeMoreThanForBonus)
                        ),
                        secondaryText = FormattedString(
                            R.string.savings_calculator_what_you_cant_earn_bonus,
                            moneyToIsoString(finalPeriod.balanceMustBeMoreThanForBonus)
                        ),
                        type = BonusInfoCardType.CANT_EARN_BONUS
                    )
                )
                // Two cards, in display order: the threshold card to aim for, then a withdrawal
                // card with a divider.
                FinalBonusStatus.POSSIBLE_TO_EARN -> listOf(
                    BonusInfoCard(
                        contentText = FormattedString(
                            R.string.savings_calculator_aiming_for_bonus,
                            formatMoney(finalPeriod.balanceMustBeMoreThanForBonus)
                        ),
                        secondaryText = FormattedString(
                            R.string.savings_calculator_aiming_for_bonus,
                            moneyToIsoString(finalPeriod.balanceMustBeMoreThanForBonus)
                        ),
                        type = BonusInfoCardType.POSSIBLE_BONUS
                    ),
                    BonusInfoCard(
                        contentText = FormattedString(R.string.savings_calculator_skip_card_what_to_do),
                        type = BonusInfoCardType.WITHDRAWAL,
                        showDivider = true
                    )
                )
                // Only a withdrawal card, with no divider, because showDivider keeps its default
                // of false.
                FinalBonusStatus.EARNED -> listOf(
                    BonusInfoCard(
                        contentText = FormattedString(R.string.savings_calculator_skip_card_what_to_do),
                        type = BonusInfoCardType.WITHDRAWAL
                    )
                )
            }
        }

        // monthlyAmount.toInt() truncates toward zero, so 25.75 is stored as 25. The
        // monthlyPayments text keeps the value as formatDoubleDigits renders it.
        _mutableViewState.g(
            ViewState(
                titleResId = titleResId,
                monthlyPayments = buildMonthlyPayments(monthlyAmount),
                monthlyAmount = monthlyAmount.toInt(),
                estimatedTotals = estimatedTotals,
                firstPeriodDetails = firstPeriodDetails,
                finalPeriodDetails = finalPeriodDetails,
                totalSavings = totalSavings,
                bonusInfoCards = bonusInfoCards
            )
        )

        // The message holds the text form of the amount. The init call passes false, so only later
        // caller-driven updates can raise it.
        if (showMessage) {
            _mutableMessageEvent.h(
                UiEvent(
                    formatDoubleAsText(monthlyAmount)
                )
            )
        }
    }

    /**
     * Pairs the digit form of the amount with an accessible description built from its text form.
     */
    private fun buildMonthlyPayments(monthlyAmount: Double): MonthlyPayments {
        return MonthlyPayments(
            monthlyPayments = formatDoubleDigits(monthlyAmount),
            monthlyPaymentsContentDesc = FormattedString(
                R.string.savings_calculator_monthly_payments_accessible,
                (formatDoubleAsText(monthlyAmount))
            )
        )
    }

    /**
     * The header spans from the first term's bonusPaidOnOrAfter date to the final term's endDate,
     * both passed through ISODateTimeFormat.b. It needs the lateinit terms to be set.
     */
    private fun buildFirstBonusPeriodText() =
        FormattedString(
            R.string.savings_calculator_first_bonus_period,
            listOf(
                ISODateTimeFormat.b(firstPeriod.bonusPaidOnOrAfter),
                ISODateTimeFormat.b(finalPeriod.endDate)
            )
        )

    /**
     * Arguments go to the resource in this order: the supplied number, then the monthly amount in
     * digit form.
     */
    private fun buildSavingsText(monthlyAmount: Double, number: String) =
        FormattedString(
            R.string.savings_calculator_savings_over_period_accessible,
            listOf(number, formatDoubleDigits(monthlyAmount))
        )

    /**
     * Same argument order as buildSavingsText, but the monthly amount is in text form, for the
     * accessible variants.
     */
    private fun buildBonusText(monthlyAmount: Double, number: String) =
        FormattedString(
            R.string.savings_calculator_total_bonus_accessible,
            listOf(number, formatDoubleAsText(monthlyAmount))
        )

    /**
     * firstPeriodDetails and totalSavings are non-null only when the account is in its first term.
     * All other parts are always present.
     */
    data class ViewState(
        @StringRes
        val titleResId: Int,
        val monthlyAmount: Int,
        val monthlyPayments: MonthlyPayments,
        val estimatedTotals: EstimatedTotals,
        val firstPeriodDetails: FirstPeriodDetails?,
        val finalPeriodDetails: FinalPeriodDetails,
        val totalSavings: TotalSavings?,
        val bonusInfoCards: List<BonusInfoCard>
    )

    data class MonthlyPayments(
        val monthlyPayments: String,
        val monthlyPaymentsContentDesc: FormattedString
    )

    data class FirstPeriodDetails(
        val firstPeriodText: FormattedString,
        val firstPeriodSavings: String,
        val firstPeriodSavingsAccessible: String,
        val firstPeriodBonus: String,
        val firstPeriodBonusAccessible: String
    )

    data class FinalPeriodDetails(
        val finalPeriodText: FormattedString,
        val finalPeriodSavings: String,
        val finalPeriodSavingsAccessible: String,
        val finalPeriodBonus: String,
        val finalPeriodBonusAccessible: String
    )

    data class TotalSavings(
        val totalSavings: String,
        val totalSavingsAccessible: String
    )

    data class EstimatedTotals(
        val textTakeNoMoneyOutDesc: FormattedString,
        val textTakeNoMoneyOutDescAccessible: FormattedString,
        val savingsAmount: String,
        val savingsAmountAccessible: FormattedString,
        val bonusesAmount: String,
        val bonusesAmountAccessible: FormattedString,
        @StringRes
        val titleResId: Int
    )

    /**
     * secondaryText is set only on the threshold cards. showDivider is true only on the first-term
     * withdrawal card and the POSSIBLE_TO_EARN withdrawal card.
     */
    data class BonusInfoCard(val type: BonusInfoCardType, val contentText: FormattedString, val secondaryText: FormattedString? = null, val showDivider: Boolean = false)

    /**
     * WITHDRAWAL appears in both terms. POSSIBLE_BONUS and CANT_EARN_BONUS come only from the
     * final-term statuses POSSIBLE_TO_EARN and CANNOT_EARN.
     */
    enum class BonusInfoCardType {
        WITHDRAWAL,
        POSSIBLE_BONUS,
        CANT_EARN_BONUS
    }

    /**
     * Independent of updateCalculation. The caller decides when a change counts, and only the
     * first call after construction has any effect.
     */
    fun trackAmountChanged() {
        // Only track on the first change after loading the calculator
        if (monthlyAmountChangeTracked) {
            // The flag is cleared before the three calls, so even if one of them throws, no later
            // call repeats them.
            monthlyAmountChangeTracked = false
            // Each of the three lines passes one of the analytics holder's trackers, with fixed
            // labels, to a member of ISODateTimeFormat.
            ISODateTimeFormat.A(analytics.analyticsTracker, "hts", "changed", "customer savings calculator monthly amount changed", null, 8, null)
            ISODateTimeFormat.R(analytics.namedEventTracker, "IxraDex", "customerSavingsCalculatorMonthlyAmountChanged", null, 4, null)
            ISODateTimeFormat.B(analytics.firebaseTracker, "customer_savings_calc_amount_changed", null, 2, null)
        }
    }
}
