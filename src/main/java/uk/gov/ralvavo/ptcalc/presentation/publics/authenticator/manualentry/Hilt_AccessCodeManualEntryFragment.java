package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry;

import accesscodemanualentry.AccessCodeManualEntryComponent;
import accesscodemanualentry.AccessCodeManualEntryViewModelFactory;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import util.Preconditions;

/**
 * Base for the manual entry fragment; builds its component lazily, wraps its context and injects
 * once.
 */
public abstract class Hilt_AccessCodeManualEntryFragment extends LocalisedFragment implements GeneratedComponentManager {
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
        // Lazy double-checked creation; the volatile field makes the built manager visible to
        // other threads.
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
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built on.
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
        // When super's context is gone and the flag is false, null is returned, matching a
        // detached fragment.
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
            // Flag set first; injection happens at most once per instance even across both attach
            // paths.
            this.injected = true;
            AccessCodeManualEntryComponent component = (AccessCodeManualEntryComponent) generatedComponent();
            AccessCodeManualEntryFragment fragment = (AccessCodeManualEntryFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.localisationManager = applicationComponent.activityComponent.localisationManager();
            // This factory also takes a fragment-scoped provider alongside the app and singleton
            // providers.
            fragment.viewModelFactory = new AccessCodeManualEntryViewModelFactory(applicationComponent.accessCodeManualEntryProvider,
                    applicationComponent.fragmentScopedProvider, applicationComponent.singletonComponent.accessCodeStoreProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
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
