package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter;

import checks.Preconditions;

import enterpin.EnterPinComponent;
import enterpin.PinViewModelFactory;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import components.ComponentManager;
import components.FragmentContextWrapper;

import compat.ContextUtils;

import generated.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the fragment: lazy component, one wrapped context, and injection only on first attach.
 */
public abstract class Hilt_EnterPinFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper viewContext;
    public boolean localeFlag;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentHolder == null) {
            // Guarded creation so concurrent callers share a single manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder; 
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // Fails when the same fragment is attached to a second activity after its wrapper was
        // built.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater realInflater = this.getLayoutInflater(savedInstanceState);
        return realInflater.cloneInContext(new FragmentContextWrapper(realInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if (super.getContext() == null && !this.localeFlag) return null;
        this.ensureContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; later base contexts never replace the wrapper or the flag.
     */
    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            this.localeFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Flag set up front so repeated attach calls skip injection.
        if (!injected) {
            injected = true;
            final EnterPinComponent c = (EnterPinComponent) this.generatedComponent();
            final EnterPinFragment fragment = (EnterPinFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) c;
            final AppComponent2 appComponent = applicationComponent.appComponent;
            // Eight providers, shared ones with two from the activity component, in the factory's
            // parameter order; unlike the other screens no fragment helper is set.
            fragment.viewModelFactory = new PinViewModelFactory(appComponent.authenticationProvider, appComponent.pinRepositoryProvider, appComponent.userSessionProvider, appComponent.biometricsManagerProvider, appComponent.biometricPromptProvider, applicationComponent.activityComponent.activityStateProvider, appComponent.preferencesProvider, appComponent.loginTrackerProvider);
        }
    }
}
