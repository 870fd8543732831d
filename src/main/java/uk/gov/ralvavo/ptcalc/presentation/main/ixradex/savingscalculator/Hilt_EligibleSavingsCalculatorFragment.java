/*
 * Ties the eligible savings calculator fragment into Hilt. Attaching, through either onAttach
 * overload, builds a context wrapper for this fragment and then injects its fields once from the
 * fragment component. componentManager creates the FragmentComponentManager on first use under
 * double-checked locking and caches it. getContext and onGetLayoutInflater both hand out the
 * fragment-bound wrapper, so inflated views resolve dependencies through this fragment. The
 * default view model factory goes through Hilt's fragment factory with the superclass factory as
 * its delegate.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import calculator.EligibleSavingsCalculatorComponent;
import app.ui.calculator.SavingsCalculatorViewModelFactory;

import dagger.hilt.internal.Preconditions;

import app.di.ApplicationComponent;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_EligibleSavingsCalculatorFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a complete object.
     */
    public volatile FragmentComponentManager componentCache;
    public FragmentContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; getContext then returns the wrapper even
     * with no base context.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens once, whichever attach callback runs first.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Cloning over the wrapper lets inflated views find this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must be created before injection; both steps are skipped once done.
        initContextWrapper();
        inject();
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // First check without the lock for speed, second check inside it so only one manager is
        // ever built.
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
        // Rejects a re-attach to a different activity than the one the wrapper came from; a first
        // attach, with a null wrapper, passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Runs its body only on the first call; later calls keep the existing wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and hasBaseContext is false; otherwise
        // it returns the wrapper, creating it if necessary.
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
        // Set before the injection call, so a re-entrant inject returns at once.
        this.injected = true;
        // Field injection, filled in directly from the fragment component.
        EligibleSavingsCalculatorComponent component = (EligibleSavingsCalculatorComponent) generatedComponent();
        // Throws ClassCastException if the instance is not an EligibleSavingsCalculatorFragment.
        EligibleSavingsCalculatorFragment fragment = (EligibleSavingsCalculatorFragment) this;
        component.injectEligibleSavingsCalculatorFragment(fragment);
    }
}
