/*
 * Holds the Hilt setup for OverseasPaymentsFragment on top of LocalisedFragment. It creates the
 * component manager lazily, builds a context wrapper on first attach, injects once through
 * OverseasPaymentsComponent, and sends view model and inflater lookups through Hilt. Subclass code
 * sees getContext return the wrapper rather than the base context.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import payments.OverseasPaymentsComponent;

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

public abstract class Hilt_OverseasPaymentsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under componentManagerLock by one thread is seen whole by
     * another thread reading outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both attach paths through inject; it becomes true as soon as injection starts.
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
        // Only the first attach can lack a wrapper; any later attach must come from the same
        // activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have called the Activity override, so initContext
        // and inject each act only once.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, and with the get-context fix enabled, there is no base context, so null
        // comes back instead of a wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // Both values come from the base context at this moment and are never recomputed.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance: the fragment component sets the view model factory.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component is not an
            // OverseasPaymentsComponent.
            OverseasPaymentsComponent component = (OverseasPaymentsComponent) generatedComponent();
            OverseasPaymentsFragment fragment = (OverseasPaymentsFragment) this;
            component.injectOverseasPaymentsFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater clone uses a wrapper tied to this fragment, so inflated views see the same
        // Hilt context as getContext.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
