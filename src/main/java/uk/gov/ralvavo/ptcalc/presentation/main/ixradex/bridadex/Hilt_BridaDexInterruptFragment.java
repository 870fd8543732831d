/*
 * Connects this localised fragment to Hilt's fragment component so that its fields are injected on
 * attach. Either onAttach overload first makes the wrapped context in initializeComponentContext
 * and then injects once, using the FragmentComponentManager that componentManager builds on first
 * request. getContext, onGetLayoutInflater and the default view model factory all go through that
 * same wrapper and component, so objects looked up later match what was injected.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import bridadex.BridaDexInterruptFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_BridaDexInterruptFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager built inside the lock in componentManager is seen fully constructed
     * by every thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is first made; getContext
     * consults it once the host context is null.
     */
    public boolean fallbackEnabled;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component call, so repeated attaches through either overload inject only
     * once.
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
        // The second null check inside the lock stops two racing threads from each creating a
        // manager; the first check skips the lock after creation.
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
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity than its existing wrapper came from, since that wrapper and the injected
        // members are not rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Creation happens only while no wrapper exists; from then on every caller gets the first
        // one.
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
            // The cast and the one below throw ClassCastException unless the object is a
            // BridaDexInterruptFragment.
            BridaDexInterruptFragmentComponent component = (BridaDexInterruptFragmentComponent) generatedComponent();
            // The fragment component sets the language toggle's factory and viewModelFactory.
            component.injectBridaDexInterruptFragment((BridaDexInterruptFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment wrapper, so views inflated for this fragment can
        // resolve the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
