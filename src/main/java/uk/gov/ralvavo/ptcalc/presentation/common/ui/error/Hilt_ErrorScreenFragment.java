/*
 * Hilt base for ErrorScreenFragment on top of NavigationFragment. It has the same lazy component
 * manager, wrapped context and inflater, and Hilt default ViewModel factory as the other error
 * fragment bases. Instead of calling an injector method, inject() fills the presenter and
 * navigator directly from ErrorScreenFragmentComponent. Both onAttach overloads set up the context
 * wrapper before injecting.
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
import mainthread.MainThreadRunner;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.NavigationFragment;

abstract class Hilt_ErrorScreenFragment extends NavigationFragment implements GeneratedComponentManagerHolder {
  public FragmentContextWrapper contextWrapper;
public boolean contextDisabled;
public volatile FragmentComponentManager componentManagerInstance;
public final Object componentManagerLock = new Object();
public boolean injected = false;

public Hilt_ErrorScreenFragment() {
  super();
}

@Override
public final FragmentComponentManager componentManager() {
  // Double-checked locking on the volatile field makes concurrent first calls share one manager.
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
    // A retained fragment reattached to a different activity fails this check with
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  
  initContextWrapper();
  // Injection follows the wrapper setup, and the injected flag makes a second onAttach during the
  // same attach a no-op.
  inject();
}

@Override
public final void onAttach(Context context) {
  super.onAttach(context);
  initContextWrapper();
  inject();
}

public final void initContextWrapper() {
  if (contextWrapper == null) {
    // The wrapper is created once, from the base context present at attach time.
    contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@Override
public final Context getContext() {
  // A detached fragment returns null unless the get-context fix is disabled, in which case the
  // cached wrapper is returned.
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
      // Views inflated through the cloned inflater get the fragment-component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

@Override
public final Object generatedComponent() {
  return componentManager().generatedComponent();
}

public final void inject() {
  if (!injected) {
    injected = true;
    // The first cast relies on the component implementing ErrorScreenFragmentComponent, and the
    // second on this object being an ErrorScreenFragment.
    ErrorScreenFragmentComponent errorScreenFragmentComponent = (ErrorScreenFragmentComponent)this.generatedComponent();
    ErrorScreenFragment errorScreenFragment = (ErrorScreenFragment) this;
    // Each injection builds a fresh MainThreadRunner, while analytics come from the singleton
    // component's provider.
    errorScreenFragment.presenter = new ErrorScreenPresenter(new MainThreadRunner(),
        errorScreenFragmentComponent.errorScreenAnalytics());
    errorScreenFragment.navigator = errorScreenFragmentComponent.appNavigator();
}}
}
