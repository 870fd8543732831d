/*
 * Declares the fields of the paperless email screen's binding and inflates that layout. The
 * constructor stores the email input, the scroll container and the submit button, and registers
 * zero observed fields. inflate() leaves the concrete type to whichever binding is registered for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;

import androidx.databinding.ViewDataBinding;

public abstract class EmailEntryBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ScrollView contentScroll;
    public final TextInputView emailInput;
    public final PrimaryButton submitButton;

    static {
        ZERO = 0;
    }

    public EmailEntryBinding(Object obj, View view, TextInputView textInputView, ScrollView scrollView, PrimaryButton primaryButton) {
        // Zero is the local field count, so nothing in this layout is observed for changes.
        super(obj, view, 0);
        this.emailInput = textInputView;
        this.contentScroll = scrollView;
        this.submitButton = primaryButton;
    }

    /** Inflates fragment_paperless_settings_email through the app's data-binder mapper (the paperless email screen's binding). */
    public static EmailEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null uses the default binding component, and the generic return casts the result
        // to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paperless_settings_email, root, attachToRoot, null);
    }
}
