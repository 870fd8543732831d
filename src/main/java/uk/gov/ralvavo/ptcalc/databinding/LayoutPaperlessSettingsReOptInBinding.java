/*
 * Abstract base for the paperless re-opt-in layout. It keeps the view model and four views: the
 * cancel button, the done text and two turn-off buttons. The subclass wires these to the view
 * model.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsReOptInBinding extends ViewDataBinding {
  /**
   * The subclass reads this when binding the done text and when its callbacks fire.
   */
  public PaperlessSettingsViewModel mViewModel;

  public final SecondaryButton paperlessReOptInDoneCancelSecondaryButton;

  public final TextView paperlessReOptInDoneTextview;

  public final PrimaryButton paperlessTurnOffSecondaryButton;

  public final SecondaryButton paperlessTurnOffStayPrimaryButton;

  /**
   * Six views come in, but the done heading and the content heading are not stored as fields.
   */
  public LayoutPaperlessSettingsReOptInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paperlessReoptInDoneHeading,
      SecondaryButton paperlessReOptInDoneCancelSecondaryButton,
      TextView paperlessReOptInDoneTextview, Heading5 paperlessReoptInContent,
      PrimaryButton paperlessTurnOffSecondaryButton,
      SecondaryButton paperlessTurnOffStayPrimaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paperlessReOptInDoneCancelSecondaryButton = paperlessReOptInDoneCancelSecondaryButton;
    this.paperlessReOptInDoneTextview = paperlessReOptInDoneTextview;
    this.paperlessTurnOffSecondaryButton = paperlessTurnOffSecondaryButton;
    this.paperlessTurnOffStayPrimaryButton = paperlessTurnOffStayPrimaryButton;
  }
}
