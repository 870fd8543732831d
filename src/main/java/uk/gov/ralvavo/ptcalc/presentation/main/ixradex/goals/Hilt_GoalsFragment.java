/*
 * Connects this localised fragment to Hilt's fragment component so that its factories are injected
 * on attach. Each onAttach overload sets up one wrapped context in initializeComponentContext,
 * then injects once via the FragmentComponentManager that componentManager builds on demand. The
 * same wrapper is returned by getContext and set on the cloned layout inflater, and view models
 * come through Hilt's default factory, so every lookup sees one component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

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
import dagger.hilt.android.flags.FragmentGetContextFix;

import savingsgoal.GoalsFragmentComponent;
import app.savingsgoal.GoalsViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_GoalsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the manager written inside the lock in componentManager is published whole to
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built, and used by getContext
     * when no host context remains.
     */
    public boolean fallbackEnabled;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so a repeat attach through either overload does not inject
     * twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The null test is repeated under the lock so concurrent first calls still produce a
        // single manager, and later calls bypass the lock.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when attached again to a different activity than the kept
        // wrapper points to, because neither the wrapper nor the injected factories are replaced.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Runs its body once; every later caller, getContext included, shares the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without a host context, the wrapper is only returned when the fallback is enabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts here and below throw ClassCastException unless this object is a
            // GoalsFragment.
            GoalsFragmentComponent component = (GoalsFragmentComponent) generatedComponent();
            // The fragment component sets the language toggle's factory and viewModelFactory.
            component.injectGoalsFragment((GoalsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // The clone takes a fragment wrapper as its context, so inflated views can find this
        // fragment's component and not only the activity's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
