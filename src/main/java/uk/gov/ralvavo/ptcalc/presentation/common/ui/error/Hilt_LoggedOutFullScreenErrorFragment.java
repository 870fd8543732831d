package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import components.GeneratedComponentManager;
import app.di.ApplicationComponent;
import flags.ContextUtils;
import framework.Extensions;
import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

/**
 * Injection base for LoggedOutFullScreenErrorFragment; only the view model factory is injected.
 */
public abstract class Hilt_LoggedOutFullScreenErrorFragment extends Fragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
public boolean contextDisabled;
public volatile ComponentManager componentManagerInstance;
public final Object componentManagerLock = new Object();
public boolean injected = false;

public Hilt_LoggedOutFullScreenErrorFragment() {
  super();
}

@Override
public final ComponentManager componentManager() {
  if (componentManagerInstance == null) {
    synchronized(componentManagerLock) {
      if(componentManagerInstance == null) {
        componentManagerInstance = new ComponentManager(this);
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
    // Fails fast when attached to a different activity than the one the wrapper was built for.
    Preconditions.checkState(wrapper == null || ComponentManager.getActivity(wrapper) == activity, 
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  
  initContextWrapper();
  // Runs once per instance even though both onAttach overloads may fire.
  if (!injected) {
    injected = true;
    LoggedOutFragmentComponent loggedOutFragmentComponent = (LoggedOutFragmentComponent)this.generatedComponent();
    ((LoggedOutFullScreenErrorFragment) this).viewModelFactory = ((ApplicationComponent)loggedOutFragmentComponent).getViewModelFactory();
  }
}

@Override
public final void onAttach(Context context) {
  super.onAttach(context);
  initContextWrapper();
  if (!injected) {
    injected = true;
    LoggedOutFragmentComponent loggedOutFragmentComponent = (LoggedOutFragmentComponent)this.generatedComponent();
    ((LoggedOutFullScreenErrorFragment) this).viewModelFactory = ((ApplicationComponent)loggedOutFragmentComponent).getViewModelFactory();
  }
}

public final void initContextWrapper() {
  if (contextWrapper == null) {
    contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    contextDisabled = ContextUtils.isContextDisabled(super.getContext());
  }
}

@Override
public final Context getContext() {
  if (super.getContext() == null && !contextDisabled) {
    return null;
  }
  // The wrapper is created lazily, so getContext may build it before attach completes.
  initContextWrapper();
  return contextWrapper;
}

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return Extensions.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = getLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
}

@Override
public final Object generatedComponent() {
  return componentManager().generatedComponent();
}
}
