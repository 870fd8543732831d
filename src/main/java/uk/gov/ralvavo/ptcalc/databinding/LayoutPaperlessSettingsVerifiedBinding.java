/*
 * Abstract binding for the verified paperless settings layout, exposing a status text view, one
 * primary and two secondary buttons, and the PaperlessSettingsViewModel for a subclass to fill and
 * bind.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsVerifiedBinding extends ViewDataBinding {

    public PaperlessSettingsViewModel mViewModel;
    public final TextView statusText;
    public final PrimaryButton primaryButton;
    public final SecondaryButton termsButton;
    public final SecondaryButton secondaryButton;

    /**
     * Arguments are kept by position: the first SecondaryButton becomes termsButton and the last
     * becomes secondaryButton, while the two extra TextViews and the Heading5 are not stored.
     */
    public LayoutPaperlessSettingsVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, PrimaryButton primaryButton, TextView statusText2, TextView statusText3, SecondaryButton secondaryButton, Heading5 statusText4, SecondaryButton secondaryButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.primaryButton = primaryButton;
        this.termsButton = secondaryButton;
        this.secondaryButton = secondaryButton2;
    }
}
