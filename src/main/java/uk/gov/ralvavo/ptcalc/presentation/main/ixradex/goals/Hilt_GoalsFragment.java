package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import savingsgoal.GoalsFragmentComponent;
import app.savingsgoal.GoalsViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the goals fragment. It lazily builds its component, wraps the context, and injects a
 * factory holding six providers.
 */
public abstract class Hilt_GoalsFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public k_2 contextWrapper;
    public boolean fallbackEnabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking. The volatile field makes the published manager visible to
        // threads that do not take the lock.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new i_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // A repeat attach from a different activity fails this check, because the wrapper holds
        // the first host.
        b_2.v(wrapper == null || i_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Set once. Repeat calls leave the existing wrapper and flag in place.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new k_2(context, this);
            this.fallbackEnabled = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without a host context, the wrapper is only returned when the fallback is enabled.
    @Override
    public final Context getContext() {
        // This matches the plain Fragment null result when detached and no fallback applies.
        if (super.getContext() == null && !this.fallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // This guards against double injection when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            GoalsFragmentComponent component = (GoalsFragmentComponent) generatedComponent();
            GoalsFragment fragment = (GoalsFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            AppComponent2 singletonComponent;
            // The argument order must match the GoalsViewModelFactory constructor: tracker, user
            // state, account repository, save, delete, validator.
            fragment.viewModelFactory = new GoalsViewModelFactory(applicationComponent.goalsTrackerProvider, (singletonComponent = applicationComponent.singletonComponent).userStateProvider, singletonComponent.accountRepositoryProvider, applicationComponent.saveSavingsGoalProvider, applicationComponent.deleteSavingsGoalProvider, applicationComponent.savingsTargetValidatorProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // Views inflated through this inflater resolve against the wrapped context.
        return result.cloneInContext(new k_2(result, this));
    }
}
