/*
 * Declares the binding for the acknowledgements layout. The public toolbar field holds the
 * included toolbar's own binding. inflate builds the binding from the layout resource without a
 * DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentAcknowledgementsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1, for the toolbar.
     */
    public FragmentAcknowledgementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout licences, LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public final LayoutToolbarBinding toolbar;

    /**
     * Inflates fragment_acknowledgements and binds it through the app's data-binder mapper.
     */
    public static FragmentAcknowledgementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acknowledgements, root, attachToRoot, null);
    }
}
