package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode;

import accesscode.AccessCodeCountdownViewModelFactory;
import accesscode.AccessCodesComponent;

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
 * Base for the access codes fragment; fills three fields from the component on first attach.
 */
public abstract class Hilt_AccessCodesFragment extends LocalisedFragment implements GeneratedComponentManager {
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
        // Only the first caller past the lock builds the manager; the volatile field publishes it.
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
        // A wrapper from an earlier activity must match this one, or attach fails.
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
        // A null super context with the flag off yields null instead of building a wrapper.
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
        // Flag first, so a throwing cast does not lead to a retry on the next attach.
        if (!this.injected) {
            this.injected = true;
            AccessCodesComponent component = (AccessCodesComponent) generatedComponent();
            AccessCodesFragment fragment = (AccessCodesFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.countdownViewModelFactory = new AccessCodeCountdownViewModelFactory(applicationComponent.singletonComponent.timeProvider);
            fragment.localisationManager = applicationComponent.activityComponent.localisationManager();
            // The service is obtained from the singleton component directly, not through a
            // factory.
            fragment.accessCodeService = AppComponent2.provideAccessCodeService(applicationComponent.singletonComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through this inflater get this fragment's wrapped context.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Built once from the base context; the flag is recorded with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.usesHiltContext(super.getContext());
        }
    }
}
