/*
 * Abstract binding for the unverified paperless settings layout, holding the about card,
 * description text, two secondary buttons and the PaperlessSettingsViewModel; a subclass
 * implements setViewModel and keeps these views in step with the model.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsUnverifiedBinding extends ViewDataBinding {

    public PaperlessSettingsViewModel mViewModel;
    public final IconButtonCardView aboutCard;
    public final TextView descriptionText;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;

    /**
     * Views are stored by position; the Heading5 argument is accepted but no field keeps it, and
     * the first three arguments go straight to ViewDataBinding.
     */
    public LayoutPaperlessSettingsUnverifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, IconButtonCardView aboutCard, TextView descriptionText, Heading5 descriptionText2, SecondaryButton firstButton, SecondaryButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCard = aboutCard;
        this.descriptionText = descriptionText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(PaperlessSettingsViewModel viewModel);
}
