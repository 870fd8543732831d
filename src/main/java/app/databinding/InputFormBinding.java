/*
 * Declares the views of the email confirmation screen's binding: a primary button, a frame
 * container, a text input and an included error-content binding. The constructor stores each view
 * as a public field and registers one local field for change tracking. inflate() builds that
 * screen's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public abstract class InputFormBinding extends ViewDataBinding {
    public static final int ZERO;
    public final FrameLayout container;
    public final TextInputView inputField;
    public final PrimaryButton primaryButton;
    public final ErrorContentBindingBase errorHandler;

    static {
        ZERO = 0;
    }

    public InputFormBinding(Object obj, View view, PrimaryButton primaryButton, FrameLayout frameLayout, TextInputView textInputView, ErrorContentBindingBase errorContentBindingBase) {
        // A local field count of 1 gives one observed slot, numbered 0 when changes are reported.
        super(obj, view, 1);
        this.primaryButton = primaryButton;
        this.container = frameLayout;
        this.inputField = textInputView;
        this.errorHandler = errorContentBindingBase;
    }

    /** Inflates fragment_email_confirmation (the email confirmation screen) through the app's data-binder mapper. */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null keeps the default binding component.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_email_confirmation, root, attachToRoot, null);
    }
}
