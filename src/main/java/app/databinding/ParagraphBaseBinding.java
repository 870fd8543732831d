/*
 * Base binding for the how-long-payments-take page, with no views or variables of its own; inflate
 * builds the page through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class ParagraphBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Parameters run count, root, component, which is the reverse of ViewDataBinding's order; the
     * super call restores that order.
     */
    public ParagraphBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates fragment_how_long_payments_take (how long bank transfers take) through the app's data-binder mapper.
     */
    public static ParagraphBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_long_payments_take, parent, attachToParent, null);
    }
}
