/*
 * Declares the holder that the authenticator manual entry screen's binding fills: the included
 * toolbar binding, the primary button and two text inputs.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticatorManualEntryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView firstInput;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView secondInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The exampleLayout argument is accepted but not stored. firstInput and secondInput are kept
     * in the order they are passed, which the implementing class fixes as slots 3 and 4.
     */
    public FragmentAuthenticatorManualEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar
        , uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton
        , uk.gov.ralvavo.components.molecule.input.TextInputView firstInput
        , uk.gov.ralvavo.components.molecule.input.TextInputView secondInput
        , android.widget.LinearLayout exampleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
