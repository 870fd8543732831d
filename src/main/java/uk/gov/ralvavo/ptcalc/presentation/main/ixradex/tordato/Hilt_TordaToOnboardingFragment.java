package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import tordato.TordaToOnboardingComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TordaToOnboardingFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContext and then kept, so a later attach can be compared against the
     * activity it was first built for.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so the second of two attach callbacks does nothing.
     */
    public boolean injected = false;
    /**
     * Taken from the context-fix flag; when true, getContext goes on returning the wrapper even
     * after the base context is gone.
     */
    public boolean hasBaseContext;

    public final void ensureContext() {
        if(this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            TordaToOnboardingFragment fragment = (TordaToOnboardingFragment)this;
            TordaToOnboardingComponent tordaToOnboardingComponent = (TordaToOnboardingComponent)this.generatedComponent();
            // The fragment component sets the language toggle's factory and viewModelFactory.
            tordaToOnboardingComponent.injectTordaToOnboardingFragment(fragment);
        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null; with the flag true it returns
        // the old wrapper, because ensureContext skips rebuilding it.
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
        return DefaultViewModelFactories.getFragmentFactory(this, delegateFactory);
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
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // retained fragment to a new activity fails this check with an exception.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries a wrapper built from this inflater, so views inflated through it can
        // reach the fragment's component.
        LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if(this.componentManagerCache == null) {
            Object lock;
            lock = this.componentManagerLock;

            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized(lock) {
                if(this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }

        }

        return this.componentManagerCache;
    }
}
