/*
 * Connects the choose-your-bank fragment to Hilt. Attaching wraps the host context in a fragment
 * context wrapper, then inject hands the concrete ChooseYourBankFragment to the generated
 * ChooseYourBankComponent, once per instance. The component manager is created lazily under a lock
 * and is the source of generatedComponent. Wrapped contexts from getContext and
 * onGetLayoutInflater let inflated views reach the same component, and view models are created
 * through Hilt's default factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import banks.ChooseYourBankComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ChooseYourBankFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first, so it is volatile to publish the manager safely across threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public FragmentContextWrapper componentContext;
  /**
   * Mirrors whether the getContext fix is disabled; when true, getContext still returns the
   * wrapper after detach.
   */
  public boolean contextCreated;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      // The second null check inside the lock stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the first activity may ever host this instance; a reattach to another activity fails
    // here.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models, with the fragment's own default factory passed as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void inject() {
    if (!injected) {
      // Set before injecting, so calls from both onAttach overloads inject only once.
      injected = true;
      ChooseYourBankComponent chooseYourBankComponent = (ChooseYourBankComponent) generatedComponent();
      ChooseYourBankFragment fragment = (ChooseYourBankFragment) this;
      // The fragment component sets the view model's factory, the image loading service and the language toggle's
      // factory.
      chooseYourBankComponent.injectChooseYourBankFragment(fragment);
    }
  }
}
