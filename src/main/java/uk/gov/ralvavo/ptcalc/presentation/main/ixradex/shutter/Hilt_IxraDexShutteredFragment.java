/*
 * Base class for TordaToOnboardingFragment, wiring Hilt dependency injection into a
 * LocalisedFragment. On attach it first wraps the host context in a FragmentContextWrapper and
 * then injects the fragment once, through the component held by a lazily built
 * FragmentComponentManager and cast to TordaToOnboardingComponent. getContext hands out that same
 * wrapper, and onGetLayoutInflater clones the inflater around a wrapper, so lookups and inflated
 * views see the component-aware context. The default ViewModel factory is passed through Hilt's
 * fragment factory. inject casts this to TordaToOnboardingFragment, so that must be the concrete
 * subclass.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter;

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

import shutter.IxraDexShutteredComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_IxraDexShutteredFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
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
            IxraDexShutteredFragment fragment = (IxraDexShutteredFragment)this;
            IxraDexShutteredComponent ixraDexShutteredComponent = (IxraDexShutteredComponent)this.generatedComponent();

            // The fragment component sets the language toggle's factory and viewModelFactory.
            ixraDexShutteredComponent.injectIxraDexShutteredFragment(fragment);
        }

    }

    @Override
    public final Context getContext() {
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
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
            synchronized(lock) {
                if(this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }

        }

        return this.componentManagerCache;
    }
}
