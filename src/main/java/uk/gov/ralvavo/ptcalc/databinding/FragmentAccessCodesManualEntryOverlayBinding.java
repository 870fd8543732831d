/*
 * Declares the typed references for the manual access-code entry layout, which a subclass fills
 * from its bindings array. The constructor hands the root and local field count to
 * ViewDataBinding. It keeps the card, the text input, the submit button and the included toolbar
 * binding as public final fields. inflate builds an instance from the layout resource.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class FragmentAccessCodesManualEntryOverlayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callers pass views that are already cast. The local field count is how many observed fields
     * the subclass tracks; the subclass in this package passes 1, for the toolbar.
     */
    public FragmentAccessCodesManualEntryOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconButtonCardView overlayCard, TextInputView entryInput, PrimaryButton submitButton, BulletedTextView enterCodeRule1, BulletedTextView enterCodeRule2, TextView enterCodeTitle, TextView instructions, LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayCard = overlayCard;
        this.entryInput = entryInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
    public final uk.gov.ralvavo.components.organism.card.IconButtonCardView overlayCard;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView entryInput;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton submitButton;
    /**
     * Holds the included toolbar's own binding rather than a view, so the toolbar's views are
     * reached through it.
     */
    public final LayoutToolbarBinding toolbar;

    /** Inflates fragment_access_codes_manual_entry_overlay through the app's data-binder mapper. */
    public static FragmentAccessCodesManualEntryOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the last argument, so no DataBindingComponent is supplied. When
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_access_codes_manual_entry_overlay, root, attachToRoot, null);
    }
}
