/*
 * Hilt base for ErrorFragment on top of LocalisedFragment. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context and inflater so views can reach the
 * fragment component. It also routes the default ViewModel factory through Hilt and injects
 * ErrorFragment through ErrorFragmentComponent once, on first attach. The context wrapper must be
 * built after the base fragment is attached, because it wraps super.getContext().
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ErrorFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  public FragmentContextWrapper contextWrapper;
public boolean contextDisabled;
public volatile FragmentComponentManager componentManagerInstance;
public final Object componentManagerLock = new Object();
public boolean injected = false;

public Hilt_ErrorFragment() {
  super();
}

@Override
public final FragmentComponentManager componentManager() {
  // Double-checked locking on a volatile field, so concurrent first calls still create a single
  // manager.
  if (componentManagerInstance == null) {
    synchronized(componentManagerLock) {
      if(componentManagerInstance == null) {
        componentManagerInstance = new FragmentComponentManager(this);
      }
    }
  }
  return componentManagerInstance;
}

@Override
public final void onAttach(Activity activity) {
  super.onAttach(activity);
  // Make sure that this fragment is still attached to the same activity.
    FragmentContextWrapper wrapper = contextWrapper;
    // On a reattach, the cached wrapper must belong to the same activity; otherwise checkState
    // throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  
  initContextWrapper();
  // Both onAttach overloads can run during one attach, so the flag keeps injection to a single
  // call.
  if (!injected) {
    injected = true;
    ((ErrorFragmentComponent) this.generatedComponent()).injectErrorFragment((ErrorFragment) this);
  }
}

@Override
public final void onAttach(Context context) {
  super.onAttach(context);
  initContextWrapper();
  if (!injected) {
    injected = true;
    ((ErrorFragmentComponent) this.generatedComponent()).injectErrorFragment((ErrorFragment) this);
  }
}

public final void initContextWrapper() {
  // The wrapper is built once per fragment instance; later attaches reuse the first one.
  if (contextWrapper == null) {
    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@Override
public final Context getContext() {
  // When detached and the fix flag is not disabled, this returns null like a plain fragment. When
  // the flag is disabled, the wrapper is returned even after detach.
  if (super.getContext() == null && !contextDisabled) {
    return null;
  }
  initContextWrapper();
  return contextWrapper;
}

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a wrapped context lets views inflated here reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

@Override
public final Object generatedComponent() {
  return componentManager().generatedComponent();
}
}
