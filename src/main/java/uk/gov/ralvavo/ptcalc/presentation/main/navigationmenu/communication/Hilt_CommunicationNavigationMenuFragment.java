/*
 * Connects the communication navigation menu fragment to Hilt. The first onAttach call builds a
 * context wrapper around the host context and injects the fragment through a component created
 * lazily under a lock; later calls reuse both. Context lookups, layout inflation and view-model
 * creation then go through this wrapper and component rather than the bare host.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import communication.CommunicationNavigationMenuFragmentComponent;

public abstract class Hilt_CommunicationNavigationMenuFragment
        extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * initContextWrapper() sets this only while it is null.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second, inside the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when a wrapper already exists for another activity, because the injected fields
        // belong to that first host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless Hilt's get-context flag check returned true,
        // in which case the wrapper is still returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Checked against the host context when the wrapper is made, and not re-read later.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Marked before the component call, so the fragment is injected at most once across
            // attaches.
            injected = true;
            ((CommunicationNavigationMenuFragmentComponent) generatedComponent()).injectCommunicationNavigationMenuFragment((CommunicationNavigationMenuFragment) this);
        }
    }
}
