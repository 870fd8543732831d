/*
 * Abstract base for the layout shown while paperless is off. It keeps the view model, the button
 * and the card that its subclass wires to the view model.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsOffBinding extends ViewDataBinding {
  public PaperlessSettingsViewModel mViewModel;

  public final PrimaryButton paperlessNONEItemButton;

  public final IconButtonCardView paperlessOffCard;

  /**
   * Receives five views but stores only the button and the card; the placeholder, content heading
   * and more-text parameters are not kept as fields.
   */
  public LayoutPaperlessSettingsOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrimaryButton paperlessNONEItemButton,
      TextView paperlessNONEItemPlaceholder, Heading5 paperlessOffContent,
      IconButtonCardView paperlessOffCard, TextView paperlessOffMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paperlessNONEItemButton = paperlessNONEItemButton;
    this.paperlessOffCard = paperlessOffCard;
  }

  /**
   * The subclass stores the model and forwards it to the included information binding.
   */
  public abstract void setViewModel(PaperlessSettingsViewModel viewModel);
}
