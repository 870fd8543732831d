/*
 * Base class for TordaToFragment that brings Hilt dependency injection into a LocalisedFragment.
 * Attaching runs ensureContext and then inject: the host context is wrapped in a
 * FragmentContextWrapper, and a FragmentComponentManager, created lazily under a lock, supplies
 * the component, which is cast to TordaToComponent to inject the fragment once. The wrapper is
 * what getContext returns and what the cloned layout inflater uses. The default ViewModel factory
 * goes through Hilt's fragment factory. inject casts this to TordaToFragment, so that must be the
 * concrete subclass.
 */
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

import tordato.TordaToComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TordaToFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first need and never replaced, which is why getContext can keep serving it after
     * detach.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that both onAttach overloads, when both run for one attach, inject just
     * once.
     */
    public boolean injected = false;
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
            TordaToFragment fragment = (TordaToFragment)this;
            TordaToComponent tordaToComponent = (TordaToComponent)this.generatedComponent();
            // The fragment component sets the language toggle's factory and viewModelFactory.
            tordaToComponent.injectTordaToFragment(fragment);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasBaseContext is false. Once the
        // flag is true, a detached fragment still gets the wrapper from its first attach.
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
        // If a wrapper exists, it must point at this same activity; a retained fragment being
        // attached to a new activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
       // Inflating through this clone gives views the component-aware wrapper as their context.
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

          // The check is repeated inside the lock because another thread may have built the
          // manager while this one waited.
          synchronized(lock) {
             if(this.componentManagerCache == null) {
                this.componentManagerCache = new FragmentComponentManager(this);
             }
          }

       }

       return this.componentManagerCache;
    }
}
