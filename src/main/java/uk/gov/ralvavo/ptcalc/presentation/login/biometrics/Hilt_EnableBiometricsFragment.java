package uk.gov.ralvavo.ptcalc.presentation.login.biometrics;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import biometrics.BiometricSignInViewModelFactory;
import biometrics.EnableBiometricsComponent;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import components.ComponentManager;
import components.FragmentContextWrapper;

import compat.ContextUtils;

import generated.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the fragment: it builds its component lazily, wraps its context once, and fills its
 * injected fields exactly once on first attach.
 */
public abstract class Hilt_EnableBiometricsFragment extends LocalisedFragment implements GeneratedComponentManager {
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
            // Double-checked locking: the volatile field and the lock make every thread see one
            // ComponentManager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder;
    };

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // A wrapper built for one activity must not be reused by another; a retained fragment
        // reattached elsewhere fails here instead of keeping the old context.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater realInflater = this.getLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so lookups from views resolve
        // through it.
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
     * Creates the wrapper only once, so later calls keep the first context, and records the
     * context-fix flag from that same base context.
     */
    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            this.localeFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any lookup, so a second attach never builds new factories even if
        // the first one threw part way through.
        if (!injected) {
            injected = true;
            final EnableBiometricsComponent generated = (EnableBiometricsComponent) this.generatedComponent();
            final EnableBiometricsFragment fragment = (EnableBiometricsFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) generated;
            fragment.fragmentHelper = applicationComponent.activityComponent.fragmentHelper();
            final AppComponent2 appComponent = applicationComponent.appComponent;
            // A new factory is built on each injection, from providers taken from the component,
            // so the view model is created later and not here.
            fragment.viewModelFactory = new BiometricSignInViewModelFactory(applicationComponent.enableBiometricsProvider, appComponent.biometricsManagerProvider, appComponent.preferencesProvider);
        }
    }
}
