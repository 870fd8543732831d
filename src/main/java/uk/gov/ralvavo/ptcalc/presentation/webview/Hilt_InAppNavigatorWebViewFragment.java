/*
 * Injects the in-app navigator web view fragment, which extends UpNavigationFragment: attaching
 * wraps the host context once and then has the fragment's Hilt component fill the
 * InAppNavigatorWebViewFragment subclass. The injected flag limits that to one time across both
 * attach overloads. getContext returns the wrapper, and view inflation clones the superclass
 * inflater around a wrapper. The default view model factory is Hilt's, layered over the superclass
 * one.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview;

import dagger.hilt.internal.Preconditions;

import web.InAppNavigatorWebViewComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;

public abstract class Hilt_InAppNavigatorWebViewFragment extends UpNavigationFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Set to true just before the component call, so later attaches skip injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock and once inside it, so only one manager is created even if two
    // threads arrive together.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // On a repeated attach, the wrapper's activity must be the one now attaching, and a different
    // one throws IllegalStateException; the Context overload does no such check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is missing and hasBaseContext is false.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The component sets the up navigator (UpNavigationFragment's) and a new view model
      // factory, which needs no dependency.
      ((InAppNavigatorWebViewComponent) generatedComponent()).injectInAppNavigatorWebViewFragment((InAppNavigatorWebViewFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater carries a context wrapper, so views inflated in this fragment's layout
    // can reach its component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
