package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import components.GeneratedComponentManager;
import app.di.ApplicationComponent;
import flags.ContextUtils;
import framework.Extensions;
import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Injection base for ErrorFragment; subclasses must be ErrorFragment or the cast during injection
 * fails.
 */
public abstract class Hilt_ErrorFragment extends LocalisedFragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
public boolean contextDisabled;
public volatile ComponentManager componentManagerInstance;
public final Object componentManagerLock = new Object();
public boolean injected = false;

public Hilt_ErrorFragment() {
  super();
}

@Override
public final ComponentManager componentManager() {
  // Double-checked locking; the volatile field makes the lazily built manager visible across
  // threads once set.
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
    // Re-attaching to a different activity fails fast, since the wrapped context would still point
    // at the old one.
    Preconditions.checkState(wrapper == null || ComponentManager.getActivity(wrapper) == activity, 
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  
  initContextWrapper();
  // The injected flag makes injection run once even though both onAttach overloads can be called.
  if (!injected) {
    injected = true;
    ErrorFragmentComponent errorFragmentComponent = (ErrorFragmentComponent)this.generatedComponent();
    ((ErrorFragment) this).viewModelFactory = ((ApplicationComponent)errorFragmentComponent).getViewModelFactory();
  }
}

@Override
public final void onAttach(Context context) {
  super.onAttach(context);
  initContextWrapper();
  if (!injected) {
    injected = true;
    ErrorFragmentComponent errorFragmentComponent = (ErrorFragmentComponent)this.generatedComponent();
    ((ErrorFragment) this).viewModelFactory = ((ApplicationComponent)errorFragmentComponent).getViewModelFactory();
  }
}

/**
 * Built once on first attach or first getContext; later calls reuse the same wrapper.
 */
public final void initContextWrapper() {
  if (contextWrapper == null) {
    contextWrapper = new FragmentContextWrapper(super.getContext(), this);
    contextDisabled = ContextUtils.isContextDisabled(super.getContext());
  }
}

@Override
public final Context getContext() {
  // Before attach there is no base context, so null is returned unless the context flag is
  // disabled.
  if (super.getContext() == null && !contextDisabled) {
    return null;
  }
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
      // The inflater is cloned around a wrapper so views inflated here see the fragment's wrapped
      // context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
}

@Override
public final Object generatedComponent() {
  return componentManager().generatedComponent();
}
}
