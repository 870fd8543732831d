/*
 * Connects the confirm-payment fragment to a Hilt fragment component. On attach it wraps the host
 * context and injects the fragment once. It then supplies the component, the wrapped context, a
 * Hilt-aware view model factory, and a layout inflater bound to that wrapper. Both onAttach
 * overloads build the wrapper before injecting, and the component manager is created lazily, at
 * most once.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import payments.state.PaymentStateMarker;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ConfirmPaymentFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the fragment's base context the first time it is needed. getContext returns it
   * from then on.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix check taken when the wrapper is built. When it is true,
   * getContext keeps returning the wrapper even after the base context is gone.
   */
  public boolean contextIsReady;

  /**
   * volatile so that a thread passing the unlocked null check sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attachment.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each building one.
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
    FragmentContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity fails this check. A new attachment is allowed only when
    // no wrapper exists yet or the wrapper's activity is the same one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach or after detach the base context is null. Unless the fix flag was recorded,
    // the caller gets null here, not the old wrapper.
    if (super.getContext() == null && !contextIsReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can receive Hilt
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant call cannot inject twice.
      injected = true;
      PaymentStateMarker component = (PaymentStateMarker) generatedComponent();
      ConfirmPaymentFragment fragment = (ConfirmPaymentFragment) this;
      // The fragment component sets the view model's factory, the browser service and the language toggle's factory.
      component.injectConfirmPaymentFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context, not the plain one from the base
    // inflater.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapper, this);
      // The flag is read from the base context at the moment the wrapper is first built, and it is
      // not read again.
      this.contextIsReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
