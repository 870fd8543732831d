package uk.gov.ralvavo.ptcalc.presentation.navigation;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import support.ContextUtils;

import component.GeneratedComponentManager;

import ui.indicator.NavigationOnboardingComponent;
import ui.indicator.NavigationOnboardingPresenter;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

/**
 * Base class for NavigationOnboardingFragment that creates its component lazily, wraps its context
 * and sets viewModelFactory once.
 */
public abstract class Hilt_NavigationOnboardingFragment extends BaseFragment implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field: one ComponentManager per fragment.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Context getContext() {
        // Returns null until attached rather than building a wrapper around a null context.
        if (super.getContext() == null && !this.isTablet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            this.isTablet = ContextUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching again with a different activity than the wrapped one fails here.
        Preconditions.checkState(
                wrapper == null || ComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Guarded by the injected flag, so repeat attaches keep the first presenter.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NavigationOnboardingComponent injector = ((NavigationOnboardingComponent) this.generatedComponent());
            NavigationOnboardingFragment fragment = NavigationOnboardingFragment.class.cast(this);
            FragmentComponent component = (FragmentComponent) injector;
            // The presenter uses only the onboarding provider from the application component.
            fragment.viewModelFactory = new NavigationOnboardingPresenter(component.applicationComponent.onboardingProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.provideViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
