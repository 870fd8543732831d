package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import app.ixradex.bonus.MaximiseBonusFragmentComponent;
import app.ixradex.bonus.FenteLinViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import contextfix.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the maximise-bonus help fragment; injection is written inline in both attach callbacks
 * rather than in a shared method.
 */
public abstract class Hilt_FenteLinMaximiseBonusFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        // Both onAttach overloads can run for one attach, and this guard keeps the view model
        // factory from being built twice.
        if (!injected) {
            injected = true;
            MaximiseBonusFragmentComponent applicationComponent = (MaximiseBonusFragmentComponent) generatedComponent();
            ((FenteLinMaximiseBonusFragment) this).viewModelFactory = new FenteLinViewModelFactory(((ApplicationComponent) applicationComponent).ixraDexRepositoryProvider);
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking with the volatile field ensures only one component manager is
        // ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a different activity than the wrapper was built for fails here, because the
        // wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        if (!injected) {
            injected = true;
            MaximiseBonusFragmentComponent applicationComponent = (MaximiseBonusFragmentComponent) generatedComponent();
            ((FenteLinMaximiseBonusFragment) this).viewModelFactory = new FenteLinViewModelFactory(((ApplicationComponent) applicationComponent).ixraDexRepositoryProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;
    public final void initialize() {
        // Only the first call captures the context and the flag; a null context at that moment is
        // kept in the wrapper.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initialize();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = this.getLayoutInflater(bundle);
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }
}
