/*
 * Abstract binding for fragment_tax_credits_header whose only instance field is a MessageBinding
 * named viewModel. The static inflate builds that layout through ViewDataBinding.inflateInternal
 * with no DataBindingComponent. Passing 1 as the local field count leaves one observable slot for
 * a subclass to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MessageBinding viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewModelBaseBinding(Object obj, View view, MessageBinding messageBinding) {
        super(obj, view, 1);
        this.viewModel = messageBinding;
    }

    /**
     * Inflates fragment_tax_credits_header (the tax credits summary's special circumstance message) through the app's
     * data-binder mapper.
     */
    public static ViewModelBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_header, parent, attachToParent, null);
    }
}
