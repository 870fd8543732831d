/*
 * Connects the bank account menu, shown as a bottom sheet dialog, to Hilt. On attach it wraps the
 * host context in a fragment context wrapper and, once per instance, fetches the generated
 * BankAccountMenuComponent. That component injects nothing here. The component manager is built
 * lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts so views
 * inflated in the sheet can reach the component, and getDefaultViewModelProviderFactory routes
 * view model creation through Hilt's factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import banks.BankAccountMenuComponent;

public abstract class Hilt_BankAccountMenuFragment extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  public FragmentContextWrapper componentContext;
  public boolean contextCreated;
  /**
   * Volatile so a thread that skips the lock still sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads so the component is fetched only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Later attaches skip this block, so the component is fetched at most once per fragment
    // instance.
    if (!injected) {
      injected = true;
      // The component has nothing to inject into this fragment.
      BankAccountMenuComponent bankAccountMenuComponent = (BankAccountMenuComponent) generatedComponent();
      BankAccountMenuFragment fragment = (BankAccountMenuFragment) this;
    }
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
    // Rejects reattaching to an activity other than the one the existing wrapper was built for.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // The component has nothing to inject into this fragment.
      BankAccountMenuComponent bankAccountMenuComponent = (BankAccountMenuComponent) generatedComponent();
      BankAccountMenuFragment fragment = (BankAccountMenuFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the getContext fix is disabled. In that case the wrapper
    // from the first attach is still returned.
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
    // The wrapper is built from the first attached context only; later calls keep it.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated by the sheet find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
