/*
 * Abstract base for the paperless email screen binding, holding the email input, scroll view and
 * submit button plus the view model that the implementation reads. The constructor also receives
 * the content, footer text and header views but keeps none of them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public abstract class FragmentPaperlessSettingsEmailBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    /**
     * Not assigned in this class; the implementation reads it while binding and when the submit
     * button is clicked.
     */
    public uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailViewModel mViewModel;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView emailInput;
    public final android.widget.ScrollView scrollView;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton submitButton;

    static {
        ZERO = 0;
    }

    public FragmentPaperlessSettingsEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , uk.gov.ralvavo.components.molecule.input.TextInputView emailInput
        , android.widget.TextView footerText
        , uk.gov.ralvavo.components.atom.heading.Heading5 header
        , android.widget.ScrollView scrollView
        , uk.gov.ralvavo.components.atom.button.PrimaryButton submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }
}
