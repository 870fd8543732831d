/*
 * Holds final references to the views of a details card layout for its binding subclasses. The
 * layout has a card in a nested scroll view, heading and footer text, two linear containers, the
 * binding of an included layout, and six secondary buttons for cancel, continue, change and three
 * further actions. The class declares nothing but these fields and a constructor that fills them
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class DetailsCardBinding extends D1.p_2 {
  /**
   * Assigned 0 in the static block below; it is final, so it keeps that value.
   */
  public static final int CLASS_ID;

  public final SecondaryButton buttonCancel;

  public final MaterialCardView cardView;

  public final NestedScrollView scrollView;

  /**
   * The binding object of an included layout, held here alongside the plain views.
   */
  public final AbstractPayeErrorBinding includedDetails;

  public final SecondaryButton continueButton;

  public final LinearLayout detailsContainer;

  public final TextView headingText;

  public final SecondaryButton changeButton;

  public final LinearLayout secondaryContainer;

  public final TextView footerText;

  public final SecondaryButton firstActionButton;

  public final SecondaryButton secondActionButton;

  public final SecondaryButton thirdActionButton;

  static {
    CLASS_ID = 0;
  }

  /**
   * Receives every view already resolved by the subclass. Each argument is stored in the field of
   * the same name, in the order given, and no argument is checked for null.
   */
  public DetailsCardBinding(Object _bindingComponent, View _root,
      SecondaryButton buttonCancel, MaterialCardView cardView, NestedScrollView scrollView,
      AbstractPayeErrorBinding includedDetails, SecondaryButton continueButton,
      LinearLayout detailsContainer, TextView headingText, SecondaryButton changeButton,
      LinearLayout secondaryContainer, TextView footerText, SecondaryButton firstActionButton,
      SecondaryButton secondActionButton, SecondaryButton thirdActionButton) {
    // The constant 1, the root and the component are passed on to the superclass unchanged.
    super(1, _root, _bindingComponent);
    this.buttonCancel = buttonCancel;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.includedDetails = includedDetails;
    this.continueButton = continueButton;
    this.detailsContainer = detailsContainer;
    this.headingText = headingText;
    this.changeButton = changeButton;
    this.secondaryContainer = secondaryContainer;
    this.footerText = footerText;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.thirdActionButton = thirdActionButton;
  }
}
