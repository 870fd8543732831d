/*
 * Base binding for a transaction row that keeps a label TextView and a MultiColumnRowView as final
 * fields, with a static inflate that builds the row and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;


public abstract class MultiColumnRowBase extends ViewDataBinding {

    public static final int sDefaultIndex = 0;
    
    public final TextView htsSimpleRowTextView;
    public final MultiColumnRowView multiColumnRow;
    
    public MultiColumnRowBase(Object _bindingComponent, View _root, TextView label, MultiColumnRowView multiColumnRow) {
        // Registers no observed local fields.
        super(_bindingComponent, _root, 0);
        this.htsSimpleRowTextView = label;
        this.multiColumnRow = multiColumnRow;
    }

    /** Inflates layout_transaction_card, bound through the app's data-binder mapper. */
    public static MultiColumnRowBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generated binding for this layout must extend this class, as the generic result is
        // cast to it at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_transaction_card, root, attachToRoot, null);
    }
}
