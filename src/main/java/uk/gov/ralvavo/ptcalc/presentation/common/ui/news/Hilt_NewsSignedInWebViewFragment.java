/*
 * Gives the signed-in news web view fragment its dependency injection and context handling, in the
 * same way as the other news fragments. Attaching runs initialize, which wraps the host context
 * once, then inject, which asks a lazily built fragment component to fill the subclass's fields.
 * getContext returns the wrapped context, and inflated views see it too.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import news.NewsSignedInWebViewComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

public abstract class Hilt_NewsSignedInWebViewFragment extends MainActivityWebBrowserFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by componentManager under componentManagerLock; the volatile read lets the unlocked
   * check skip the lock after creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: a second thread that waited on the lock finds the manager set and reuses it,
    // so only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to an activity other than the one its cached
    // wrapper was built from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Null while detached, unless the fix is disabled; then the cached wrapper from the earlier
    // attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Inflation goes through a wrapped context, so views built from layouts share this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initialize() {
    // A null wrapper means not yet initialized; once it is set, neither field is recomputed.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
    if (!injected) {
      injected = true;
      ((NewsSignedInWebViewComponent) generatedComponent()).injectNewsSignedInWebViewFragment((NewsSignedInWebViewFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default view model factory is Hilt's wrapper around the one the superclass supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
