/*
 * Connects the pay-different-amount fragment to a Hilt fragment component. Each onAttach overload
 * sets up the context wrapper and then performs injection, which runs at most once. The class also
 * hands out the wrapped context, a Hilt-aware view model factory, and a layout inflater cloned
 * onto the wrapper. The component manager is built lazily under a lock and then reused.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount;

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

import payamount.PayDifferentAmountInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PayDifferentAmountFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the base context the first time it is needed. getContext returns it after that.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Records the FragmentGetContextFix check when the wrapper is built. When it is true, the
   * wrapper is still returned once the base context is null.
   */
  public boolean contextIsReady;

  /**
   * volatile so that the first, unlocked null check in componentManager sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run during the same attachment.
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
    // Double-checked: the lock is entered only while no manager exists, and the second check makes
    // sure only one manager is created.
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
    // Rejects reattachment to another activity. An existing wrapper must belong to the same
    // activity that is now being attached.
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
    // When the fragment is detached, the base context is null. Without the fix flag, null is
    // returned rather than the old wrapper.
    if (super.getContext() == null && !contextIsReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so this fragment's view models can get injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the component is called, so nested or repeated calls do not inject
      // twice.
      injected = true;
      PayDifferentAmountInjector component = (PayDifferentAmountInjector) generatedComponent();
      PayDifferentAmountFragment fragment = (PayDifferentAmountFragment) this;
      // The fragment component sets the view model's factory, the browser service and the language toggle's factory.
      component.injectPayDifferentAmountFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the wrapped context, so inflated views see the Hilt context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapper, this);
      // The flag is read only when the wrapper is first built and never again.
      this.contextIsReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
