/*
 * Keeps a SecondaryButton and a ScrollView as final fields, and inflates the Self Assessment help
 * refunds layout by its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class PenaltiesHelpBindingBaseTwo extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The component is the third parameter here, not the first as in the other bases, yet it still
     * goes first to ViewDataBinding, along with 0 observed fields.
     */
    public PenaltiesHelpBindingBaseTwo(View root, ScrollView scrollViewPar1, Object bindingComponent, SecondaryButton secondaryButtonPar1) {
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButtonPar1;
        this.scrollView = scrollViewPar1;

    }

    /**
     * Inflates fragment_self_assessment_payments_help_refunds
     * (the Self Assessment help's refunds page) through the app's data-binder mapper.
     */
    public static PenaltiesHelpBindingBaseTwo inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal's result is returned as this type, so whatever binding the mapper builds
        // for this layout must be a subclass of it, or the caller gets a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_payments_help_refunds, parent, attachToParent, null);
    }

}
