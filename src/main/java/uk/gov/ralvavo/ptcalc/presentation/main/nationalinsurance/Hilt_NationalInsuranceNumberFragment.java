/*
 * Sets up Hilt for the national insurance number screen. Both onAttach overloads create the
 * fragment's context wrapper once and then inject the fragment once through the fragment
 * component, which is made lazily on first use. getContext(), the layout inflater and the default
 * view-model factory all route through that wrapper or component, so view models and inflated
 * views resolve their dependencies from this fragment's graph.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance;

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

import nino.NationalInsuranceNumberFragmentComponent;

public abstract class Hilt_NationalInsuranceNumberFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Read outside the lock, so volatile is what lets the double-checked creation in
     * componentManager() see a complete object.
     */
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

        // Re-attaching to a new activity would leave the wrapper and the injected fields pointing
        // at the old one. Only a first attach, or the same activity, passes.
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
        // With no host context and Hilt's get-context flag check false, this returns null like a
        // detached fragment. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt wrapper lets views inflated by this fragment be
        // injected from its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be built for this fragment, falling
        // back to the default for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set first, so a repeated onAttach skips this block and does not inject
            // again.
            injected = true;
            // The fragment component sets the screen's fields: its view model factory, the browser service and the wallet
            // client.
            ((NationalInsuranceNumberFragmentComponent) generatedComponent()).injectNationalInsuranceNumberFragment((NationalInsuranceNumberFragment) this);
        }
    }
}
