package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result;

import I4.Preconditions;

import a9.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import o7.ComponentManager;
import o7.FragmentContextWrapper;

import q7.GeneratedComponentManager;

import rc.TaxCalculatorResultsTabComponent;

import k7.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the results tab fragment; it injects nothing, but still builds its component on first
 * attach.
 */
public abstract class Hilt_TaxCalculatorResultsTabFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same one-time guard as the Activity overload; both onAttach methods must keep it in
        // step.
        if (!injected) {
            injected = true;

            // This fragment has no injected members
            TaxCalculatorResultsTabComponent component = (TaxCalculatorResultsTabComponent) generatedComponent();
            TaxCalculatorResultsTabFragment p = (TaxCalculatorResultsTabFragment) this;
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // The volatile field and double-checked lock give a single ComponentManager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if reattached to another activity, since retained fragments are not supported.
        Preconditions.checkArgument(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // Building the component here still forces it to exist even though no fields are set.
        if (!injected) {
            injected = true;

            // This fragment has no injected members
            TaxCalculatorResultsTabComponent component = (TaxCalculatorResultsTabComponent) generatedComponent();
            TaxCalculatorResultsTabFragment p = (TaxCalculatorResultsTabFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the wrapper sits on a base context.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default ViewModel factory for analytics.
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once; usesBaseContext is fixed from the first attached context.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesBaseContext = ContextUtils.isBaseContext(super.getContext());
        }
    }
}
