/*
 * Declares typed view handles for the navigation onboarding slide layout, which a portrait
 * subclass and a landscape subclass fill in. Callers get a binding from inflate, which hands the
 * layout to the data binding library. The subclass constructors then pass the views they found to
 * this constructor, which stores four of them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutNavigationOnboardingSlideBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final TextView bodyText;

  public final ImageView slideImage;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Portrait passes null for guideline and landscape passes a view; neither is kept as a field.
   */
  public LayoutNavigationOnboardingSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView slideImage,
      MaterialButton actionButton, TextView bodyText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.slideImage = slideImage;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning, and no binding component is passed.
   */
  public static LayoutNavigationOnboardingSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_navigation_onboarding_slide, root, attachToRoot, null);
  }
}
