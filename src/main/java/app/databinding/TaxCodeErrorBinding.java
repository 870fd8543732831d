/*
 * Declares typed fields for the views of the your-details layout that inflate loads. These are a
 * server-error section with a status card, a try-again button and journey id text, the
 * mciErrorContainer, three icon-button cards, an advert container, an included details binding and
 * the nested scroll view. Subclasses pass every view in and the constructor only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class TaxCodeErrorBinding extends ViewDataBinding {
  public static final int CLASS_ID;

  public final SecondaryButton tryAgainButton;

  public final LinearLayout mciErrorContainer;

  public final IconButtonCardView whereIsMyTaxCodeButton;

  public final FrameLayout advertContainer;

  public final LinearLayout serverErrorContent;

  public final IconButtonCardView manageAccessCodesButton;

  public final StatusCardView statusError;

  public final TextView journeyIdText;

  public final IconButtonCardView settingsButton;

  public final NestedScrollView container;

  /**
   * The binding of an included layout, not a view; the subclass registers it as a contained
   * binding.
   */
  public final UserDetailsBinding includeYourDetailsContent;

  static {
    CLASS_ID = 0;
  }

  /**
   * The parameter order differs from the field order: the included binding comes next to last and
   * the scroll view last.
   */
  public TaxCodeErrorBinding(Object _bindingComponent, View _root,
      SecondaryButton buttonTryAgain, LinearLayout mciErrorContainer,
      IconButtonCardView whereIsMyTaxCodeButton, FrameLayout advertContainer,
      LinearLayout serverErrorContent, IconButtonCardView manageAccessCodesButton,
      StatusCardView statusError, TextView textJourneyId, IconButtonCardView settingsButton,
      UserDetailsBinding includeYourDetailsContent, NestedScrollView scrollView) {
    // One local observed-field slot, which the subclass uses for the included details binding.
    super(_bindingComponent, _root, 1);
    // Parameter and field names differ in three places: buttonTryAgain is stored in
    // tryAgainButton, textJourneyId in journeyIdText, and scrollView in container.
    this.tryAgainButton = buttonTryAgain;
    this.mciErrorContainer = mciErrorContainer;
    this.whereIsMyTaxCodeButton = whereIsMyTaxCodeButton;
    this.advertContainer = advertContainer;
    this.serverErrorContent = serverErrorContent;
    this.manageAccessCodesButton = manageAccessCodesButton;
    this.statusError = statusError;
    this.journeyIdText = textJourneyId;
    this.settingsButton = settingsButton;
    this.includeYourDetailsContent = includeYourDetailsContent;
    this.container = scrollView;
  }

  /** Inflates fragment_your_details (the your-details screen) through the app's data-binder mapper. */
  public static TaxCodeErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_your_details, root, attachToRoot, null);
  }
}
