package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney;

import support.Preconditions;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import app.dradador.PelriZoViewModelFactory;
import app.dradador.WhyYouOweComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import contextfix.ContextUtils;

import hiltcore.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the why-you-owe fragment, with the same lazy component, context wrapping and one-time
 * injection as the other fragment bases.
 */
public abstract class Hilt_WhyYouOweMoneyFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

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
        // The volatile field plus the re-check under the lock keep the manager to a single
        // instance across threads.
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
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached this is null, unless the first context was localised, when the kept
        // wrapper is returned.
        if (super.getContext() == null && !usesLocalisedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Set only on the first call, so a later attach does not replace the wrapper or the flag.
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
        // Guards against the second onAttach overload injecting again.
        if (injected) return;
        injected = true;
        // The generated component must also be an ApplicationComponent, since both casts read from
        // the same object.
        WhyYouOweComponent whyYouOweComponent = (WhyYouOweComponent) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) whyYouOweComponent;
        ((WhyYouOweMoneyFragment) this).viewModelFactory = new PelriZoViewModelFactory(applicationComponent.whyYouOweMoneyDataProvider, applicationComponent.appComponent.pelriZoDataProvider);
    }
}
