/*
 * Base binding for a payment row. It holds the row's three views as final fields, set once in the
 * constructor, and the payment model that the concrete subclass reads when it rebinds.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.expandable.ExpandingRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentViewModel;

public abstract class LayoutTaxCreditsPaymentRowBinding extends ViewDataBinding {
    public final MultiColumnRowView startRow;
    public final ExpandingRowView expandingRow;
    public final MultiColumnRowView endRow;
    /**
     * Read in the subclass's executeBindings; no setter for it is declared here.
     */
    public TaxCreditsPaymentViewModel mPaymentViewModel;

    public LayoutTaxCreditsPaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiColumnRowView startRow
        , ExpandingRowView expandingRow
        , MultiColumnRowView endRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startRow = startRow;
        this.expandingRow = expandingRow;
        this.endRow = endRow;
    }
}
