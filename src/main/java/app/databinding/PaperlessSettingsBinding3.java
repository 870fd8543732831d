/*
 * Abstract binding for a paperless-settings layout that holds a body text, a primary button and
 * two secondary buttons, plus a view-model field for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsBinding3 extends LayoutBinding {

    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public PaperlessSettingsViewModel paperlessViewModel;

    public final TextView bodyText;


    public final PrimaryButton primaryButton;


    public final SecondaryButton cancelButton;


    public final SecondaryButton confirmButton;


    public PaperlessSettingsBinding3(Object bindingComponent, View root, TextView bodyText, PrimaryButton primaryButton, SecondaryButton secondaryButton, SecondaryButton secondaryButton2) {
        // LayoutBinding takes the integer first, then the root, and the binding component last.
        super(1, root, bindingComponent);
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.cancelButton = secondaryButton;
        this.confirmButton = secondaryButton2;
    }
}
