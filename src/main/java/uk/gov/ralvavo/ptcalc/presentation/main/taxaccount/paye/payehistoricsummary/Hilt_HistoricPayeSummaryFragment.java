package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import historicsummary.HistoricPayeSummaryComponent;
import paye.summary2.HistoricPayeSummaryViewModelFactory;

import generated.GeneratedComponentManager;

import contexts.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Injection base for the historic PAYE summary fragment; concrete instances must be
 * HistoricPayeSummaryFragment or the cast in inject fails.
 */
public abstract class Hilt_HistoricPayeSummaryFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share one
        // ComponentManager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the context flag was set, keeping the platform meaning of a
        // null context.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the injected flag because both onAttach overloads may run; repeating would
     * rebuild the factory and browser service.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            HistoricPayeSummaryComponent component = (HistoricPayeSummaryComponent) generatedComponent();
            HistoricPayeSummaryFragment historicPayeSummaryFragment = (HistoricPayeSummaryFragment) this;
            AppComponent2 appComponent = (AppComponent2) component;
            ApplicationComponent applicationComponent = appComponent.applicationComponent;
            // The factory gets providers rather than instances, so each view model it builds
            // resolves its own dependencies.
            historicPayeSummaryFragment.viewModelFactory = new HistoricPayeSummaryViewModelFactory(appComponent.historicSummaryUseCaseProvider, appComponent.historicSummaryMapperProvider, applicationComponent.payeRepositoryProvider, appComponent.employmentSummaryProvider, applicationComponent.analyticsProvider, applicationComponent.taxYearProviderProvider, applicationComponent.dispatcherProvider, applicationComponent.userSessionProvider, applicationComponent.featureFlagsProvider, appComponent.summaryFormatterProvider, applicationComponent.localeProvider);
            historicPayeSummaryFragment.browserService = ApplicationComponent.provideBrowserService(applicationComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Cloning with the fragment wrapper lets views inflated here reach the fragment's
        // component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Created only once; the context flag is read from the same base context when the wrapper is
     * first built.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }
}
