/*
 * Abstract ViewDataBinding base that exposes a secondary button and a scroll view, with a static
 * inflate entry point for a help layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class SecondaryButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SecondaryButtonBaseBinding(final View view, final ScrollView scrollView, final Object o, final SecondaryButton secondaryButton) {
        // The component goes first and the root second, matching ViewDataBinding's constructor.
        // The 0 is its local field count, so this binding observes no fields.
        super(o, view, 0);
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
    }

    /**
     * Inflates fragment_self_assessment_payments_help_tax_returns
     * (the Self Assessment help's tax returns page) through the app's data-binder mapper.
     */
    public static SecondaryButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is returned as this type, so the binding class generated for that
        // layout must extend SecondaryButtonBaseBinding, or the caller gets a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_payments_help_tax_returns, parent, attachToParent, null);
    }

}
