/*
 * Base class for FenteLinFragment that wires it into Hilt. On attach it builds a context wrapper
 * tied to the fragment's component and then injects the fragment through FenteLinComponent, once
 * per instance. The component manager is created lazily and shared by generatedComponent, inject
 * and the default view model factory. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views resolve against this component. The concrete class must
 * be FenteLinFragment, because inject casts this to it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fentelin.FenteLinComponent;

import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * The volatile field together with componentLock gives double-checked locking, so concurrent
     * first calls to componentManager create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean usesBaseContext;
    /**
     * Both onAttach overloads call inject, and this flag makes the second call a no-op, so
     * injection happens once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so from this point getContext returns the wrapper
        // rather than the raw host context.
        initContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is built only once and keeps its first activity. Attaching the same instance
        // to a different activity would leave that wrapper stale, so the check throws
        // IllegalStateException instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null, as Fragment does, unless the fix flag is disabled; in
        // that case the wrapper cached from the earlier attach is returned.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own factory is passed in as the fallback, so view models that Hilt does
        // not know are still created the default way.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FenteLinComponent component = (FenteLinComponent) generatedComponent();
            FenteLinFragment fragment = (FenteLinFragment) this;
            // The fragment component sets the language toggle's factory, viewModelFactory and browserService.
            component.injectFenteLinFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The clone carries a context that wraps the fragment component, so views inflated through
        // it can reach this fragment's bindings.
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // The wrapper is created only on the first call; later calls, including the one from
        // getContext, reuse it unchanged.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
