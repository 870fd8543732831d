/*
 * Base class for FenteLinAccountEndFragment that wires it into Hilt. On attach it creates a
 * context wrapper bound to the fragment component and then injects the fragment through
 * FenteLinAccountEndComponent, at most once. The component manager is built lazily on first use
 * and shared by generatedComponent, inject and the default view model factory. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so views and lookups reach this
 * component. The concrete class must be FenteLinAccountEndFragment, because inject casts this to
 * it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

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

import ui.help.accountend.HelpAccountEndSummaryViewModelFactory;
import htsaccountend.FenteLinAccountEndComponent;

import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinAccountEndFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking on componentLock, with the field kept volatile, ensures a single
     * FragmentComponentManager even if two threads reach componentManager at the same time.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean usesBaseContext;
    /**
     * Both onAttach overloads call inject, so this flag turns every call after the first into a
     * no-op.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so that getContext hands it out from then on,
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
        // The wrapper stays bound to its first activity for the life of the instance, so a second
        // attach to a different activity fails this check with IllegalStateException.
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
        // When detached, this returns null like Fragment does, except when the fix flag is
        // disabled; then the wrapper cached from the earlier attach comes back.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is supplied as the fallback, so view models that Hilt does not create
        // still come from the standard factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FenteLinAccountEndComponent component = (FenteLinAccountEndComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // FenteLinAccountEndFragment.
            FenteLinAccountEndFragment fragment = (FenteLinAccountEndFragment) this;
            // The fragment component sets the language toggle's factory, the view model's factory and the browser.
            component.injectFenteLinAccountEndFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The clone's context wraps the fragment component, so inflated views can reach this
        // fragment's bindings instead of only the activity's.
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // The wrapper and the flag are set together on the first call only; every later call keeps
        // both as they are.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
