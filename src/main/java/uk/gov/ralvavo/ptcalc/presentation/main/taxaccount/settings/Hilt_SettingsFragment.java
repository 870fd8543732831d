package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings;

import shared.Utils;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import settingsdi.SettingsFragmentComponent;
import app.settings2.SettingsViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.ComponentManagerHolder;

import contextfix.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base that builds this fragment's component and sets its dependencies on first attach; the
 * concrete fragment must be SettingsFragment, since inject casts this to it.
 */
public abstract class Hilt_SettingsFragment extends LocalisedFragment implements ComponentManagerHolder {

    public volatile ComponentManager componentManagerCache;
    public FragmentContextWrapper contextWrapper;
    public boolean hasThemeContext;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running twice, because both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked lazy init: the field is volatile and the second check under the lock
        // stops two threads from each creating a ComponentManager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }

        return componentManagerCache;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper activityContextWrapper = contextWrapper;
        // A second attach must come from the same activity; a retained fragment reattached to a
        // new activity fails here instead of keeping the old wrapper.
        Utils.checkState( activityContextWrapper == null || ComponentManager.findActivity(activityContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the wrapper was built when isGetContextFixDisabled
        // reported true, in which case the cached wrapper keeps being returned.
        if (super.getContext() == null && !hasThemeContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through it pass through
        // AnalyticsTracker.
        return AnalyticsTracker.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if(!injected) {
            injected = true;
            // The generated component is cast to ApplicationComponent, so it must implement both
            // interfaces or this throws ClassCastException.
            SettingsFragmentComponent component = (SettingsFragmentComponent) this.generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.navigator = applicationComponent.appComponent.createBrowserController();
            fragment.viewModelFactory = new SettingsViewModelFactory(applicationComponent.singletonComponent.apiServiceProvider, applicationComponent.singletonComponent.lazyValueProvider, applicationComponent.singletonComponent.pickerProvider, applicationComponent.singletonComponent.stepProvider, applicationComponent.singletonComponent.schedulerProvider, applicationComponent.fragmentLazyProvider, applicationComponent.appComponent.activityScopedProvider, applicationComponent.singletonComponent.listenerProvider, applicationComponent.singletonComponent.stateProvider, applicationComponent.singletonComponent.dispatcherProvider, applicationComponent.singletonComponent.widgetProvider, applicationComponent.appComponent.activityServiceProvider, applicationComponent.singletonComponent.serializerProvider, applicationComponent.singletonComponent.themeHolderProvider);
            fragment.browserService = AppComponent2.createBrowserService(applicationComponent.singletonComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see the fragment-aware wrapper context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Built only once; the hasThemeContext value read here is never refreshed, even after a later
     * detach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasThemeContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }

    }
}
