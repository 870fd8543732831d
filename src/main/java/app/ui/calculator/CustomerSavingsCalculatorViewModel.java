/*
 * Backs a savings calculator screen. On construction it loads the account from the repository,
 * keeps the account's first two bonus terms and computes an initial projection without emitting
 * events. Each later call to updateCalculation checks the monthly payment and projects balances
 * and bonuses, either for both terms or for the final term only, depending on the account's
 * current term. It then publishes a complete SavingsCalculatorState through the state LiveData and
 * can also post the payment as a one-shot event, while onAmountChanged sends analytics the first
 * time the amount changes. If there is no account, only the error LiveData gets a value and later
 * calculations throw.
 */
package app.ui.calculator;

import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;
import analytics.CrashlyticsRecorder;
import uk.gov.ralvavo.helptosavecalculator.models.YearMonthDayInput;
import rates.BonusRates;
import app.events2.OneShot;
import app.support.FragmentViewBindingProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import uk.gov.ralvavo.helptosavecalculator.models.MonthsBetween;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator;
import app.text.BonusOptions;
import app.text.FormattedDate;
import app.text.TextResource;
import analytics.AnalyticsTracker;
import app.analytics8.AnalyticsContext;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.gov.ralvavo.helptosavecalculator.exceptions.InvalidRegularPaymentException;
import uk.gov.ralvavo.helptosavecalculator.models.FinalBonusStatus;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;
import calculator.BonusInfoKind;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

/**
 * Holds the account and its two bonus terms as shared state; only the constructor assigns them,
 * and updateCalculation and buildPeriodDateRange only read them.
 */
public final class CustomerSavingsCalculatorViewModel extends ViewModel {
    public final AnalyticsContext dependencies;
    public final SavingsCalculator calculator;
    public final MutableLiveData<SavingsCalculatorState> mutableState;
    /**
     * The same object as mutableState, so observers of state see every value set during a
     * calculation.
     */
    public final MutableLiveData<SavingsCalculatorState> state;
    public final MutableLiveData<OneShot> mutableEvents;
    /**
     * An alias of mutableEvents; each value it carries is the chosen payment formatted as text.
     */
    public final MutableLiveData<OneShot> events;
    /**
     * Receives a single OneShot holding Unit when the repository has no account; nothing else sets
     * it.
     */
    public final MutableLiveData<OneShot> mutableErrorState;
    /**
     * Starts true and is cleared by the first onAmountChanged call, which limits its analytics to
     * once per view model.
     */
    public boolean isFirstChange;
    /**
     * Stays null when the constructor finds no account, so every later calculation throws an
     * uninitialized-property error.
     */
    public IxraDexAccount htsAccount;
    /**
     * Index 0 and index 1 of the account's bonus terms; the first is used in calculations only
     * while the account is in its first term, but it is always needed for the final period date
     * range.
     */
    public BonusTerm firstPeriod;
    public BonusTerm finalPeriod;

    public CustomerSavingsCalculatorViewModel(AccountRepository accountRepository, AnalyticsContext dependencies, SavingsCalculator calculator) {
        this.dependencies = dependencies;
        this.calculator = calculator;
        this.mutableState = new MutableLiveData<>();
        state = this.mutableState;
        mutableEvents = new MutableLiveData();
        events = mutableEvents;
        mutableErrorState = new MutableLiveData();
        isFirstChange = true;
        // The repository is used only here and is not kept, so the account read now is the one
        // every later calculation uses.
        IxraDexAccount account = accountRepository.getAccount();
        if (account == null) {
            CrashlyticsRecorder crashlyticsRecorder = dependencies.crashReportingClient;
            // The exception is recorded only when analytics consent is given; the error signal
            // below is sent either way.
            if (crashlyticsRecorder.consentRepository.isAnalyticsConsented()) {
                IllegalStateException exception = new IllegalStateException("Customer Savings Calculator missing hts account in repository.");
                crashlyticsRecorder.crashlytics.recordException(exception);
            }
            mutableErrorState.setValue(new OneShot(Unit.INSTANCE));
        } else {
            htsAccount = account;
            // Requires at least two bonus terms, because indexes 0 and 1 are read directly and
            // fewer terms make construction fail.
            firstPeriod = (BonusTerm) htsAccount.bonusTerms.get(0);
            finalPeriod = (BonusTerm) htsAccount.bonusTerms.get(1);
            // Seeds the state with the lowest allowed payment, 1.0, and with emitEvents false, so
            // no one-shot event is posted for this initial value.
            updateCalculation(1.0, false);
        }
    }

    /**
     * Recomputes the projection for monthlyPayment and sets mutableState, and when emitEvents is
     * true it also posts the formatted payment. The payment must lie between 1.0 and 50.0
     * inclusive; otherwise InvalidRegularPaymentException is thrown before any state is set.
     */
    public final void updateCalculation(double monthlyPayment, boolean emitEvents) {
        try {
            IxraDexAccount account = this.htsAccount;
            // htsAccount is null only when construction found no account, so calling this method
            // then throws here.
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("htsAccount");
                throw null;
            }
            IxraDexAccount$CurrentBonusTerm currentBonusTerm = account.currentBonusTerm;
            IxraDexAccount$CurrentBonusTerm firstTerm = IxraDexAccount$CurrentBonusTerm.FIRST;
            MutableLiveData mutableEvents = this.mutableEvents;
            MutableLiveData mutableState = this.mutableState;
            BonusTerm finalPeriod = this.finalPeriod;
            SavingsCalculator calculator = this.calculator;
            double noBonus = 0.0;
            // The account's current term chooses the branch: FIRST projects both terms, and any
            // other value projects the final term only.
            if (currentBonusTerm == firstTerm) {
                MoneyAmount balanceAmount = account.balance;
                BigDecimal balanceValue;
                double balance;
                // A missing balance or a missing amount counts as zero; the paid-in amount below
                // follows the same rule.
                if (balanceAmount != null && (balanceValue = balanceAmount.amount) != null) {
                    balance = balanceValue.doubleValue();
                } else {
                    balance = 0.0;
                }
                MoneyAmount paidAmount = account.paidInThisMonth;
                BigDecimal paidValue;
                double paid;
                if (paidAmount != null && (paidValue = paidAmount.amount) != null) {
                    paid = paidValue.doubleValue();
                } else {
                    paid = 0.0;
                }
                // This month's end is the starting point for every month count below.
                YearMonthDayInput monthEnd = FragmentViewBindingProperty.toDateParts(account.thisMonthEndDate);
                BonusTerm firstPeriod = this.firstPeriod;
                if (firstPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstPeriod");
                    throw null;
                }
                Date firstPeriodEndDate = firstPeriod.endDate;
                YearMonthDayInput firstPeriodEnd = FragmentViewBindingProperty.toDateParts(firstPeriodEndDate);
                if (finalPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalPeriod");
                    throw null;
                }
                YearMonthDayInput finalPeriodEnd = FragmentViewBindingProperty.toDateParts(finalPeriod.endDate);
                // The final term's balanceMustBeMoreThanForBonus serves as the floor for the
                // first-term highest balance.
                double highestBalance = finalPeriod.balanceMustBeMoreThanForBonus.amount.doubleValue();
                // Forces a NullPointerException if no calculator was injected.
                calculator.getClass();
                // The comparisons are negated, so NaN, which fails both of them, is rejected too.
                if (!(monthlyPayment <= 50.0) || !(monthlyPayment >= 1.0)) {
                    throw new InvalidRegularPaymentException(monthlyPayment);
                }
                double monthEndDay = monthEnd.toMillis();
                double finalPeriodEndDay = finalPeriodEnd.toMillis();
                double firstPeriodEndDay = firstPeriodEnd.toMillis();
                // Whole months from this month's end to each term end; each of those months adds
                // one full payment.
                int monthsToFinalPeriodEnd = MonthsBetween.monthsBetween(monthEndDay, finalPeriodEndDay);
                int monthsToFirstPeriodEnd = MonthsBetween.monthsBetween(monthEndDay, firstPeriodEndDay);
                // Only the part of this month's payment not yet paid in is added.
                double balanceAfterThisMonth = balance + (monthlyPayment > paid ? monthlyPayment - paid : 0.0);
                // Example: balance 100, paid-in 20, payment 50, 10 months to the first end and 34
                // to the final end give 130 after this month, firstPeriodBalance 630 and
                // finalBalance 1830.
                double finalBalance = monthsToFinalPeriodEnd * monthlyPayment + balanceAfterThisMonth;
                double firstPeriodBalance = monthsToFirstPeriodEnd * monthlyPayment + balanceAfterThisMonth;
                Double highestBalanceOrNull = highestBalance;
                // The first-term highest balance is the larger of the floor and
                // firstPeriodBalance, so a floor of 80 against 630 projected gives 630.
                if (!(highestBalance > firstPeriodBalance)) {
                    highestBalanceOrNull = null;
                }
                double firstPeriodHighestBalance;
                if (highestBalanceOrNull != null) {
                    firstPeriodHighestBalance = highestBalanceOrNull;
                } else {
                    firstPeriodHighestBalance = firstPeriodBalance;
                }
                double two = 2;
                // Half of the first-term highest balance, so 630 gives a first bonus of 315.
                double firstBonus = firstPeriodHighestBalance / two;
                // Two years of payments at the chosen rate, shown in the final period summary; it
                // uses no account dates.
                double savedOverTerm = 24 * monthlyPayment;
                // Half the growth beyond the first-term highest balance, and never negative: (1830
                // - 630) / 2 = 600, so the total bonus is 915 and total savings are 2745.
                double finalBonus = finalBalance > firstPeriodHighestBalance ? (finalBalance - firstPeriodHighestBalance) / two : noBonus;
                double totalBonus = firstBonus + finalBonus;
                double totalSavings = finalBalance + totalBonus;
                // The cast truncates toward zero, so a payment of 12.75 puts the slider at 12.
                int sliderPosition = (int) monthlyPayment;
                // The formatDoubleDigits strings feed visible text and the formatDoubleAsText
                // strings feed the description resources; every amount below follows this pairing.
                String monthlyPaymentText = DateExtensionsKtKt.formatDoubleDigits(monthlyPayment, false);
                TextResource monthlyPaymentDescription = new TextResource(R.string.hts_savings_calc_seek_control_content_desc, DateExtensionsKtKt.formatDoubleAsText(monthlyPayment), null);
                LabelledValue monthlyPaymentValue = new LabelledValue(monthlyPaymentText, monthlyPaymentDescription);
                String[] summaryArgs = new String[2];
                summaryArgs[0] = DateExtensionsKtKt.formatDoubleDigits(totalSavings, false);
                summaryArgs[1] = DateExtensionsKtKt.formatDoubleDigits(monthlyPayment, false);
                List summaryArgList = CollectionsKt.listOf(summaryArgs);
                FormattedDate summary = new FormattedDate(R.string.hts_customer_savings_calc_para_2, summaryArgList, 4);
                String[] summaryDescriptionArgs = new String[2];
                summaryDescriptionArgs[0] = DateExtensionsKtKt.formatDoubleAsText(totalSavings);
                summaryDescriptionArgs[1] = DateExtensionsKtKt.formatDoubleAsText(monthlyPayment);
                List summaryDescriptionArgList = CollectionsKt.listOf(summaryDescriptionArgs);
                TextResource summaryDescription = new TextResource(R.string.hts_customer_savings_calc_para_2_content_desc, summaryDescriptionArgList, 4);
                String finalBalanceText = DateExtensionsKtKt.formatDoubleDigits(finalBalance, false);
                TextResource finalBalanceDescription = new TextResource(R.string.hts_savings_calc_label_1_content_desc, DateExtensionsKtKt.formatDoubleAsText(finalBalance), null);
                String totalBonusText = DateExtensionsKtKt.formatDoubleDigits(totalBonus, false);
                TextResource totalBonusDescription = new TextResource(R.string.hts_savings_calc_label_2_content_desc, DateExtensionsKtKt.formatDoubleAsText(totalBonus), null);
                BonusSummary bonusSummary = new BonusSummary(summary, summaryDescription, finalBalanceText, finalBalanceDescription, totalBonusText, totalBonusDescription, R.string.hts_savings_calc_label_2);
                Date[] firstPeriodDates = new Date[2];
                Date openedDate = firstPeriodDates[0] = account.accountOpened;
                firstPeriodDates[1] = firstPeriodEndDate;
                // Fails when accountOpened is null, and the throwable leaves through the catch
                // below.
                Intrinsics.checkNotNull(openedDate);
                List firstPeriodDateList = CollectionsKt.listOf(firstPeriodDates);
                // The first period is shown in short month-year form, from the account's opening
                // date to the end of the first term.
                BonusOptions dateOptions = new BonusOptions(FormattedString.DateFormat.SHORT_MONTH_YEAR, false, 2);
                TextResource firstPeriodRange = new TextResource(R.string.hts_customer_savings_calc_first_period, firstPeriodDateList, dateOptions);
                FirstPeriodSummary firstPeriodSummary = new FirstPeriodSummary(firstPeriodRange, DateExtensionsKtKt.formatDoubleDigits(firstPeriodBalance, false), DateExtensionsKtKt.formatDoubleAsText(firstPeriodBalance), DateExtensionsKtKt.formatDoubleDigits(firstBonus, false), DateExtensionsKtKt.formatDoubleAsText(firstBonus));
                // The final period range starts at the first term's bonusPaidOnOrAfter date, not
                // at the first term's end date.
                TextResource finalPeriodRange = buildPeriodDateRange();
                FinalPeriodSummary finalPeriodSummary = new FinalPeriodSummary(finalPeriodRange, DateExtensionsKtKt.formatDoubleDigits(savedOverTerm, false), DateExtensionsKtKt.formatDoubleAsText(savedOverTerm), DateExtensionsKtKt.formatDoubleDigits(finalBonus, false), DateExtensionsKtKt.formatDoubleAsText(finalBonus));
                BonusRates total = new BonusRates(DateExtensionsKtKt.formatDoubleDigits(totalSavings, false), DateExtensionsKtKt.formatDoubleAsText(totalSavings));
                TextResource withdrawalText = new TextResource(R.string.hts_customer_savings_calc_withdraw_info_card_bullet_2_first_period, null, 6);
                List bonusInfoCards = CollectionsKt.listOf(new BonusInfoCard(BonusInfoKind.SUMMARY, withdrawalText, null, null, null, true, 28));
                // setValue delivers at once and must run on the main thread, while the event below
                // uses postValue and arrives later on the main thread.
                mutableState.setValue(new SavingsCalculatorState(R.string.hts_customer_savings_calc_heading_first_period, sliderPosition, monthlyPaymentValue, bonusSummary, firstPeriodSummary, finalPeriodSummary, total, bonusInfoCards));
                if (emitEvents) {
                    mutableEvents.postValue(new OneShot(DateExtensionsKtKt.formatDoubleAsText(monthlyPayment)));
                }
            } else {
                // The final-term branch applies the same zero defaults to balance and paid-in, and
                // also reads canPayInThisMonth in the same way.
                MoneyAmount balanceAmount = account.balance;
                BigDecimal balanceValue;
                double balance;
                if (balanceAmount != null && (balanceValue = balanceAmount.amount) != null) {
                    balance = balanceValue.doubleValue();
                } else {
                    balance = 0.0;
                }
                MoneyAmount paidAmount = account.paidInThisMonth;
                BigDecimal paidValue;
                double paid;
                if (paidAmount != null && (paidValue = paidAmount.amount) != null) {
                    paid = paidValue.doubleValue();
                } else {
                    paid = 0.0;
                }
                MoneyAmount canPayAmount = account.canPayInThisMonth;
                BigDecimal canPayValue;
                double canPay;
                if (canPayAmount != null && (canPayValue = canPayAmount.amount) != null) {
                    canPay = canPayValue.doubleValue();
                } else {
                    canPay = 0.0;
                }
                YearMonthDayInput monthEnd = FragmentViewBindingProperty.toDateParts(account.thisMonthEndDate);
                if (finalPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalPeriod");
                    throw null;
                }
                YearMonthDayInput finalPeriodEnd = FragmentViewBindingProperty.toDateParts(finalPeriod.endDate);
                MoneyAmount highestBalanceAmount = finalPeriod.balanceMustBeMoreThanForBonus;
                double highestBalance = highestBalanceAmount.amount.doubleValue();
                // A positive bonusEstimate marks the bonus as earned in the status below.
                double bonusEstimate = finalPeriod.bonusEstimate.amount.doubleValue();
                calculator.getClass();
                if (!(monthlyPayment <= 50.0) || !(monthlyPayment >= 1.0)) {
                    throw new InvalidRegularPaymentException(monthlyPayment);
                }
                // Only the final term matters here, so just one month count is taken.
                int monthsToFinalPeriodEnd = MonthsBetween.monthsBetween(monthEnd.toMillis(), finalPeriodEnd.toMillis());
                // Example: balance 1200, nothing paid in yet, payment 25 and 12 months left give
                // 12 * 25 + 25 + 1200 = 1525.
                double finalBalance = monthsToFinalPeriodEnd * monthlyPayment + ((monthlyPayment > paid ? monthlyPayment - paid : 0.0) + balance);
                double two = 2;
                // The bonus so far is half of the growth above the required balance.
                double currentHighestBalance = bonusEstimate * two + highestBalance;
                Double currentHighestBalanceOrNull = currentHighestBalance;
                // The larger of the estimate-implied balance and the projection is used; with a
                // floor of 1000 and an estimate of 100 that is max(1200, 1525) = 1525.
                if (!(currentHighestBalance > finalBalance)) {
                    currentHighestBalanceOrNull = null;
                }
                double finalHighestBalance;
                if (currentHighestBalanceOrNull != null) {
                    finalHighestBalance = currentHighestBalanceOrNull;
                } else {
                    finalHighestBalance = finalBalance;
                }
                double finalBonus;
                // Half of the highest balance above the floor, or zero otherwise: (1525 - 1000) /
                // 2 = 262.5, which gives total savings of 1787.5.
                if (finalHighestBalance > highestBalance) {
                    finalBonus = (finalHighestBalance - highestBalance) / two;
                } else {
                    finalBonus = 0.0;
                }
                double totalSavings = finalBalance + finalBonus;
                // Balance reachable when paying the most allowed every remaining month.
                double maxPossibleBalance = balance + canPay + monthsToFinalPeriodEnd * 50;
                // A positive estimate wins even when the reachable maximum stays below the floor;
                // otherwise a maximum equal to the floor counts as CANNOT_EARN.
                FinalBonusStatus status = bonusEstimate > 0.0 ? FinalBonusStatus.EARNED
                        : maxPossibleBalance > highestBalance ? FinalBonusStatus.POSSIBLE_TO_EARN : FinalBonusStatus.CANNOT_EARN;
                String monthlyPaymentText = DateExtensionsKtKt.formatDoubleDigits(monthlyPayment, false);
                int sliderPosition = (int) monthlyPayment;
                TextResource monthlyPaymentDescription = new TextResource(R.string.hts_savings_calc_seek_control_content_desc, DateExtensionsKtKt.formatDoubleAsText(monthlyPayment), null);
                LabelledValue monthlyPaymentValue = new LabelledValue(monthlyPaymentText, monthlyPaymentDescription);
                String[] summaryArgs = new String[2];
                summaryArgs[0] = DateExtensionsKtKt.formatDoubleDigits(totalSavings, false);
                summaryArgs[1] = DateExtensionsKtKt.formatDoubleDigits(monthlyPayment, false);
                List summaryArgList = CollectionsKt.listOf(summaryArgs);
                FormattedDate summary = new FormattedDate(R.string.hts_customer_savings_calc_para_2, summaryArgList, 4);
                String[] summaryDescriptionArgs = new String[2];
                summaryDescriptionArgs[0] = DateExtensionsKtKt.formatDoubleAsText(totalSavings);
                summaryDescriptionArgs[1] = DateExtensionsKtKt.formatDoubleAsText(monthlyPayment);
                List summaryDescriptionArgList = CollectionsKt.listOf(summaryDescriptionArgs);
                TextResource summaryDescription = new TextResource(R.string.hts_customer_savings_calc_para_2_content_desc, summaryDescriptionArgList, 4);
                String finalBalanceText = DateExtensionsKtKt.formatDoubleDigits(finalBalance, false);
                TextResource finalBalanceDescription = new TextResource(R.string.hts_savings_calc_label_1_content_desc, DateExtensionsKtKt.formatDoubleAsText(finalBalance), null);
                String finalBonusText = DateExtensionsKtKt.formatDoubleDigits(finalBonus, false);
                TextResource finalBonusDescription = new TextResource(R.string.hts_savings_calc_label_2_final_period_content_desc, DateExtensionsKtKt.formatDoubleAsText(finalBonus), null);
                BonusSummary bonusSummary = new BonusSummary(summary, summaryDescription, finalBalanceText, finalBalanceDescription, finalBonusText, finalBonusDescription, R.string.hts_savings_calc_label_2_final_period);
                TextResource finalPeriodRange = buildPeriodDateRange();
                FinalPeriodSummary finalPeriodSummary = new FinalPeriodSummary(finalPeriodRange, DateExtensionsKtKt.formatDoubleDigits(finalBalance, false), DateExtensionsKtKt.formatDoubleAsText(finalBalance), DateExtensionsKtKt.formatDoubleDigits(finalBonus, false), DateExtensionsKtKt.formatDoubleAsText(finalBonus));
                // Info cards depend on the final bonus status.
                int ordinal = status.ordinal();
                List bonusInfoCards;
                // Cards are chosen by the status's declaration position. Position 0 gets one
                // summary card, position 1 gets an alert card plus a summary card, position 2 gets
                // a warning card, and any other position throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TextResource cantEarnText = new TextResource(R.string.hts_customer_savings_calc_cant_get_bonus_card_description_1, null, 6);
                        // The floor amount is used twice: formatMoney produces it for the visible
                        // text and bigDecimalToString produces it for the description.
                        TextResource cantEarnAmount = new TextResource(R.string.hts_customer_savings_calc_cant_get_bonus_card_description_2, FragmentViewBindingProperty.formatMoney(highestBalanceAmount), null);
                        TextResource cantEarnAmountDescription = new TextResource(R.string.hts_customer_savings_calc_cant_get_bonus_card_description_2, FragmentViewBindingProperty.bigDecimalToString(highestBalanceAmount), null);
                        bonusInfoCards = CollectionsKt.listOf(new BonusInfoCard(BonusInfoKind.WARNING, cantEarnText, cantEarnAmount, null, cantEarnAmountDescription, false, 40));
                    } else {
                        TextResource stillTimeText = new TextResource(R.string.hts_customer_savings_calc_still_time_for_bonus_card_description, FragmentViewBindingProperty.formatMoney(highestBalanceAmount),
                                null);
                        TextResource stillTimeDescription = new TextResource(R.string.hts_customer_savings_calc_still_time_for_bonus_card_description, FragmentViewBindingProperty.bigDecimalToString(highestBalanceAmount),
                                null);
                        BonusInfoCard possibleBonusCard = new BonusInfoCard(BonusInfoKind.ALERT, stillTimeText, null, stillTimeDescription, null, false, 52);
                        BonusInfoCard[] cards = new BonusInfoCard[2];
                        cards[0] = possibleBonusCard;
                        TextResource withdrawalText = new TextResource(R.string.hts_customer_savings_calc_withdraw_info_card_bullet_2_final_period,
                                null, 6);
                        cards[1] = new BonusInfoCard(BonusInfoKind.SUMMARY, withdrawalText, null, null, null, true, 28);
                        bonusInfoCards = CollectionsKt.listOf(cards);
                    }
                } else {
                    TextResource withdrawalText = new TextResource(R.string.hts_customer_savings_calc_withdraw_info_card_bullet_2_final_period, null, 6);
                    bonusInfoCards = CollectionsKt.listOf(new BonusInfoCard(BonusInfoKind.SUMMARY, withdrawalText, null, null, null, false, 60));
                }
                // Unlike the first-term state, the final-term state has no first period summary
                // and no total.
                mutableState.setValue(new SavingsCalculatorState(R.string.hts_customer_savings_calc_heading_final_period, sliderPosition, monthlyPaymentValue, bonusSummary, null, finalPeriodSummary, null, bonusInfoCards));
                if (emitEvents) {
                    mutableEvents.postValue(new OneShot(DateExtensionsKtKt.formatDoubleAsText(monthlyPayment)));
                }
            }
        } catch (Throwable throwable) {
            // Whatever was thrown, including InvalidRegularPaymentException, reaches the caller
            // unchanged and unwrapped, so callers see its original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the final period label, from the first term's bonusPaidOnOrAfter to the final term's
     * end date, in short month-year form. Both terms must be set, so it throws when the
     * constructor found no account.
     */
    public final TextResource buildPeriodDateRange() {
        Date[] dates = new Date[2];
        BonusTerm firstPeriod = this.firstPeriod;
        if (firstPeriod == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPeriod");
            throw null;
        }
        dates[0] = firstPeriod.bonusPaidOnOrAfter;
        BonusTerm finalPeriod = this.finalPeriod;
        if (finalPeriod == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finalPeriod");
            throw null;
        }
        dates[1] = finalPeriod.endDate;
        List dateList = CollectionsKt.listOf(dates);
        BonusOptions dateOptions = new BonusOptions(FormattedString.DateFormat.SHORT_MONTH_YEAR, false, 2);
        return new TextResource(R.string.hts_customer_savings_calc_final_period, dateList, dateOptions);
    }

    /**
     * Call this on each amount change; the flag lets the tracker, audit and event clients hear of
     * a change only once per view model instance.
     */
    public final void onAmountChanged() {
        // Only the first change is reported.
        if (isFirstChange) {
            isFirstChange = false;
            AnalyticsContext dependencies = this.dependencies;
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, "hts", "changed", "customer savings calculator monthly amount changed");
            dependencies.auditClient.logEventWithDetails(new java.util.HashMap(), "IxraDex", "customerSavingsCalculatorMonthlyAmountChanged");
            dependencies.eventAnalyticsClient.logParamEvent("customer_savings_calc_amount_changed", null);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
