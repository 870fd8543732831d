/*
 * Abstract binding for an onboarding slide whose title, image, body text and secondary button are
 * driven by an OnboardingSlideViewModel. A portrait subclass and a landscape subclass find the
 * views, pass them to the constructor and implement setViewModel. setViewModel stores the model in
 * mViewModel and triggers a rebind, and getViewModel returns that stored field.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel;

public abstract class LayoutOnboardingSlideBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final Heading5 titleHeading;

  public final ImageView slideImage;

  public final PrimaryButton primaryButton;

  public final TextView bodyText;

  public final SecondaryButton secondaryButton;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  /**
   * Assigned only through a subclass's setViewModel, so it is null until then; executeBindings
   * reads it on each rebind.
   */
  public OnboardingSlideViewModel mViewModel;

  /** The slide's own background, shown where the screen's full background is not (large font, landscape). */
  public ImageView scrollingBackground;

  /**
   * Both LinearLayouts are taken but not stored. guideline may be null, because the portrait
   * subclass passes none.
   */
  public LayoutOnboardingSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, Heading5 titleHeading,
      ImageView slideImage, PrimaryButton primaryButton, ImageView iconImage,
      SecondaryButton secondaryButton, LinearLayout optionsLinearLayout,
      LinearLayout footerButtonLayout, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.titleHeading = titleHeading;
    this.slideImage = slideImage;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(OnboardingSlideViewModel viewModel);

  public OnboardingSlideViewModel getViewModel() {
    return mViewModel;
  }
}
