/*
 * Gives BankTransferFragment its Hilt wiring on top of LocalisedFragment. It creates a component
 * manager on first use, builds a context wrapper on first attach, and injects once through
 * BankTransferComponent. View model and inflater factories go through Hilt. Both onAttach
 * overrides call initContext and then inject, so the wrapper exists before the component is asked
 * for.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import payments.BankTransferComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_BankTransferFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager, so it must be volatile for the double-checked
     * creation to publish a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call inside inject, so a repeated attach never injects a second
     * time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a re-attach whose activity differs from the one behind the existing wrapper. A
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the other override may already have run. The initContext and inject calls
        // below then do nothing.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, and unless the get-context fix is disabled, null
        // is returned rather than a wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the base context.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance: the fragment component sets the view model factory.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component is not a BankTransferComponent.
            BankTransferComponent component = (BankTransferComponent) generatedComponent();
            BankTransferFragment fragment = (BankTransferFragment) this;
            component.injectBankTransferFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater comes from the super call, then is cloned with a wrapper tied to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
