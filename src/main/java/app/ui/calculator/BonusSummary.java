/*
 * Immutable model of a calculation's bonus summary. It holds the calculation date, the savings,
 * bonus and total amounts as text resources, plain-string versions of savings and bonus, and the
 * number of months.
 */
package app.ui.calculator;

import app.text.FormattedDate;
import app.text.TextResource;

public final class BonusSummary {
    public final TextResource bonusAmount;
    public final String bonusText;
    public final FormattedDate calculation;
    public final int months;
    public final TextResource savingsAmount;
    public final String savingsText;
    public final TextResource totalAmount;

    /**
     * Argument order differs from field order: calculation comes first, the savings and bonus
     * pairs come next, and months comes last.
     */
    public BonusSummary(FormattedDate calculation, TextResource savingsAmount, String savingsText, TextResource bonusAmount, String bonusText, TextResource totalAmount, int months) {
        this.calculation = calculation;
        this.savingsAmount = savingsAmount;
        this.savingsText = savingsText;
        this.bonusAmount = bonusAmount;
        this.bonusText = bonusText;
        this.totalAmount = totalAmount;
        this.months = months;
    }
}
