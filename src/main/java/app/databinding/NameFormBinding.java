/*
 * Base binding for the access code manual entry screen, holding its included toolbar binding, two
 * text inputs and a submit button, plus the screen's view model variable. setViewModel is left to
 * subclasses, and getViewModel returns whatever value is stored, which stays null until then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryViewModel;

public abstract class NameFormBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final LayoutToolbarBinding toolbar;

    public final TextInputView inputKey;

    public final PrimaryButton submitButton;

    public final TextInputView inputName;

    /**
     * The arguments run button, key input, then name input; the two TextInputView parameters share
     * a type, so swapping them still compiles.
     */
    public NameFormBinding(Object _bindingComponent, View _root,
            LayoutToolbarBinding toolbar,
            PrimaryButton submitButton, TextInputView inputKey, TextInputView inputName) {
        // Passes 1 as the count of observed local fields, so index 0 is the only one a subclass
        // can register.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.inputKey = inputKey;
        this.inputName = inputName;
    }

    /** The layout's one variable (the manual entry screen's view model); no expression reads it. */
    @Bindable
    protected AuthenticatorManualEntryViewModel mViewModel;

    public abstract void setViewModel(AuthenticatorManualEntryViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public AuthenticatorManualEntryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_access_code_manual_entry (the access code key entry screen) through the app's data-binder mapper.
     */
    public static NameFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_code_manual_entry, root, attachToRoot, null);
    }
}
