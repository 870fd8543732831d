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

import app.di.ApplicationComponent;

import o7.ComponentManager;
import o7.FragmentContextWrapper;

import q7.GeneratedComponentManager;

import rc.TaxCalculatorResultsOverviewComponent;
import rc.TaxCalculatorResultsOverviewViewModelFactory;

import k7.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the results overview fragment: a lazy component, a wrapped context and a one-time
 * injection on attach.
 */
public abstract class Hilt_TaxCalculatorResultsOverviewFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;

    public volatile ComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs only after initContextWrapper(), because building the component needs the wrapped
        // context.
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // The volatile field and the lock give a single ComponentManager per fragment.
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching to a different activity fails here; these fragments must not be retained
        // across activity recreation.
        Preconditions.checkArgument(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when detached and not on a base context, the way a plain Fragment behaves.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by the analytics tracker.
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // Set first so repeated attaches leave the fields already assigned untouched.
            injected = true;
            TaxCalculatorResultsOverviewFragment p = (TaxCalculatorResultsOverviewFragment) this;

            TaxCalculatorResultsOverviewComponent component = (TaxCalculatorResultsOverviewComponent) generatedComponent();
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;

            p.navigator = fragmentComponent.activityComponent.navigator();
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            // The review manager comes from the application component, so it is shared at
            // application scope.
            p.reviewManager = ApplicationComponent.createReviewManager(applicationComponent);
            p.viewModelFactory = new TaxCalculatorResultsOverviewViewModelFactory(
                    fragmentComponent.resultsPresenterFactory,
                    applicationComponent.toastService,
                    fragmentComponent.appBuildInfo,
                    applicationComponent.viewModelFactoryProvider);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper bound to this fragment, for view-level injection.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first attach's context is captured; later attaches reuse this wrapper.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesBaseContext = ContextUtils.isBaseContext(super.getContext());
        }
    }
}
