/*
 * Declares the typed references for the overlay options menu layout: one secondary button, one
 * primary button and one Heading5. The constructor stores each reference in a public field named
 * after its type. inflate builds the binding without a parent view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public abstract class FragmentAccessCodesOverlayOptionsMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass passes slots 3, 2 and 1 in this order. Each argument is stored by position,
     * whatever its parameter name.
     */
    public FragmentAccessCodesOverlayOptionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SecondaryButton manualCodeTitle, PrimaryButton title, Heading5 description
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = manualCodeTitle;
        this.primaryButton = title;
        this.heading = description;
    }
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;
    public final uk.gov.ralvavo.components.atom.heading.Heading5 heading;

    /**
     * Inflates fragment_access_codes_overlay_options_menu (the overlay's options sheet) through the app's data-binder mapper.
     */
    public static FragmentAccessCodesOverlayOptionsMenuBinding inflate(LayoutInflater inflater) {
        // Always inflates with a null parent and attachToRoot false. The caller must add the
        // returned root to a container itself, and the root's own layout_ attributes are not
        // applied at inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_overlay_options_menu, null, false, null);
    }
}
