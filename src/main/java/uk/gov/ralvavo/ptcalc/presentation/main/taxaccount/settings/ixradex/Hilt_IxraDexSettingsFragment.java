/*
 * Prepares IxraDexSettingsFragment when it attaches. Either onAttach overload wraps the host
 * context once, then calls inject, which takes the fragment's component from a lazily built
 * FragmentComponentManager. inject runs the component's member injection and also assigns the
 * fragment's browserService itself. getContext and onGetLayoutInflater both hand out that same
 * wrapper, and the default view model factory is routed through Hilt's fragment factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import helptosavesettings.IxraDexSettingsFragmentComponent;
import app.settings.savingsgoal.IxraDexSettingsViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base that builds this fragment's component and sets its dependencies on first attach; the
 * concrete fragment must be IxraDexSettingsFragment.
 */
public abstract class Hilt_IxraDexSettingsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManagerCache;
    public FragmentContextWrapper contextWrapper;
    public boolean hasThemeContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check, inside the
        // lock, stops two threads that both saw null from each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerCache;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper activityContextWrapper = contextWrapper;
        // Passes on first attach because contextWrapper is still null; on a repeat attach it fails
        // if the wrapper was built for a different activity.
        Preconditions.checkState( activityContextWrapper == null || FragmentComponentManager.findActivity(activityContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless hasThemeContext is true. It can only be true after
        // ensureContextWrapper has built the wrapper returned below.
        if (super.getContext() == null && !hasThemeContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to the Hilt graph are built by it; others fall back to the fragment's
        // usual factory, which is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if(!injected) {
            // Flagged before any work, so a repeat call from the other onAttach returns at once,
            // and a failed injection is not tried again.
            injected = true;
            IxraDexSettingsFragmentComponent component = (IxraDexSettingsFragmentComponent) this.generatedComponent();
            IxraDexSettingsFragment fragment = (IxraDexSettingsFragment) this;
            // The same component object is cast to both IxraDexSettingsFragmentComponent and
            // ApplicationComponent, so it must implement both, or a ClassCastException ends the
            // attach.
            ApplicationComponent applicationComponent = (ApplicationComponent) component;

            // The fragment component sets the language toggle's factory and the view model's (IxraDexSettingsViewModelFactory).
            component.injectIxraDexSettingsFragment(fragment);
            // Assigned after the member injection call, so this value replaces anything that call
            // left in browserService.
            fragment.browserService = AppComponent2.createBrowserService(applicationComponent.singletonComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated for this fragment get a
        // context that leads back to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, once; it decides whether getContext still answers
            // after detach.
            hasThemeContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
