package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

/**
 * Exposes the email input, its scroll container and the submit button.
 */
public abstract class EmailEntryBinding extends D1.p_2 {
    public static final int ZERO;
    public final ScrollView contentScroll;
    public final TextInputView emailInput;
    public final PrimaryButton submitButton;

    static {
        ZERO = 0;
    }

    /**
     * Argument order is input, scroll, button, which differs from the field declaration order.
     */
    public EmailEntryBinding(Object obj, View view, TextInputView textInputView, ScrollView scrollView, PrimaryButton primaryButton) {
        super(0, view, obj);
        this.emailInput = textInputView;
        this.contentScroll = scrollView;
        this.submitButton = primaryButton;
    }
}
