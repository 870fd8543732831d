/*
 * Connects the choose-how-to-pay fragment to Hilt. On attach it wraps the host context in a
 * fragment context wrapper, then injects the concrete ChooseHowToPayFragment through the generated
 * fragment component, once per instance. The component manager is built lazily under a lock and
 * feeds both generatedComponent and inject. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views inflated by the fragment resolve the same component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay;

import payments.GeneratedFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ChooseHowToPayFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by componentManager; volatile so the unlocked first check sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public FragmentContextWrapper componentContext;
  /**
   * True when the getContext fix is disabled; getContext then keeps returning the wrapper after
   * the host context goes away.
   */
  public boolean contextCreated;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject, so this flag stops a second injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Must follow super.onAttach, since initComponentContext wraps super.getContext(), which is
    // null before attach.
    initComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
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
    // A wrapper from an earlier attach must belong to this same activity; a different activity
    // fails the check with the message below.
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
    // Before attach or after detach, super.getContext() is null. With contextCreated false this
    // returns null; with it true the earlier wrapper is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      injected = true;
      GeneratedFragmentComponent generatedFragmentComponent = (GeneratedFragmentComponent) generatedComponent();
      ChooseHowToPayFragment fragment = (ChooseHowToPayFragment) this;
      // The fragment component sets the view model's factory, the browser service and the language toggle's factory.
      generatedFragmentComponent.injectChooseHowToPayFragment(fragment);
    }
  }
}
