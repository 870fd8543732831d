/*
 * Abstract binding that holds the views of a summary layout: total, fee and balance summary rows,
 * three multi-column rows, labels, a note and a container layout. The constructor only stores each
 * view it is given in the field of the same name. Its parameter order differs from the order of
 * the fields, so callers must pass views by position, not in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class SummaryRowsBinding extends LayoutBinding {

    /**
     * extraRowOne, extraRowTwo and secondColumnRow come late in the parameter list, after the
     * labels and the container.
     */
    public final MultiColumnRowView extraRowOne;


    public final MultiColumnRowView extraRowTwo;


    public final MultiColumnRowView firstColumnRow;


    public final SummaryRowView feeRow;


    public final SummaryRowView totalRow;


    public final SummaryRowView balanceRow;


    public final LinearLayout containerLayout;


    /**
     * Declared together, but each is assigned from its own constructor parameter.
     */
    public final TextView feeLabel, labelOne, labelTwo, noteText;


    public final MultiColumnRowView secondColumnRow;


    public SummaryRowsBinding(Object bindingComponent, View root, SummaryRowView totalRow, MultiColumnRowView firstColumnRow, MultiColumnRowView secondColumnRow, SummaryRowView balanceRow, TextView labelOne, TextView labelTwo, SummaryRowView feeRow, TextView feeLabel, LinearLayout containerLayout, TextView noteText, MultiColumnRowView extraRowOne, MultiColumnRowView extraRowTwo) {
        // Passes 0 as LayoutBinding's leading integer, with the root and the binding component
        // after it.
        super(0, root, bindingComponent);
        this.totalRow = totalRow;
        this.firstColumnRow = firstColumnRow;
        this.secondColumnRow = secondColumnRow;
        this.balanceRow = balanceRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.feeRow = feeRow;
        this.feeLabel = feeLabel;
        this.containerLayout = containerLayout;
        this.noteText = noteText;
        this.extraRowOne = extraRowOne;
        this.extraRowTwo = extraRowTwo;
    }
}
