package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.AppComponent;
import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltcomponents.GeneratedComponentManager;

import shutter.IxraDexShutteredComponent;
import shutter.IxraDexShutteredViewModelFactory;

import contexts.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class that gives the shuttered fragment a component-backed context and fills
 * viewModelFactory once on attach.
 */
public abstract class Hilt_IxraDexShutteredFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;

    /**
     * Creates the wrapper once; hasBaseContext keeps getContext answering after the host context
     * goes away.
     */
    public final void ensureContext() {
        if(this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextUtils.hasBaseContext(super.getContext());
        }
    }

    public final void inject() {
        // Runs at most once across both onAttach overloads.
        if(!this.injected) {
            this.injected = true;
            IxraDexShutteredFragment fragment = (IxraDexShutteredFragment)this;
            IxraDexShutteredComponent ixraDexShutteredComponent = (IxraDexShutteredComponent)this.generatedComponent();

            ApplicationComponent applicationComponent = (ApplicationComponent)ixraDexShutteredComponent;
            AppComponent appComponent = applicationComponent.appComponent;

            fragment.viewModelFactory = new IxraDexShutteredViewModelFactory(
                    appComponent.apiServiceProvider,
                    applicationComponent.codecProvider
            );
        }

    }

    @Override
    public final Context getContext() {
        // Null only if there is no host and no base context was captured.
        if(super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        return AnalyticsTracker.getFragmentFactory(this, delegateFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails if reattached to a different activity, since the cached wrapper still points at
        // the first one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.getBaseContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on the volatile cache so concurrent callers share one
        // ComponentManager.
        if(this.componentManagerCache == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }

        }

        return this.componentManagerCache;
    }
}
