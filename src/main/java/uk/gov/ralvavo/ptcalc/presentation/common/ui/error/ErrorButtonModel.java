/*
 * An immutable pair of an error button's int label and the ErrorItemButtonAction it triggers.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

public final class ErrorButtonModel {
    public final int label;
    public final ErrorItemButtonAction action;

    public ErrorButtonModel(int label, ErrorItemButtonAction action) {
        this.label = label;
        this.action = action;
    }
}
