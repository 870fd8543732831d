/*
 * Hilt base for LoggedOutFullScreenErrorFragment, built directly on androidx Fragment. It lazily
 * builds one FragmentComponentManager and wraps the context and layout inflater so the fragment
 * component is reachable from them. It routes the default ViewModel factory through Hilt and, on
 * first attach, injects through LoggedOutFragmentComponent. initContext needs the base fragment to
 * be attached already, since it wraps super.getContext().
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import dagger.hilt.internal.Preconditions;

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

import androidx.fragment.app.Fragment;

public abstract class Hilt_LoggedOutFullScreenErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // injected limits the injector call to one, even when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((LoggedOutFragmentComponent) generatedComponent()).injectLoggedOutFullScreenErrorFragment((LoggedOutFullScreenErrorFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile cache yields one manager even when first calls
    // happen concurrently.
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
    // A second attach to another activity fails here with IllegalStateException, since the cached
    // wrapper points at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((LoggedOutFragmentComponent) generatedComponent()).injectLoggedOutFullScreenErrorFragment((LoggedOutFullScreenErrorFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // hasBaseContext holds the fix-disabled flag. When it is false, a detached fragment returns
    // null; when it is true, the cached wrapper is still returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base factory, so view models can be built with injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // The body runs once per instance; the flag is read from the same base context that the
    // wrapper wraps.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
