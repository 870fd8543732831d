/*
 * Base binding for the pay-a-different-amount screen that keeps its continue button, currency
 * input, scroll root and the unable-to-pay card and button as final fields, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class HowMuchToPayBase extends ViewDataBinding {

    public static final int sDefaultIndex = 0;
    
    public final PrimaryButton howMuchToPayContinueButton;
    public final CurrencyInputView howMuchToPayInput;
    public final NestedScrollView payDifferentAmountLayout;
    public final SecondaryButton unableToPayButton;
    public final PrimaryCardView unableToPayCard;
    
    /**
     * Arguments are stored by position; no two parameters are declared with the same type, so most
     * swaps fail to compile.
     */
    public HowMuchToPayBase(Object _bindingComponent, View _root, PrimaryButton howMuchToPayContinueButton, CurrencyInputView howMuchToPayInput, NestedScrollView payDifferentAmountLayout, SecondaryButton unableToPayButton, PrimaryCardView unableToPayCard) {
        // Registers no observed local fields.
        super(_bindingComponent, _root, 0);
        this.howMuchToPayContinueButton = howMuchToPayContinueButton;
        this.howMuchToPayInput = howMuchToPayInput;
        this.payDifferentAmountLayout = payDifferentAmountLayout;
        this.unableToPayButton = unableToPayButton;
        this.unableToPayCard = unableToPayCard;
    }

    /** Inflates fragment_pay_different_amount (the pay a different amount screen) through the app's data-binder mapper. */
    public static HowMuchToPayBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to HowMuchToPayBase at the call site, so the generated
        // binding for this layout must extend this class; the null argument supplies no binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_different_amount, root, attachToRoot, null);
    }
}
