package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

import binding.BindingBase;

/**
 * Base for the how much to pay screen. It holds its input, buttons and cards as final references.
 */
public abstract class HowMuchToPayBase extends BindingBase {

    public static final int sDefaultIndex = 0;
    
    public final PrimaryButton howMuchToPayContinueButton;
    public final CurrencyInputView howMuchToPayInput;
    public final NestedScrollView payDifferentAmountLayout;
    public final SecondaryButton unableToPayButton;
    public final PrimaryCardView unableToPayCard;
    
    public HowMuchToPayBase(Object _bindingComponent, View _root, PrimaryButton howMuchToPayContinueButton, CurrencyInputView howMuchToPayInput, NestedScrollView payDifferentAmountLayout, SecondaryButton unableToPayButton, PrimaryCardView unableToPayCard) {
        // Passing 0 local fields means no child binding is observed, so onFieldChange has nothing
        // to route.
        super(0, _root, _bindingComponent);
        this.howMuchToPayContinueButton = howMuchToPayContinueButton;
        this.howMuchToPayInput = howMuchToPayInput;
        this.payDifferentAmountLayout = payDifferentAmountLayout;
        this.unableToPayButton = unableToPayButton;
        this.unableToPayCard = unableToPayCard;
    }
}
