package uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.AppComponent;
import app.di.ApplicationComponent;

import selfassessmenthelp.SelfAssessmentHelpComponent;
import help.selfassessment.SelfAssessmentHelpViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import contextfix.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the self assessment help fragment; it creates its component on demand and injects
 * dependencies on the first attach only.
 */
public abstract class Hilt_SelfAssessmentGetHelpFragment extends LocalisedFragment
        implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * instance across threads.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // The second null check inside the lock keeps racing callers from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ComponentManager(this);
            }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity would leave the wrapper pointing at the old one, so
        // the check requires it to be the same activity.
        Preconditions.checkState((
                        fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Only the first call builds the wrapper and reads the fix flag; later attaches reuse both.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the wrapped context once attached, or always when the fix is disabled
    @Override
    public final Context getContext() {
        // With no base context and the fix enabled this returns null; with the fix disabled the
        // wrapper is created and returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by injected so either onAttach overload can call it and the fields are assigned only
     * once.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SelfAssessmentHelpComponent selfAssessmentHelpComponent = (SelfAssessmentHelpComponent)generatedComponent();
            SelfAssessmentGetHelpFragment selfAssessmentGetHelpFragment = (SelfAssessmentGetHelpFragment)this;
            ApplicationComponent applicationComponent = (ApplicationComponent)selfAssessmentHelpComponent;
            AppComponent appComponent = applicationComponent.appComponent;
            selfAssessmentGetHelpFragment.viewModelFactory = new SelfAssessmentHelpViewModelFactory(applicationComponent.helpAnalyticsProvider, appComponent.serialization_SerializerProvider, appComponent.journeyManagerProvider);
            selfAssessmentGetHelpFragment.browserService = AppComponent.createBrowserViewModel(appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The cloned inflater gives inflated views the fragment wrapper as their context.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this));
    }
}
