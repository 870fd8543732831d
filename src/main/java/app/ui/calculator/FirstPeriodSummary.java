/*
 * Immutable model of the first period's figures: an amount as a text resource, a label, a note,
 * and separate savings and bonus strings.
 */
package app.ui.calculator;

import app.text.TextResource;

public final class FirstPeriodSummary {
    public final TextResource amount;
    public final String firstPeriodBonusAccessible;
    public final String firstPeriodNote;
    public final String firstPeriodSavingsAccessible;
    public final String label;

    /**
     * The four String arguments are positional: label, savings string, note, then bonus string.
     */
    public FirstPeriodSummary(TextResource amount, String label, String firstPeriodSavingsAccessible, String firstPeriodNote, String firstPeriodBonusAccessible) {
        this.amount = amount;
        this.label = label;
        this.firstPeriodSavingsAccessible = firstPeriodSavingsAccessible;
        this.firstPeriodNote = firstPeriodNote;
        this.firstPeriodBonusAccessible = firstPeriodBonusAccessible;
    }
}
