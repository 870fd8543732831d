/*
 * Holds the paperless-settings footer's back, primary and secondary buttons, an info text and the
 * current PaperlessSettingsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsFooterBinding extends D1.p_2  {

    public final SecondaryButton backButton;
    public final TextView infoText;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    /**
     * The constructor does not set it, so it stays null until something assigns it.
     */
    public PaperlessSettingsViewModel mViewModel;

    public PaperlessSettingsFooterBinding(Object bindingComponent, View root,
        SecondaryButton back_button, TextView info_text,
        PrimaryButton primary_button, SecondaryButton secondary_button) {
        // The leading 1 is passed where BlockedCallUsBinding passes 0 to the same parent; the root
        // and binding component follow in the same order.
        super(1, root, bindingComponent);
        this.backButton = back_button;
        this.infoText = info_text;
        this.primaryButton = primary_button;
        this.secondaryButton = secondary_button;
    }
}
