/*
 * Attaches the results tab fragment to Hilt, with the injection written out inline in each
 * onAttach overload rather than in a shared inject method. Each overload first makes the
 * FragmentContextWrapper from the host context. Then, if the injected flag is still clear, it sets
 * the flag and passes the fragment to its component, which comes through a
 * FragmentComponentManager built under double-checked locking. The wrapper then serves getContext
 * and the cloned layout inflater, and view models default to Hilt's fragment factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import rc.TaxCalculatorResultsTabComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the results tab fragment; it injects its base's language toggle factory, building its component on first
 * attach.
 */
public abstract class Hilt_TaxCalculatorResultsTabFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads: whichever runs first during an attach sets it, so the
     * component's inject method is called once per fragment instance, even across later attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Its one injected member is its base's language toggle factory
            TaxCalculatorResultsTabComponent component = (TaxCalculatorResultsTabComponent) generatedComponent();
            // The downcast works only when this object is a TaxCalculatorResultsTabFragment; any
            // other subclass throws ClassCastException here.
            TaxCalculatorResultsTabFragment p = (TaxCalculatorResultsTabFragment) this;
            component.injectTaxCalculatorResultsTabFragment(p);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field and double-checked lock give a single FragmentComponentManager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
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

        // With a wrapper already in place, the new activity must be the one findActivity gets from
        // that wrapper, or the argument check throws with this message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Building the component here also sets the base's language toggle factory.
        if (!injected) {
            injected = true;

            // Its one injected member is its base's language toggle factory
            TaxCalculatorResultsTabComponent component = (TaxCalculatorResultsTabComponent) generatedComponent();
            TaxCalculatorResultsTabFragment p = (TaxCalculatorResultsTabFragment) this;
            component.injectTaxCalculatorResultsTabFragment(p);
        }
    }

    /**
     * Each call goes through componentManager, so the first caller builds the manager and every
     * later caller reuses it.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while super has no context, unless usesBaseContext was set on the first
        // attach; in that case the kept wrapper is returned even after detach.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing super's factory gives Hilt's factory the framework default to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper on the first call and never changed afterwards.
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
