package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

import app.util.Preconditions;

import selfassessment.ReminderMarker;
import selfassessment.SetNotificationFragmentDependencies;

import app.analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.RootComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hilt.internal.GeneratedComponentManager;

import app.context.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the set-notification fragment; injection builds its factory from four providers taken
 * from two components.
 */
public abstract class Hilt_SelfAssessmentSetNotificationFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public volatile ComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    /**
     * Created lazily and only once, so the context it wraps is the one present at first use.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field gives one manager per fragment.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity while an earlier wrapper exists.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by injected, so the factory is assigned once per instance however many times attach
     * runs.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ReminderMarker component = (ReminderMarker) generatedComponent();
            SelfAssessmentSetNotificationFragment fragment = (SelfAssessmentSetNotificationFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            RootComponent appComponentImpl;
            // The notification helper and alarm helper providers come from the application
            // component; the preference and settings providers come from its appComponentImpl.
            fragment.viewModelFactory = new SetNotificationFragmentDependencies(applicationComponent.providesNotificationHelperProvider, (appComponentImpl = applicationComponent.appComponentImpl).preferenceRepositoryProvider, applicationComponent.providesAlarmHelperProvider, appComponentImpl.settingsProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
