package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.FragmentComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltcontext.ContextUtils;

import hiltcore.GeneratedComponentManager;

import fentelin.FenteLinComponent;

import support.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the fragment that wires its Hilt component, context wrapper and injected fields. Both
 * onAttach overloads funnel into initContext and inject, so either entry point leaves the fragment
 * fully set up.
 */
public abstract class Hilt_FenteLinFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean usesBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check stops two threads from each building a ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so any existing wrapper must unwrap to this same activity.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and no base-context fallback, callers get null rather than a
        // wrapper built on a null context.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void inject() {
        // Guarded so repeated attaches inject only once; the flag is set before the fields are
        // written.
        if (!injected) {
            injected = true;
            FenteLinComponent component = (FenteLinComponent) generatedComponent();
            FenteLinFragment fragment = (FenteLinFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            fragment.sharedDependency = ApplicationComponent.sharedFragmentDependency(fragmentComponent.applicationComponent);
            fragment.viewModelFactory = fragmentComponent.fenteLinViewModelFactory();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so view-level injection
        // resolves against this fragment's component.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // Built once from the first attach context; later calls reuse it, which the onAttach check
        // relies on.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesBaseContext = ContextUtils.usesBaseContext(super.getContext());
        }
    }
}
