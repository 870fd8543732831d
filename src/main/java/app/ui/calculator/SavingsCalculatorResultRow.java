/*
 * Immutable holder for one result row. It keeps a heading as both a resource id and text, display
 * strings paired with TextResource descriptions for a value and a label, and extra, extra-label
 * and footer descriptions, each set once in the constructor.
 */
package app.ui.calculator;

import app.text.TextResource;

public final class SavingsCalculatorResultRow {
    public final int headingRes;
    public final String headingText;
    public final TextResource headingDescription;
    public final TextResource valueDescription;
    public final String valueText;
    public final TextResource labelDescription;
    public final String labelText;
    public final TextResource extraDescription;
    public final TextResource extraLabelDescription;
    public final TextResource footerDescription;

    /**
     * The constructor checks no arguments, so any reference field may be null.
     */
    public SavingsCalculatorResultRow(int headingRes, String headingText, TextResource headingDescription, TextResource valueDescription, String valueText, TextResource labelDescription, String labelText, TextResource extraDescription, TextResource extraLabelDescription, TextResource footerDescription) {
        this.headingRes = headingRes;
        this.headingText = headingText;
        this.headingDescription = headingDescription;
        this.valueDescription = valueDescription;
        this.valueText = valueText;
        this.labelDescription = labelDescription;
        this.labelText = labelText;
        this.extraDescription = extraDescription;
        this.extraLabelDescription = extraLabelDescription;
        this.footerDescription = footerDescription;
    }
}
