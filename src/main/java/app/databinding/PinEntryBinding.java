/*
 * Abstract binding for the PIN entry layout. Final fields give direct access to its buttons,
 * heading, subtitle, SolsaBexView and PinKeyboardView, while four public fields hold the values
 * the subclass binds into those views. The abstract setters and show methods store those values
 * and, in PinEntryBindingImpl, also schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public abstract class PinEntryBinding extends ViewDataBinding {
  public final SecondaryButton actionButton;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleView;

  public final SolsaBexView solsaBex;

  public final PinKeyboardView pinKeyboard;

  public final SecondaryButton linkButton;

  public final Heading5 headingView;

  public String headingText;

  public String subtitleText;

  /**
   * Null is read as false when binding, so the action button stays gone until showButton is
   * called.
   */
  public Boolean showButtonFlag;

  public Boolean showLinkFlag;

  public PinEntryBinding(Object _bindingComponent, View _root,
      SecondaryButton actionButton, ConstraintLayout contentLayout, TextView subtitleView,
      SolsaBexView solsaBex, PinKeyboardView pinKeyboard, SecondaryButton linkButton,
      Heading5 headingView) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.solsaBex = solsaBex;
    this.pinKeyboard = pinKeyboard;
    this.linkButton = linkButton;
    this.headingView = headingView;
  }

  public abstract void setHeadingText(String headingText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void showButton();

  public abstract void showLinkButton();
}
