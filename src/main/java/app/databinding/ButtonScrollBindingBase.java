/*
 * Base for a binding of a scroll view with one SecondaryButton, exposing both as final fields; its
 * static inflate builds the binding from a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ButtonScrollBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final SecondaryButton button;

    public final ScrollView scrollView;

    /**
     * Argument order is root, ScrollView, component, then button; the 0 passed up means the
     * binding observes no fields.
     */
    public ButtonScrollBindingBase(View view, ScrollView scrollView, Object obj, SecondaryButton secondaryButton) {
        super(obj, view, 0);
        this.button = secondaryButton;
        this.scrollView = scrollView;
    }

    /**
     * Inflates fragment_self_assessment_payments_help_penalties_charges
     * (the Self Assessment help's penalties and charges page) through the app's data-binder mapper.
     */
    public static ButtonScrollBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_payments_help_penalties_charges, parent, attachToParent, null);
    }
}
