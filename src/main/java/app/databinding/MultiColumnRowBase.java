package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

import binding.BindingBase;

/**
 * Base for a multi column row with a label. It observes no nested bindings.
 */
public abstract class MultiColumnRowBase extends BindingBase {

    public static final int sDefaultIndex = 0;
    
    public final TextView htsSimpleRowTextView;
    public final MultiColumnRowView multiColumnRow;
    
    /**
     * The label argument is stored in htsSimpleRowTextView.
     */
    public MultiColumnRowBase(Object _bindingComponent, View _root, TextView label, MultiColumnRowView multiColumnRow) {
        super(0, _root, _bindingComponent);
        this.htsSimpleRowTextView = label;
        this.multiColumnRow = multiColumnRow;
    }
}
