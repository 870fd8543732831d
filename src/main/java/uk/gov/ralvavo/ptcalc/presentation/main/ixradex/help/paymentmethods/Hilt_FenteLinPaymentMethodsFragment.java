/*
 * Wires Dagger Hilt injection into the payment methods help fragment, whose concrete class
 * FenteLinPaymentMethodsFragment extends this one. Either onAttach overload wraps the base context
 * once. It then fetches the component from a lazily built FragmentComponentManager, casts it to
 * HelpComponent and injects the subclass, with a flag keeping injection to one run per instance.
 * After that, getContext and onGetLayoutInflater serve the wrapped context rather than the raw
 * one. The manager, wrapper and flags are each set once and never reset.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmethods;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;


import methodshelp.HelpComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinPaymentMethodsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager; volatile so a thread that reads it as non-null also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * once the fragment has no base context.
     */
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second attach, or both onAttach overloads running, never injects
     * twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        // The superclass call comes first so that super.getContext() is set when
        // ensureContextWrapper wraps it.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the component implements HelpComponent
            // and this instance is a FenteLinPaymentMethodsFragment.
            final HelpComponent helpComponent = (HelpComponent) this.generatedComponent();
            final FenteLinPaymentMethodsFragment fenteLinPaymentMethodsFragment = (FenteLinPaymentMethodsFragment) this;
            helpComponent.injectFenteLinPaymentMethodsFragment(fenteLinPaymentMethodsFragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper injectedContext = this.injectedContext;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException instead of letting the fragment keep a stale
        // context.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final HelpComponent helpComponent = (HelpComponent) this.generatedComponent();
            final FenteLinPaymentMethodsFragment fenteLinPaymentMethodsFragment = (FenteLinPaymentMethodsFragment) this;
            helpComponent.injectFenteLinPaymentMethodsFragment(fenteLinPaymentMethodsFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
