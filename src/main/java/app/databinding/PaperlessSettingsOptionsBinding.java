/*
 * Holds the primary action button and the icon-button option card of a paperless settings options
 * layout, together with a view model that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsOptionsBinding extends D1.p_2 {
  public final PrimaryButton actionButton;

  public final IconButtonCardView optionCard;

  /**
   * This constructor does not assign it, so it stays null until it is set.
   */
  public PaperlessSettingsViewModel mViewModel;

  public PaperlessSettingsOptionsBinding(Object _bindingComponent, View _root,
      PrimaryButton actionButton, IconButtonCardView optionCard) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.optionCard = optionCard;
  }

  public abstract void setViewModel(PaperlessSettingsViewModel viewModel);
}
