/*
 * Holds a frame layout with a primary and a secondary button, and offers a static inflate that
 * creates the binding from the end-of-account interrupt layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FrameButtonsBinding extends ViewDataBinding {
    public static final int ZERO;

    public final FrameLayout frameLayout;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButton;

    static {
        ZERO = 0;
    }

    /**
     * Passes the binding component and root to ViewDataBinding with 0 as the local field count, so
     * this binding observes no fields of its own.
     */
    public FrameButtonsBinding(Object obj, View view, FrameLayout frameLayout, SecondaryButton secondaryButton, PrimaryButton primaryButton) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    /**
     * Inflates fragment_end_of_account_interrupt (the end-of-account interrupt) through the app's data-binder mapper.
     */
    public static FrameButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inferred generic return type casts the result to FrameButtonsBinding, and null is
        // passed as the binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_end_of_account_interrupt, parent, attachToParent, null);
    }
}
