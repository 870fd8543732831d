/*
 * Connects Hilt injection to a LocalisedFragment whose concrete subclass must be
 * EnableBiometricsFragment. Attaching first wraps the host context in a FragmentContextWrapper,
 * then takes the fragment component from a lazily built FragmentComponentManager and injects
 * through EnableBiometricsComponent, at most once per instance. getContext returns that wrapper
 * instead of the raw host context, and the default view model factory goes through Hilt, so both
 * depend on attach having run first.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import biometrics.EnableBiometricsComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_EnableBiometricsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager and kept for the fragment's lifetime; volatile so a
     * thread that sees it non-null also sees the finished manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper viewContext;
    /**
     * Result of the context-fix check, read once when the wrapper is built; getContext uses it to
     * decide whether to return the wrapper after the base context is gone.
     */
    public boolean localeFlag;

    @Override
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() already yields the host context that ensureContext
        // wraps.
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            // Double-checked locking: the volatile field and the lock make every thread see one
            // FragmentComponentManager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    };

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // If a wrapper exists from an earlier attach, its activity must be this same activity;
        // otherwise the check fails with the message given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater realInflater = this.getLayoutInflater(bundle);
        return realInflater.cloneInContext(FragmentComponentManager.createContextWrapper(realInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if (super.getContext() == null && !this.localeFlag) return null;
        // localeFlag can only be true once ensureContext has built the wrapper, so with the fix
        // disabled this keeps returning that wrapper even after the base context is gone.
        this.ensureContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.localeFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
        if (!injected) {
            // The flag is set before injecting, so if injection throws, a later attach does not
            // try again.
            injected = true;
            ((EnableBiometricsComponent) generatedComponent()).injectEnableBiometricsFragment((EnableBiometricsFragment) this);
        }
    }
}
