/*
 * Provides Hilt wiring for HowLongPaymentsTakeFragment on top of LocalisedFragment: a lazy
 * component manager, a context wrapper made on first attach, a single injection through
 * HowLongPaymentsTakeComponent, and Hilt-routed view model and inflater factories. Here the
 * injection is written out in both onAttach overrides rather than in a separate method. The shared
 * injected flag keeps it to one run per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import payments.HowLongPaymentsTakeComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_HowLongPaymentsTakeFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile and paired with componentManagerLock, so the lazy creation below is double-checked.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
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
                    // Only the thread that still finds it null inside the lock creates the
                    // manager.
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
        // A later attach from a different activity than the current wrapper's fails checkState;
        // the first attach always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before the component call, so if injection throws, a later attach will
        // not run it again.
        if (!this.injected) {
            this.injected = true;
            HowLongPaymentsTakeComponent component = (HowLongPaymentsTakeComponent) generatedComponent();
            HowLongPaymentsTakeFragment fragment = (HowLongPaymentsTakeFragment) this;
            component.injectHowLongPaymentsTakeFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so injection may already be done by the time the check below runs.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            HowLongPaymentsTakeComponent component = (HowLongPaymentsTakeComponent) generatedComponent();
            HowLongPaymentsTakeFragment fragment = (HowLongPaymentsTakeFragment) this;
            component.injectHowLongPaymentsTakeFragment(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // contextChecked is only set inside initContext, so once it is true the wrapper already
        // exists. That wrapper is returned even after the base context goes null.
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
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment rather than the plain host
        // context.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
