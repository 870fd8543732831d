/*
 * Abstract binding base for a personal details screen: fourteen final view references filled in
 * constructor order, plus the Success state. UserDetailsFragmentBinding's setUiState stores the
 * state, sets dirty bit 1 and requests a rebind, and getUiState returns the last stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import app.yourdetails.state.Success;

/**
 * Base binding for the personal details screen. mUiState is read by the subclass in executeBindings() to fill
 * texts and card visibility.
 */
public abstract class UserDetailsBinding extends ViewDataBinding {
    /**
     * Public and writable: assigning it directly sets no dirty bit, so the views only show it at
     * the next setUiState or invalidateAll.
     */
    public Success mUiState;
    public final TextView postalAddressText;
    public final PrimaryCardView postalAddressCard;
    public final IconButtonCardView utrCard;
    /**
     * utrDivider and ninoDivider are plain Views; the subclass fills them from slots 15 and 20,
     * the copy-accessibility ids.
     */
    public final View utrDivider;
    public final View ninoDivider;
    public final TextView utrLabel;
    public final TextView utrValue;
    public final IconButtonCardView ninoCard;
    public final TextView ninoValue;
    public final TextView nameText;
    public final PrimaryCardView addressCard;
    public final TextView dateOfBirthText;
    public final LinearLayout yourDetailsContentContainer;
    public final SecondaryButton paperlessButton;

    public UserDetailsBinding(Object obj, View view, TextView textView, PrimaryCardView primaryCardView, IconButtonCardView iconButtonCardView, View view2, View view3, TextView textView2, TextView textView3, IconButtonCardView iconButtonCardView2, TextView textView4, TextView textView5, PrimaryCardView primaryCardView2, TextView textView6, LinearLayout linearLayout, SecondaryButton secondaryButton) {
        // Zero local observed fields: the state arrives as a plain object through setUiState, not
        // as an observable.
        super(obj, view, 0);
        this.postalAddressText = textView;
        this.postalAddressCard = primaryCardView;
        this.utrCard = iconButtonCardView;
        this.utrDivider = view2;
        this.ninoDivider = view3;
        this.utrLabel = textView2;
        this.utrValue = textView3;
        this.ninoCard = iconButtonCardView2;
        this.ninoValue = textView4;
        this.nameText = textView5;
        this.addressCard = primaryCardView2;
        this.dateOfBirthText = textView6;
        this.yourDetailsContentContainer = linearLayout;
        this.paperlessButton = secondaryButton;
    }

    /**
     * Null until the first setUiState call.
     */
    public Success getUiState() {
        return mUiState;
    }

    /** The state the details cards show; the subclass rebinds them. */
    public abstract void setUiState(Success uiState);
}
