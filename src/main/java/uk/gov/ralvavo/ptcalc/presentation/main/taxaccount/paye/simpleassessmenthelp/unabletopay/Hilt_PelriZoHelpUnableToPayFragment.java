package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay;

import support.Preconditions;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import app.startup.di.StartupViewModelFactory;
import app.startup.di.UnableToPayComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import contextfix.ContextUtils;

import hiltcore.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the unable-to-pay fragment: builds its component lazily, wraps its context and injects
 * its dependencies once when it is attached.
 */
public abstract class Hilt_PelriZoHelpUnableToPayFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    public FragmentContextWrapper contextWrapper;
    public boolean usesLocalisedContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ComponentManager componentManagerCache;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment may only be attached again to the same activity its wrapper was built from; a
        // different activity fails here.
        Preconditions.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the original context was a localised one, in which
        // case the kept wrapper is still handed out.
        if (super.getContext() == null && !usesLocalisedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment rather than the bare inflater
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Built only once, so the wrapper and the localised flag keep the context seen at the first
     * attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesLocalisedContext = ContextUtils.checkUsesLocalisedContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.fixViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads may run, so the flag keeps injection to a single pass.
        if (injected) return;
        injected = true;
        // The cast only succeeds when the concrete subclass is the unable-to-pay fragment.
        PelriZoHelpUnableToPayFragment pelriZoHelpUnableToPayFragment = (PelriZoHelpUnableToPayFragment) this;
        UnableToPayComponent unableToPayComponent = (UnableToPayComponent) generatedComponent();
        pelriZoHelpUnableToPayFragment.browserService = AppComponent2.createBrowserService(((ApplicationComponent) unableToPayComponent).appComponent);
        pelriZoHelpUnableToPayFragment.viewModelFactory = new StartupViewModelFactory(((ApplicationComponent) unableToPayComponent).analyticsProvider, ((ApplicationComponent) unableToPayComponent).appComponent.unableToPayDataProvider, ((ApplicationComponent) unableToPayComponent).appComponent.unableToPayLinksProvider);
    }
}
