/*
 * Connects TaxCreditsHeaderFragment to Hilt. On attach it wraps the host context, builds a single
 * FragmentComponentManager on first use, and has that manager's component inject the fragment.
 * Both onAttach overloads run the same two steps in the same order, initComponentContext and then
 * inject, and each step is guarded so it does its work only once per instance. getContext,
 * onGetLayoutInflater and the default view-model factory all hand out Hilt-aware wrappers, so code
 * and views that use this fragment can reach its component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsHeaderFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check, made under the
        // lock, stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // On the first attach there is no wrapper yet, so the check passes. On a later attach the
        // new activity must be the same instance the existing wrapper leads to, because the
        // wrapper is never rebuilt.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself and this fragment, so views it
        // inflates can find this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the framework context is gone and the flag is false, this returns null as a plain
        // fragment would. Once the flag read in initComponentContext is true, the wrapper created
        // earlier keeps being returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper is built only once. The flag is read from the same context at that moment
        // and is never refreshed.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory as a delegate, so view models requested through this fragment
        // can also be Hilt-injected ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before injecting, so if both overloads run, or the fragment attaches
        // again, injection is not repeated.
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException unless the component implements
            // TaxCreditsHeaderFragmentComponent. The cast on the next line likewise requires this
            // instance to be a TaxCreditsHeaderFragment.
            TaxCreditsHeaderFragmentComponent component = (TaxCreditsHeaderFragmentComponent) generatedComponent();
            // The fragment component sets the fields.
            component.injectTaxCreditsHeaderFragment((TaxCreditsHeaderFragment) this);
        }
    }
}
