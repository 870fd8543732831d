package app.ui.calculator;

import app.account.model.BonusTerm;
import account.HelpToSaveAccount;
import app.account.model.MoneyAmount;
import analytics.CrashlyticsRecorder;
import app.calc.YearMonthDayInput;
import display.BonusRates;
import app.events2.OneShot;
import helpers.FragmentViewBindingProperty;
import jvm.Intrinsics;
import lang.Unit;
import logging.HtsAnalyticsEventLogger;
import repository.AccountRepository;
import savings.SavingsCalculator;
import text.BonusOptions;
import text.FormattedDate;
import text.TextResource;
import tracker.AnalyticsTracker;
import tracking.AnalyticsContext;
import util.Preconditions;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.gov.ralvavo.helptosavecalculator.exceptions.InvalidRegularPaymentException;
import uk.gov.ralvavo.helptosavecalculator.models.FinalBonusStatus;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.domain.HelpToSaveAccount$CurrentBonusTerm;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString$DateFormat;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorViewModel$BonusInfoCardType;

/**
 * Builds the savings calculator screen state from the account held in the repository. Recalculated
 * state goes to mutableState, one-shot accessibility announcements to mutableEvents, and a missing
 * account is signalled once through mutableErrorState.
 */
public final class CustomerSavingsCalculatorViewModel extends ViewModel {
    public final AnalyticsContext dependencies;
    public final SavingsCalculator calculator;
    public final G_2 mutableState;
    public final G_2 state;
    public final G_2 mutableEvents;
    public final G_2 events;
    public final G_2 mutableErrorState;
    public boolean isFirstChange;
    public HelpToSaveAccount htsAccount;
    public BonusTerm firstPeriod;
    public BonusTerm finalPeriod;

    public CustomerSavingsCalculatorViewModel(AccountRepository accountRepository, AnalyticsContext dependencies, SavingsCalculator calculator) {
        this.dependencies = dependencies;
        this.calculator = calculator;
        this.mutableState = new G_2();
        state = this.mutableState;
        mutableEvents = new G_2();
        events = mutableEvents;
        mutableErrorState = new G_2();
        isFirstChange = true;
        // A null account is reported to Crashlytics only with consent, and it emits an error event
        // instead of state. htsAccount, firstPeriod and finalPeriod then stay unset, so later
        // calls to updateCalculation or buildPeriodDateRange throw.
        HelpToSaveAccount account = (HelpToSaveAccount) accountRepository.account;
        if (account == null) {
            CrashlyticsRecorder crashlyticsRecorder = dependencies.crashlyticsRecorder;
            if (crashlyticsRecorder.consentRepository.hasConsent()) {
                IllegalStateException exception = new IllegalStateException("Customer Savings Calculator missing hts account in repository.");
                crashlyticsRecorder.crashlytics.recordException(exception);
            }
            mutableErrorState.g(new OneShot(Unit.INSTANCE));
        } else {
            htsAccount = account;
            // Index 0 is taken as the first bonus term and index 1 as the final one. A list with
            // fewer than two terms throws here.
            firstPeriod = (BonusTerm) htsAccount.bonusTerms.get(0);
            finalPeriod = (BonusTerm) htsAccount.bonusTerms.get(1);
            // The initial state uses the minimum payment of 1.0, with emitEvents false so that
            // nothing is announced before the user moves the slider.
            updateCalculation(1.0, false);
        }
    }

    /**
     * Recomputes projected balance and bonus for a monthly payment, which must lie in 1.0 to 50.0
     * inclusive or InvalidRegularPaymentException is thrown. The first-term branch reports both
     * periods, and any other term reports only the final period. emitEvents controls whether the
     * spoken amount is published.
     */
    public final void updateCalculation(double monthlyPayment, boolean emitEvents) {
        try {
            HelpToSaveAccount account = this.htsAccount;
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("htsAccount");
                throw null;
            }
            HelpToSaveAccount$CurrentBonusTerm currentBonusTerm = account.currentBonusTerm;
            HelpToSaveAccount$CurrentBonusTerm firstTerm = HelpToSaveAccount$CurrentBonusTerm.FIRST;
            G_2 mutableEvents = this.mutableEvents;
            G_2 mutableState = this.mutableState;
            BonusTerm finalPeriod = this.finalPeriod;
            SavingsCalculator calculator = this.calculator;
            double noBonus = 0.0;
            // A missing balance or paid-in amount counts as 0.0, both here and in the final-period
            // branch.
            if (currentBonusTerm == firstTerm) {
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
                YearMonthDayInput monthEnd = FragmentViewBindingProperty.toYearMonthDay(account.thisMonthEndDate);
                BonusTerm firstPeriod = this.firstPeriod;
                if (firstPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstPeriod");
                    throw null;
                }
                Date firstPeriodEndDate = firstPeriod.endDate;
                YearMonthDayInput firstPeriodEnd = FragmentViewBindingProperty.toYearMonthDay(firstPeriodEndDate);
                if (finalPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalPeriod");
                    throw null;
                }
                YearMonthDayInput finalPeriodEnd = FragmentViewBindingProperty.toYearMonthDay(finalPeriod.endDate);
                double highestBalance = finalPeriod.balanceMustBeMoreThanForBonus.amount.doubleValue();
                calculator.getClass();
                // The bound is written negated so that NaN also fails it and is rejected.
                if (!(monthlyPayment <= 50.0) || !(monthlyPayment >= 1.0)) {
                    throw new InvalidRegularPaymentException(monthlyPayment);
                }
                double monthEndDay = monthEnd.julianDay();
                double finalPeriodEndDay = finalPeriodEnd.julianDay();
                double firstPeriodEndDay = firstPeriodEnd.julianDay();
                int monthsToFinalPeriodEnd = FragmentViewBindingProperty.monthsBetween(monthEndDay, finalPeriodEndDay);
                int monthsToFirstPeriodEnd = FragmentViewBindingProperty.monthsBetween(monthEndDay, firstPeriodEndDay);
                // Only the part of this month's payment not yet paid in is added.
                double balanceAfterThisMonth = balance + (monthlyPayment > paid ? monthlyPayment - paid : 0.0);
                // Example: balance 100, paid 20, payment 50, 10 months to the final end gives 100
                // + 30 + 500 = 630.
                double finalBalance = monthsToFinalPeriodEnd * monthlyPayment + balanceAfterThisMonth;
                double firstPeriodBalance = monthsToFirstPeriodEnd * monthlyPayment + balanceAfterThisMonth;
                Double highestBalanceOrNull = highestBalance;
                // The first-period figure is the larger of the account's required balance and the
                // projected first-period balance. It is used both for the first bonus and as the
                // baseline for the final bonus.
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
                // Example: a first-period highest balance of 400 gives a first bonus of 200. A
                // final balance of 630 then gives a final bonus of (630 - 400) / 2 = 115.
                double firstBonus = firstPeriodHighestBalance / two;
                // This is a fixed 24 months of payments, not the months remaining. It is shown as
                // the final-period savings amount.
                double savedOverTerm = 24 * monthlyPayment;
                double finalBonus = finalBalance > firstPeriodHighestBalance ? (finalBalance - firstPeriodHighestBalance) / two : noBonus;
                double totalBonus = firstBonus + finalBonus;
                double totalSavings = finalBalance + totalBonus;
                // The slider position truncates the payment, so 12.7 maps to position 12.
                int sliderPosition = (int) monthlyPayment;
                String monthlyPaymentText = Preconditions.formatAmount(monthlyPayment, false);
                TextResource monthlyPaymentDescription = new TextResource(R$string.hts_savings_calc_seek_control_content_desc, Preconditions.accessibleAmount(monthlyPayment), null);
                LabelledValue monthlyPaymentValue = new LabelledValue(monthlyPaymentText, monthlyPaymentDescription);
                String[] summaryArgs = new String[2];
                summaryArgs[0] = Preconditions.formatAmount(totalSavings, false);
                summaryArgs[1] = Preconditions.formatAmount(monthlyPayment, false);
                List summaryArgList = Preconditions.listOf(summaryArgs);
                FormattedDate summary = new FormattedDate(R$string.hts_customer_savings_calc_para_2, summaryArgList, 4);
                String[] summaryDescriptionArgs = new String[2];
                summaryDescriptionArgs[0] = Preconditions.accessibleAmount(totalSavings);
                summaryDescriptionArgs[1] = Preconditions.accessibleAmount(monthlyPayment);
                List summaryDescriptionArgList = Preconditions.listOf(summaryDescriptionArgs);
                TextResource summaryDescription = new TextResource(R$string.hts_customer_savings_calc_para_2_content_desc, summaryDescriptionArgList, 4);
                String finalBalanceText = Preconditions.formatAmount(finalBalance, false);
                TextResource finalBalanceDescription = new TextResource(R$string.hts_savings_calc_label_1_content_desc, Preconditions.accessibleAmount(finalBalance), null);
                String totalBonusText = Preconditions.formatAmount(totalBonus, false);
                TextResource totalBonusDescription = new TextResource(R$string.hts_savings_calc_label_2_content_desc, Preconditions.accessibleAmount(totalBonus), null);
                BonusSummary bonusSummary = new BonusSummary(summary, summaryDescription, finalBalanceText, finalBalanceDescription, totalBonusText, totalBonusDescription, R$string.hts_savings_calc_label_2);
                Date[] firstPeriodDates = new Date[2];
                Date openedDate = firstPeriodDates[0] = account.openedDate;
                firstPeriodDates[1] = firstPeriodEndDate;
                // Throws if the account has no opened date, which is needed for the first-period
                // range.
                Intrinsics.checkNotNull(openedDate);
                List firstPeriodDateList = Preconditions.listOf(firstPeriodDates);
                BonusOptions dateOptions = new BonusOptions(FormattedString$DateFormat.SHORT_MONTH_YEAR, false, 2);
                TextResource firstPeriodRange = new TextResource(R$string.hts_customer_savings_calc_first_period, firstPeriodDateList, dateOptions);
                FirstPeriodSummary firstPeriodSummary = new FirstPeriodSummary(firstPeriodRange, Preconditions.formatAmount(firstPeriodBalance, false), Preconditions.accessibleAmount(firstPeriodBalance), Preconditions.formatAmount(firstBonus, false), Preconditions.accessibleAmount(firstBonus));
                TextResource finalPeriodRange = buildPeriodDateRange();
                FinalPeriodSummary finalPeriodSummary = new FinalPeriodSummary(finalPeriodRange, Preconditions.formatAmount(savedOverTerm, false), Preconditions.accessibleAmount(savedOverTerm), Preconditions.formatAmount(finalBonus, false), Preconditions.accessibleAmount(finalBonus));
                BonusRates total = new BonusRates(Preconditions.formatAmount(totalSavings, false), Preconditions.accessibleAmount(totalSavings));
                TextResource withdrawalText = new TextResource(R$string.hts_customer_savings_calc_withdraw_info_card_bullet_2_first_period, null, 6);
                List bonusInfoCards = Preconditions.singletonList(new BonusInfoCard(CustomerSavingsCalculatorViewModel$BonusInfoCardType.WITHDRAWAL, withdrawalText, null, null, null, true, 28));
                mutableState.g(new CustomerSavingsCalculatorState(R$string.hts_customer_savings_calc_heading_first_period, sliderPosition, monthlyPaymentValue, bonusSummary, firstPeriodSummary, finalPeriodSummary, total, bonusInfoCards));
                if (emitEvents) {
                    mutableEvents.h(new OneShot(Preconditions.accessibleAmount(monthlyPayment)));
                }
            } else {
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
                YearMonthDayInput monthEnd = FragmentViewBindingProperty.toYearMonthDay(account.thisMonthEndDate);
                if (finalPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalPeriod");
                    throw null;
                }
                YearMonthDayInput finalPeriodEnd = FragmentViewBindingProperty.toYearMonthDay(finalPeriod.endDate);
                MoneyAmount highestBalanceAmount = finalPeriod.balanceMustBeMoreThanForBonus;
                double highestBalance = highestBalanceAmount.amount.doubleValue();
                double bonusEstimate = finalPeriod.bonusEstimate.amount.doubleValue();
                calculator.getClass();
                if (!(monthlyPayment <= 50.0) || !(monthlyPayment >= 1.0)) {
                    throw new InvalidRegularPaymentException(monthlyPayment);
                }
                int monthsToFinalPeriodEnd = FragmentViewBindingProperty.monthsBetween(monthEnd.julianDay(), finalPeriodEnd.julianDay());
                double finalBalance = monthsToFinalPeriodEnd * monthlyPayment + ((monthlyPayment > paid ? monthlyPayment - paid : 0.0) + balance);
                double two = 2;
                // The bonus so far is half of the growth above the required balance.
                double currentHighestBalance = bonusEstimate * two + highestBalance;
                Double currentHighestBalanceOrNull = currentHighestBalance;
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
                if (finalHighestBalance > highestBalance) {
                    finalBonus = (finalHighestBalance - highestBalance) / two;
                } else {
                    finalBonus = 0.0;
                }
                double totalSavings = finalBalance + finalBonus;
                // Balance reachable when paying the most allowed every remaining month.
                double maxPossibleBalance = balance + canPay + monthsToFinalPeriodEnd * 50;
                // EARNED is reported whenever there is any existing estimate. Otherwise the result
                // depends on whether paying 50 in every remaining month, plus this month's
                // allowance, could pass the required balance.
                FinalBonusStatus status = bonusEstimate > 0.0 ? FinalBonusStatus.EARNED
                        : maxPossibleBalance > highestBalance ? FinalBonusStatus.POSSIBLE_TO_EARN : FinalBonusStatus.CANNOT_EARN;
                String monthlyPaymentText = Preconditions.formatAmount(monthlyPayment, false);
                int sliderPosition = (int) monthlyPayment;
                TextResource monthlyPaymentDescription = new TextResource(R$string.hts_savings_calc_seek_control_content_desc, Preconditions.accessibleAmount(monthlyPayment), null);
                LabelledValue monthlyPaymentValue = new LabelledValue(monthlyPaymentText, monthlyPaymentDescription);
                String[] summaryArgs = new String[2];
                summaryArgs[0] = Preconditions.formatAmount(totalSavings, false);
                summaryArgs[1] = Preconditions.formatAmount(monthlyPayment, false);
                List summaryArgList = Preconditions.listOf(summaryArgs);
                FormattedDate summary = new FormattedDate(R$string.hts_customer_savings_calc_para_2, summaryArgList, 4);
                String[] summaryDescriptionArgs = new String[2];
                summaryDescriptionArgs[0] = Preconditions.accessibleAmount(totalSavings);
                summaryDescriptionArgs[1] = Preconditions.accessibleAmount(monthlyPayment);
                List summaryDescriptionArgList = Preconditions.listOf(summaryDescriptionArgs);
                TextResource summaryDescription = new TextResource(R$string.hts_customer_savings_calc_para_2_content_desc, summaryDescriptionArgList, 4);
                String finalBalanceText = Preconditions.formatAmount(finalBalance, false);
                TextResource finalBalanceDescription = new TextResource(R$string.hts_savings_calc_label_1_content_desc, Preconditions.accessibleAmount(finalBalance), null);
                String finalBonusText = Preconditions.formatAmount(finalBonus, false);
                TextResource finalBonusDescription = new TextResource(R$string.hts_savings_calc_label_2_final_period_content_desc, Preconditions.accessibleAmount(finalBonus), null);
                BonusSummary bonusSummary = new BonusSummary(summary, summaryDescription, finalBalanceText, finalBalanceDescription, finalBonusText, finalBonusDescription, R$string.hts_savings_calc_label_2_final_period);
                TextResource finalPeriodRange = buildPeriodDateRange();
                FinalPeriodSummary finalPeriodSummary = new FinalPeriodSummary(finalPeriodRange, Preconditions.formatAmount(finalBalance, false), Preconditions.accessibleAmount(finalBalance), Preconditions.formatAmount(finalBonus, false), Preconditions.accessibleAmount(finalBonus));
                // Info cards depend on the final bonus status.
                int ordinal = status.ordinal();
                List bonusInfoCards;
                // Ordinals 0, 1 and 2 are taken as EARNED, POSSIBLE_TO_EARN and CANNOT_EARN in the
                // order the status is chosen above. Reordering the enum would change which cards
                // are shown.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TextResource cantEarnText = new TextResource(R$string.hts_customer_savings_calc_cant_get_bonus_card_description_1, null, 6);
                        TextResource cantEarnAmount = new TextResource(R$string.hts_customer_savings_calc_cant_get_bonus_card_description_2, FragmentViewBindingProperty.formatMoney(highestBalanceAmount), null);
                        TextResource cantEarnAmountDescription = new TextResource(R$string.hts_customer_savings_calc_cant_get_bonus_card_description_2, FragmentViewBindingProperty.accessibleMoney(highestBalanceAmount), null);
                        bonusInfoCards = Preconditions.singletonList(new BonusInfoCard(CustomerSavingsCalculatorViewModel$BonusInfoCardType.CANT_EARN_BONUS, cantEarnText, cantEarnAmount, null, cantEarnAmountDescription, false, 40));
                    } else {
                        TextResource stillTimeText = new TextResource(R$string.hts_customer_savings_calc_still_time_for_bonus_card_description, FragmentViewBindingProperty.formatMoney(highestBalanceAmount),
                                null);
                        TextResource stillTimeDescription = new TextResource(R$string.hts_customer_savings_calc_still_time_for_bonus_card_description, FragmentViewBindingProperty.accessibleMoney(highestBalanceAmount),
                                null);
                        BonusInfoCard possibleBonusCard = new BonusInfoCard(CustomerSavingsCalculatorViewModel$BonusInfoCardType.POSSIBLE_BONUS, stillTimeText, null, stillTimeDescription, null, false, 52);
                        BonusInfoCard[] cards = new BonusInfoCard[2];
                        cards[0] = possibleBonusCard;
                        TextResource withdrawalText = new TextResource(R$string.hts_customer_savings_calc_withdraw_info_card_bullet_2_final_period,
                                null, 6);
                        cards[1] = new BonusInfoCard(CustomerSavingsCalculatorViewModel$BonusInfoCardType.WITHDRAWAL, withdrawalText, null, null, null, true, 28);
                        bonusInfoCards = Preconditions.listOf(cards);
                    }
                } else {
                    TextResource withdrawalText = new TextResource(R$string.hts_customer_savings_calc_withdraw_info_card_bullet_2_final_period, null, 6);
                    bonusInfoCards = Preconditions.singletonList(new BonusInfoCard(CustomerSavingsCalculatorViewModel$BonusInfoCardType.WITHDRAWAL, withdrawalText, null, null, null, false, 60));
                }
                // The final-period state passes null for the first-period summary and the total,
                // so the screen has to handle those being absent.
                mutableState.g(new CustomerSavingsCalculatorState(R$string.hts_customer_savings_calc_heading_final_period, sliderPosition, monthlyPaymentValue, bonusSummary, null, finalPeriodSummary, null, bonusInfoCards));
                if (emitEvents) {
                    mutableEvents.h(new OneShot(Preconditions.accessibleAmount(monthlyPayment)));
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The range runs from the first term's bonus-paid-on-or-after date to the final term's end
     * date. It throws if either term is unset.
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
        List dateList = Preconditions.listOf(dates);
        BonusOptions dateOptions = new BonusOptions(FormattedString$DateFormat.SHORT_MONTH_YEAR, false, 2);
        return new TextResource(R$string.hts_customer_savings_calc_final_period, dateList, dateOptions);
    }

    /**
     * Sends the change event to all three analytics sinks at most once per ViewModel instance.
     */
    public final void onAmountChanged() {
        // Only the first change is reported.
        if (isFirstChange) {
            isFirstChange = false;
            AnalyticsContext dependencies = this.dependencies;
            AnalyticsTracker.track(dependencies.analyticsTracker, "hts", "changed", "customer savings calculator monthly amount changed");
            HtsAnalyticsEventLogger.trackEvent$default(dependencies.repository, "IxraDex", "customerSavingsCalculatorMonthlyAmountChanged", null, 4);
            Preconditions.logEvent(dependencies.eventLogger, "customer_savings_calc_amount_changed");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
