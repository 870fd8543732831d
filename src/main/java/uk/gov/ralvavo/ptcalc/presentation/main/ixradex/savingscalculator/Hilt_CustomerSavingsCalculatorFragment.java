/*
 * Ties the customer savings calculator fragment into Hilt. Either onAttach overload first creates
 * a context wrapper tied to this fragment and then injects the fragment's fields from the fragment
 * component. That component comes from a FragmentComponentManager built lazily under
 * double-checked locking. The same wrapper is returned by getContext and used to clone the layout
 * inflater, so inflated views resolve through the fragment component. The default view model
 * factory is passed through Hilt's fragment factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import calculator.CustomerSavingsCalculatorComponent;
import app.ui.calculator.CustomerSavingsCalculatorViewModelFactory;

import dagger.hilt.internal.Preconditions;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_CustomerSavingsCalculatorFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread skipping the lock in componentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentCache;
    public FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix flag is disabled; when true, getContext keeps returning
     * the wrapper after the fragment loses its base context.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Makes inject idempotent, since both attach callbacks reach it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment-bound wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The order is wrapper first, then injection; both are no-ops on later attaches.
        initContextWrapper();
        inject();
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists, and the inner check prevents two
        // threads from creating two managers.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentCache == null) {
                        this.componentCache = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentCache;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when there is no wrapper, or when re-attached to the same
        // activity; a different activity fails the state check.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Created once; a later attach reuses the first wrapper and the first value of
        // hasBaseContext.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, which it uses as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when detached without a base context and with the fix flag on; otherwise the
        // wrapper is returned, built on demand.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Flag set before injection, so a nested inject call during it does nothing.
        this.injected = true;
        // Field injection, filled in directly from the fragment component.
        CustomerSavingsCalculatorComponent component = (CustomerSavingsCalculatorComponent) generatedComponent();
        // The cast throws ClassCastException if this base is extended by anything other than
        // CustomerSavingsCalculatorFragment.
        CustomerSavingsCalculatorFragment fragment = (CustomerSavingsCalculatorFragment) this;
        component.injectCustomerSavingsCalculatorFragment(fragment);
    }
}
