package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class PreviousPaymentRowsBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;
    /**
     * Holds a title and three labelled rows. Subclasses choose which views fill each slot.
     */
    public final MultiColumnRowView dateRow;
    public final MultiColumnRowView incomeTaxRow;
    public final MultiColumnRowView taxableRow;
    public final TextView title;

    public PreviousPaymentRowsBinding(Object _bindingComponent, View _root, TextView title,
            MultiColumnRowView dateRow, MultiColumnRowView incomeTaxRow, MultiColumnRowView taxableRow) {
        // Zero observable fields.
        super(0, _root, _bindingComponent);
        this.title = title;
        this.dateRow = dateRow;
        this.incomeTaxRow = incomeTaxRow;
        this.taxableRow = taxableRow;
    }
}
