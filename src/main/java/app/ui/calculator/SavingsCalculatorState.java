/*
 * Immutable snapshot of what the savings calculator screen shows: the savings and bonus period
 * lengths in months, a headline, the bonus summary, the first- and final-period summaries, the
 * rates used, and the list of bonus information cards.
 */
package app.ui.calculator;

import rates.BonusRates;

import java.util.List;

public final class SavingsCalculatorState {
    public final List<BonusInfoCard> bonusInfoCards;
    public final BonusSummary bonusSummary;
    public final int bonusPeriodMonths;
    public final FinalPeriodSummary finalPeriodSummary;
    public final FirstPeriodSummary firstPeriodSummary;
    public final LabelledValue headline;
    public final BonusRates rates;
    public final int savingsPeriodMonths;

    public SavingsCalculatorState(int savingsPeriodMonths, int bonusPeriodMonths, LabelledValue headline, BonusSummary bonusSummary, FirstPeriodSummary firstPeriodSummary, FinalPeriodSummary finalPeriodSummary, BonusRates rates, List<BonusInfoCard> bonusInfoCards) {
        this.savingsPeriodMonths = savingsPeriodMonths;
        this.bonusPeriodMonths = bonusPeriodMonths;
        this.headline = headline;
        this.bonusSummary = bonusSummary;
        this.firstPeriodSummary = firstPeriodSummary;
        this.finalPeriodSummary = finalPeriodSummary;
        this.rates = rates;
        // The card list is stored as given without a copy, so later changes to the caller's list
        // show through this state.
        this.bonusInfoCards = bonusInfoCards;
    }
}
