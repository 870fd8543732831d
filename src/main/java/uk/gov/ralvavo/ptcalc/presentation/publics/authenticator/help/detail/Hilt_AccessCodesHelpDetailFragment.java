package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import accesscodes.AccessCodesHelpDetailComponent;
import app.accesscodes.AccessCodesViewModelFactory;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import util.Preconditions;

/**
 * Base for the help detail fragment; same attach, context and single-injection rules as the other
 * generated bases.
 */
public abstract class Hilt_AccessCodesHelpDetailFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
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
        // Volatile read outside the lock and a second check inside, so exactly one manager is
        // created even under contention.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Only the first attach or a reattach to the same activity passes; a different activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when super has no context and the flag is off; otherwise the wrapper is
        // returned, built on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag flips before any cast, so a failing cast is not retried on a later attach.
            this.injected = true;
            AccessCodesHelpDetailComponent component = (AccessCodesHelpDetailComponent) generatedComponent();
            AccessCodesHelpDetailFragment fragment = (AccessCodesHelpDetailFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.localisationManager = applicationComponent.activityComponent.localisationManager();
            AppComponent2 singletonComponent = applicationComponent.singletonComponent;
            // The factory gets five providers, and the subclass's viewModelFactory is set only
            // here.
            fragment.viewModelFactory = new AccessCodesViewModelFactory(applicationComponent.accessCodesHelpDetailProvider,
                    singletonComponent.helpContentProvider, singletonComponent.appConfigProvider,
                    singletonComponent.timeSyncProvider, singletonComponent.timeProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned over a wrapper so views inflated from it see this fragment's
        // context.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.usesHiltContext(super.getContext());
        }
    }
}
