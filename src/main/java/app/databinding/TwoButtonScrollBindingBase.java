/*
 * Base for the payment methods help binding, holding two secondary buttons and the root scroll
 * view; super gets 0 observable fields. inflate builds it from its layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class TwoButtonScrollBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final ScrollView scrollView;

    public TwoButtonScrollBindingBase(Object obj, View view, SecondaryButton firstButton, SecondaryButton secondButton, ScrollView scrollView) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
    }

    /** Inflates the savings help on ways to pay in (fragment_hts_help_payment_methods) through the app's mapper. */
    public static TwoButtonScrollBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; with attachToRoot true the tree is added to root as well
        // as returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_payment_methods, root, attachToRoot, null);
    }
}
