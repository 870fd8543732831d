/*
 * Immutable model of the final period's figures: an amount as a text resource, a label, a note,
 * and separate savings and bonus strings.
 */
package app.ui.calculator;

import app.text.TextResource;

public final class FinalPeriodSummary {
    public final TextResource amount;
    public final String finalPeriodBonusAccessible;
    public final String finalPeriodNote;
    public final String finalPeriodSavingsAccessible;
    public final String label;

    /**
     * The four String arguments are positional: label, savings string, note, then bonus string.
     */
    public FinalPeriodSummary(TextResource amount, String label, String finalPeriodSavingsAccessible, String finalPeriodNote, String finalPeriodBonusAccessible) {
        this.amount = amount;
        this.label = label;
        this.finalPeriodSavingsAccessible = finalPeriodSavingsAccessible;
        this.finalPeriodNote = finalPeriodNote;
        this.finalPeriodBonusAccessible = finalPeriodBonusAccessible;
    }
}
