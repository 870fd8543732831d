package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help;

import accesscodeshelp.AccessCodesHelpComponent;
import accesscodeshelp.AccessCodesHelpViewModelFactory;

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
 * Base for the help fragment: builds its component lazily, wraps its context, and fills the
 * subclass's fields once on first attach.
 */
public abstract class Hilt_AccessCodesHelpFragment extends LocalisedFragment implements GeneratedComponentManager {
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
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from both building a manager.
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
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so that case fails here instead.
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
        // When super has no context and the flag is false, null is returned rather than a wrapper
        // over a stale base context.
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
            // Set before building the factory, so if a cast below throws, a later attach will not
            // retry.
            this.injected = true;
            AccessCodesHelpComponent component = (AccessCodesHelpComponent) generatedComponent();
            AccessCodesHelpFragment fragment = (AccessCodesHelpFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.localisationManager = applicationComponent.activityComponent.localisationManager();
            AppComponent2 singletonComponent = applicationComponent.singletonComponent;
            // Reads providers, not instances, so the factory resolves its dependencies when it
            // creates a view model.
            fragment.viewModelFactory = new AccessCodesHelpViewModelFactory(applicationComponent.accessCodesHelpProvider,
                    singletonComponent.accessCodeStoreProvider, singletonComponent.helpContentProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Created once; the flag is read from the same base context the wrapper holds.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.usesHiltContext(super.getContext());
        }
    }
}
