/*
 * Injects the force-update fragment: on attach, the host context is wrapped once and the
 * fragment's Hilt component fills the fields of the ForceUpdateFragment subclass. The injected
 * flag makes sure this happens at most once. The component manager is created lazily under a lock
 * and backs generatedComponent. getContext returns the wrapper, and inflation uses an inflater
 * cloned around another wrapper.
 */
package uk.gov.ralvavo.ptcalc.presentation.update;

import forceupdate.ForceUpdateComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ForceUpdateFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids locking once the manager is set, and the
    // second check under the lock stops two threads from each creating a manager.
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
    // A reattach to a different activity than the one the existing wrapper holds fails here with
    // IllegalStateException; a first attach has no wrapper and passes.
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
      ((ForceUpdateComponent) generatedComponent()).injectForceUpdateFragment((ForceUpdateFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Takes the superclass inflater and clones it with a context wrapper around it, so views
    // inflated for this fragment see the fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
