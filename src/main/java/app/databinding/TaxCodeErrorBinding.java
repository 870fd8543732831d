package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

/**
 * Holds the views of the tax code error screen, including the nested user details binding;
 * subclasses supply the rebind logic.
 */
public abstract class TaxCodeErrorBinding extends D1.p_2 {
  public static final int CLASS_ID;

  public final SecondaryButton buttonTryAgain;

  public final LinearLayout mciErrorContainer;

  public final IconButtonCardView whereIsMyTaxCodeButton;

  public final FrameLayout advertContainer;

  public final LinearLayout serverErrorContent;

  public final IconButtonCardView manageAccessCodesButton;

  public final StatusCardView statusError;

  public final TextView textJourneyId;

  public final IconButtonCardView settingsButton;

  public final NestedScrollView scrollView;

  public final UserDetailsBinding includeYourDetailsContent;

  static {
    // Always zero here; nothing in this class reads it.
    CLASS_ID = 0;
  }

  public TaxCodeErrorBinding(Object _bindingComponent, View _root,
      SecondaryButton buttonTryAgain, LinearLayout mciErrorContainer,
      IconButtonCardView whereIsMyTaxCodeButton, FrameLayout advertContainer,
      LinearLayout serverErrorContent, IconButtonCardView manageAccessCodesButton,
      StatusCardView statusError, TextView textJourneyId, IconButtonCardView settingsButton,
      UserDetailsBinding includeYourDetailsContent, NestedScrollView scrollView) {
    // The first argument is passed as 1, which matches the single included binding this class
    // holds.
    super(1, _root, _bindingComponent);
    this.buttonTryAgain = buttonTryAgain;
    this.mciErrorContainer = mciErrorContainer;
    this.whereIsMyTaxCodeButton = whereIsMyTaxCodeButton;
    this.advertContainer = advertContainer;
    this.serverErrorContent = serverErrorContent;
    this.manageAccessCodesButton = manageAccessCodesButton;
    this.statusError = statusError;
    this.textJourneyId = textJourneyId;
    this.settingsButton = settingsButton;
    // The included details binding is kept so the subclass can cascade lifecycle, rebind and dirty
    // checks into it.
    this.includeYourDetailsContent = includeYourDetailsContent;
    this.scrollView = scrollView;
  }
}
