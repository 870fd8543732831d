/*
 * Injects the tax calculator results overview fragment through Hilt when it attaches. Both attach
 * callbacks first build a FragmentContextWrapper around the host context. They then fetch this
 * fragment's component from a lazily built FragmentComponentManager and call its inject method,
 * and the injected flag limits that to the first call. getContext and onGetLayoutInflater both
 * hand out the wrapper instead of the raw host context, and getDefaultViewModelProviderFactory
 * routes view model creation through Hilt's fragment factory.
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

import rc.TaxCalculatorResultsOverviewComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCalculatorResultsOverviewFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public final Object componentManagerLock = new Object();
    /**
     * In AndroidX, onAttach(Context) also calls onAttach(Activity) for an activity host, so inject
     * runs twice per attach; this flag makes the second run do nothing.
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
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // The volatile field and the lock give a single FragmentComponentManager per fragment.
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching is allowed only to the activity the existing wrapper was made from, because
        // the wrapper and the injected members are never rebuilt; another activity fails with the
        // given message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super returns null and usesBaseContext is false, so this
        // returns null; after a detach with usesBaseContext true, the first attach's wrapper comes
        // back.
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

    public final void inject() {
        if (!injected) {
            injected = true;
            // The fragment component sets the navigator, the review manager and the view model factory.
            ((TaxCalculatorResultsOverviewComponent) generatedComponent()).injectTaxCalculatorResultsOverviewFragment((TaxCalculatorResultsOverviewFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes views inflated for this fragment carry the fragment's
        // wrapper context rather than the bare activity's.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper, so the context of the first attach is the
            // one kept.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
