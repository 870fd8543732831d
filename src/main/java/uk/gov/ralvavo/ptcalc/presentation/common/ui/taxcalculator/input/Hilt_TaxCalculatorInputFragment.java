package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input;

import I4.Preconditions;

import a9.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ApplicationComponent;

import o7.ComponentManager;
import o7.FragmentContextWrapper;

import q7.GeneratedComponentManager;

import taxcalc.input.TaxCalcViewModelFactory;
import taxcalc.input.TaxCalculatorInputComponent;

import k7.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the input fragment; it builds its component lazily, wraps the context and injects its
 * members the first time it is attached.
 */
public abstract class Hilt_TaxCalculatorInputFragment extends LocalisedFragment implements GeneratedComponentManager {

    public volatile ComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper must exist before inject(), because the component is built from this
        // fragment's context.
        initContextWrapper();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // Double-checked locking: the volatile field plus the lock make only one
                    // ComponentManager per fragment even under concurrent first calls.
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the same activity; a retained fragment reattached to a
        // new activity would keep stale bindings.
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
        // Returns null while detached, unless the wrapper was built over a base context.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default ViewModel factory is passed through the analytics wrapper.
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before any work, so the two onAttach overloads never inject twice.
            injected = true;
            // The cast holds only while TaxCalculatorInputFragment is the one subclass of this
            // base.
            TaxCalculatorInputFragment p = (TaxCalculatorInputFragment) this;

            TaxCalculatorInputComponent component = (TaxCalculatorInputComponent) generatedComponent();
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;

            p.navigator = activityComponent.navigator();
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            p.viewModelFactory = new TaxCalcViewModelFactory(fragmentComponent.presenterFactory, applicationComponent.toastService, activityComponent.eventsLogger, applicationComponent.menuEventHandler, applicationComponent.webViewJsLoader, applicationComponent.deepLinkingAnalytics, applicationComponent.calculatorConfigProvider);

            p.browserService = ApplicationComponent.createBrowserService(applicationComponent);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment see the wrapped context rather than the raw activity.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Worked out once, with the wrapper, from the context present at first attach.
            usesBaseContext = ContextUtils.isBaseContext(super.getContext());
        }
    }
}
