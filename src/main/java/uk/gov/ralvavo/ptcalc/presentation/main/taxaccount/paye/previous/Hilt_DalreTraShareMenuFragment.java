/*
 * Base for a bottom-sheet dialog fragment that on attach wraps its context in a
 * WrappedFragmentContext, creates its ComponentManager lazily and runs a one-time inject step.
 * That step casts the generated component to Marker and this to DalreTraShareMenuFragment.
 * getContext, the layout inflater and the default view-model factory all return wrapped forms. The
 * state set on the first attach is kept, so a later attach to another activity is rejected by
 * CoreUtils.checkState.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous;

import app.core.CoreUtils;

import dalretra.Marker;

import app.analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hilt.ComponentManager;
import hilt.WrappedFragmentContext;

import hilt.internal.ComponentManagerHolder;

import androidx.core.content.ContextCompat;

/** Hilt Base class for {@code DalreTraShareMenuFragment}. */
public abstract class Hilt_DalreTraShareMenuFragment extends BottomSheetDialogFragment
    implements ComponentManagerHolder {
  /**
   * Filled once under componentLock; volatile so the first, unlocked check sees a complete
   * manager.
   */
  public volatile ComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public WrappedFragmentContext contextWrapper;

  /**
   * Set from ContextCompat.hasLocaleWrapper on first init; when true, getContext returns the
   * wrapper even with no host context.
   */
  public boolean localeWrapped;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    WrappedFragmentContext wrappedActivity = this.contextWrapper;
    CoreUtils.checkState(wrappedActivity == null ||  ComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContext();
    inject();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new WrappedFragmentContext(super.getContext(), this);
      localeWrapped = ContextCompat.hasLocaleWrapper(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !localeWrapped) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void inject() {
    // The flag keeps the step from running again when onAttach(Context) leads into
    // onAttach(Activity).
    if (!injected) {
      injected = true;
      // Either cast throws ClassCastException when the generated component is not a Marker or the
      // subclass is not DalreTraShareMenuFragment.
      Marker component = ((Marker) generatedComponent());
      DalreTraShareMenuFragment dalreTraShareMenuFragment = (DalreTraShareMenuFragment) this;
      component.getClass();
    }
  }

  // Clones the inflater so that it uses a context wrapped around this fragment.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Starts from the dialog fragment's own inflater, then clones it with a WrappedFragmentContext
    // built from that inflater and this fragment.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new WrappedFragmentContext(layoutInflater, this));
  }
}
