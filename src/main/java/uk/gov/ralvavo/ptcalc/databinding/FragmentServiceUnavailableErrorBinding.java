/*
 * Holds typed references to a layout's scroll view and status view, plus a slot for the screen's
 * view model. A subclass builds it from the inflated root and passes the views in by position.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.ServiceUnavailableErrorViewModel;

public abstract class FragmentServiceUnavailableErrorBinding extends ViewDataBinding {
  public final ScrollView scrollView;

  public final StatusView statusView;

  /** The layout's one variable (vm), which the screen sets; no expression reads it. */
  public ServiceUnavailableErrorViewModel mVm;

  public FragmentServiceUnavailableErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ScrollView scrollView,
      StatusView statusView, SecondaryButton supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.statusView = statusView;
  }

  /**
   * Only stores the reference. Nothing here marks the binding dirty, so this call does not refresh
   * any view.
   */
  public void setVm(ServiceUnavailableErrorViewModel vm) {
    mVm = vm;
  }

  public ServiceUnavailableErrorViewModel getVm() {
    return mVm;
  }
}
