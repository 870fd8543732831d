package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.FragmentComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import support.ContextUtils;

import component.GeneratedComponentManager;

import ui.ratings.RatingsViewModelFactory;
import ui.ratings.UpcomingPaymentsComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for TaxCreditsUpcomingPaymentsFragment that creates its component lazily, wraps its
 * context and sets its factory, review manager and browser service once.
 */
public abstract class Hilt_TaxCreditsUpcomingPaymentsFragment extends LocalisedFragment implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field: one manager per fragment, even when first
        // asked for by several threads.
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
        // Returns null before attach rather than wrapping a null base context.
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
        // Re-attaching to a different activity than the one the wrapper holds fails this check.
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
     * Runs its body only on the first attach; later attaches keep the fields already set.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            UpcomingPaymentsComponent injector = ((UpcomingPaymentsComponent) this.generatedComponent());
            TaxCreditsUpcomingPaymentsFragment fragment = TaxCreditsUpcomingPaymentsFragment.class.cast(this);
            FragmentComponent component = (FragmentComponent) injector;
            ApplicationComponent applicationComponent;
            // The application component is captured here so the review manager and browser service
            // below come from the same instance.
            fragment.viewModelFactory = new RatingsViewModelFactory(component.taxCreditsProvider, component.upcomingPaymentsProvider,
                    component.fragmentDependencyProvider, (applicationComponent = component.applicationComponent).upcomingPaymentsDataProvider);
            fragment.reviewManager = ApplicationComponent.provideReviewManager(applicationComponent);
            fragment.browserService = ApplicationComponent.provideBrowserService(applicationComponent);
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
