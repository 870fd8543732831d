/*
 * Injects the plain news web view fragment and controls the context it exposes. Both onAttach
 * overloads call initialize, which builds the context wrapper and reads the get-context flag once.
 * They then call inject, which pulls fields from a fragment component created lazily by
 * componentManager. getContext, inflation and the view model factory all route through that
 * component.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import news.NewsWebViewComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment;

public abstract class Hilt_NewsWebViewFragment extends SimpleWebBrowserFragment implements GeneratedComponentManagerHolder {
  /**
   * Shared between threads; volatile plus the lock object keeps creation to one instance.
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
    // Guards against reuse: contextWrapper stays tied to the first activity, so attaching to a new
    // one fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // After detach the caller gets null by default; with the fix disabled, the wrapper from the
    // last attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Layout inflation uses a clone of the inflater over a context wrapper bound to this fragment.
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
      ((NewsWebViewComponent) generatedComponent()).injectNewsWebViewFragment((NewsWebViewFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Reaching the component goes through componentManager, so the first call here creates the
    // manager.
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
