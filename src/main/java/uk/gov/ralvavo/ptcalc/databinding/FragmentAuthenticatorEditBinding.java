/*
 * Declares the holder that the authenticator edit screen's binding fills: the included toolbar
 * binding, the primary button and the code input, kept as public fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticatorEditBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView codeInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The scrollView argument is accepted but not stored, so callers can reach only the three
     * fields.
     */
    public FragmentAuthenticatorEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar
        , android.widget.ScrollView scrollView
        , uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton
        , uk.gov.ralvavo.components.molecule.input.TextInputView codeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.codeInput = codeInput;
    }
}
