package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import app.selfassessment.summary.ArgsContract;
import selfassessment.SelfAssessmentSummaryViewModelFactory;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.AppComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import generated.GeneratedComponentManager;

import checks.Preconditions;

import contexts.ContextUtils;

/**
 * Summary screen base with the same attach and context rules as the advice screen. Injection also
 * supplies the review manager and a view model factory built from eleven dependencies.
 */
public abstract class Hilt_SelfAssessmentSummaryFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean usesFallbackContext;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ComponentManager componentManager() {
        // Same volatile double-checked locking as the advice screen: at most one manager per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Reattaching to a different activity fails here instead of leaving injected objects bound
        // to the old one.
        Preconditions.checkState(contextWrapper2 == null || ComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.usesFallbackContext = ContextUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the fallback flag is set, in which case it
        // returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        // Runs once per instance. The cast of this is only valid for the concrete summary fragment
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ArgsContract argsContract = (ArgsContract) generatedComponent();
            SelfAssessmentSummaryFragment selfAssessmentSummaryFragment = (SelfAssessmentSummaryFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) argsContract;
            AppComponent appComponent = applicationComponent.appComponent;
            // The argument order must match the factory constructor exactly. Several neighbouring
            // parameters share types, so a swap may still compile.
            selfAssessmentSummaryFragment.viewModelFactory = new SelfAssessmentSummaryViewModelFactory(applicationComponent.selfAssessmentRepository, applicationComponent.summaryAnalyticsTracker, appComponent.logger, appComponent.sessionStore, appComponent.appConfig, applicationComponent.appLinks, applicationComponent.ratingsService, appComponent.featureToggleConfig, applicationComponent.navigationHandler, appComponent.hMRCSARepository, appComponent.provideDateProvider);
            selfAssessmentSummaryFragment.browserService = AppComponent.browserService(appComponent);
            selfAssessmentSummaryFragment.reviewManager = AppComponent.reviewManager(appComponent);
        }
    }
}
