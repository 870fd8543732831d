/*
 * Holds three secondary buttons of one layout as final fields and can inflate that layout on its
 * own, detached from any parent view.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class AbstractThreeButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final SecondaryButton thirdButton;
    public static final int DEFAULT_ID = 0;

    public AbstractThreeButtonsBinding(Object _bindingComponent, View _root, SecondaryButton firstButton, SecondaryButton secondButton, SecondaryButton thirdButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /** Inflates fragment_previous_payments_share_menu (the previous payments' download choices) through the app's mapper. */
    public static AbstractThreeButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the returned binding's root has no parent and
        // no layout parameters from one; the caller must add it to a view tree itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_previous_payments_share_menu, null, false, null);
    }
}
