/*
 * Abstract binding for the renewal-received screen. It keeps the coordinator layout, the heading,
 * summary and note texts, three buttons, the scroll container and the nested toolbar binding, all
 * supplied by a subclass constructor. It also holds the current view model, which the subclass
 * sets through setViewModel.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.RenewalReceivedScreenViewModel;

public abstract class LayoutTaxCreditsRenewalFlowRenewalReceivedBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextView headingView;

  public final SecondaryButton secondaryButton;

  public final TextView summaryView;

  public final LayoutToolbarBinding toolbarBinding;

  public final TextView noteView;

  public final PrimaryButton primaryButton;

  public final PrimaryButton tertiaryButton;

  public final ScrollView container;

  public RenewalReceivedScreenViewModel mViewModel;

  public RenewalReceivedScreenViewModel getViewModel() {
    // Null until a subclass stores a model.
    return mViewModel;
  }

  public abstract void setViewModel(RenewalReceivedScreenViewModel viewModel);

  /** The page's scrolling view (container), as the summary makes its image of it. */
  public ScrollView getScrollView() {
    return container;
  }

  /**
   * Arguments map by position: textView to headingView, textView2 to summaryView, textView3 to
   * noteView, primaryButton2 to primaryButton and primaryButton3 to tertiaryButton. A subclass has
   * to pass the views in this order.
   */
  public LayoutTaxCreditsRenewalFlowRenewalReceivedBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, TextView textView, SecondaryButton secondaryButton2, TextView textView2, TextView textView3, PrimaryButton primaryButton2, PrimaryButton primaryButton3, ScrollView scrollView, LayoutToolbarBinding layoutToolbarBinding) {
    super(obj, view, i);
    this.coordinatorLayout = coordinatorLayout;
    this.headingView = textView;
    this.secondaryButton = secondaryButton2;
    this.summaryView = textView2;
    this.noteView = textView3;
    this.primaryButton = primaryButton2;
    this.tertiaryButton = primaryButton3;
    this.container = scrollView;
    this.toolbarBinding = layoutToolbarBinding;
  }
}
