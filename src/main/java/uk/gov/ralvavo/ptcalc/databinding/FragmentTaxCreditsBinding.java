/*
 * Declares typed references for the tax credits layout: frame layouts, a nested scroll view, a
 * status view, three status card and secondary button pairs, a divider, and fragment container
 * views. FragmentTaxCreditsBindingImpl maps the views, casts them in the constructor's argument
 * order and passes them here, where they are stored as final fields. No model is bound, so callers
 * reach views only through these fields rather than by id lookups.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

public abstract class FragmentTaxCreditsBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and is
   * read from this class at run time.
   */
  public static final int ZERO;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final FragmentContainerView fragmentOne;

  /**
   * Each status card is passed next to a secondary button; the implementation takes these pairs
   * from adjacent slots 10 and 11, 12 and 13, and 8 and 9.
   */
  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final FragmentContainerView fragmentThree;

  @NonNull
  public final FragmentContainerView fragmentFour;

  @NonNull
  public final StatusCardView statusCardTwo;

  @NonNull
  public final SecondaryButton secondaryButtonTwo;

  @NonNull
  public final StatusCardView statusCardThree;

  @NonNull
  public final SecondaryButton secondaryButtonThree;

  @NonNull
  public final FragmentContainerView fragmentFive;

  @NonNull
  public final FragmentContainerView fragmentSix;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout frameLayoutRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  static {
    ZERO = 0;
  }

  /**
   * The int argument is the count of observed local fields; the implementation passes 0 because
   * nothing in this layout is observed.
   */
  public FragmentTaxCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame0, FragmentContainerView fragmentOne,
      LinearLayout rateContainerOne, LinearLayout rateContainerThree, StatusCardView statusCard0,
      SecondaryButton secondaryButton0, FragmentContainerView fragmentTwo,
      FrameLayout frameLayoutTwo, FragmentContainerView fragmentThree,
      FragmentContainerView fragmentFour, StatusCardView statusCardTwo,
      SecondaryButton secondaryButtonTwo, StatusCardView statusCardThree,
      SecondaryButton secondaryButtonThree, FragmentContainerView fragmentFive,
      FragmentContainerView fragmentSix, NestedScrollView scrollView, StatusView statusView,
      FragmentContainerView fragmentSeven, FrameLayout frameLayoutRoot, View divider,
      FrameLayout frameLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame0;
    this.fragmentOne = fragmentOne;
    this.statusCard = statusCard0;
    this.secondaryButton = secondaryButton0;
    this.fragmentTwo = fragmentTwo;
    this.frameLayoutTwo = frameLayoutTwo;
    this.fragmentThree = fragmentThree;
    this.fragmentFour = fragmentFour;
    this.statusCardTwo = statusCardTwo;
    this.secondaryButtonTwo = secondaryButtonTwo;
    this.statusCardThree = statusCardThree;
    this.secondaryButtonThree = secondaryButtonThree;
    this.fragmentFive = fragmentFive;
    this.fragmentSix = fragmentSix;
    this.scrollView = scrollView;
    this.statusView = statusView;
    // frameLayoutRoot receives slot 0, the inflated root itself.
    this.frameLayoutRoot = frameLayoutRoot;
    this.divider = divider;
    this.frameLayoutBottom = frameLayoutBottom;
  }
}
