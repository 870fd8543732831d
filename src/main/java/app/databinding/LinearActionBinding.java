/*
 * Abstract binding holding a linear content layout and one secondary action button, stored as
 * passed in. inflate always creates the view with no parent through the framework's
 * inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class LinearActionBinding extends ViewDataBinding {
    public static final int VERSION_FLAG = 0;

    public final LinearLayout contentLayout;


    public final SecondaryButton actionButton;


    public LinearActionBinding(Object bindingComponent, View root, LinearLayout contentLayout, SecondaryButton secondaryButton) {
        // Zero observed local fields: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.actionButton = secondaryButton;
    }

    /** Inflates fragment_bank_account_menu (a bank's accounts to choose from) through the app's data-binder mapper. */
    public static LinearActionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params on the layout's root element are not applied.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_bank_account_menu, null, false, null);
    }
}
