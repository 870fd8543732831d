/*
 * Base class for FenteLinAccountEndActionsFragment that wires it into Hilt. Attaching builds a
 * context wrapper tied to the fragment component and then injects the fragment through
 * FenteLinAccountEndActionsComponent, once per instance. The lazily created component manager
 * serves generatedComponent, inject and the default view model factory. getContext and
 * onGetLayoutInflater return the wrapped context, so lookups and inflated views resolve against
 * this component. The concrete class must be FenteLinAccountEndActionsFragment, or the cast in
 * inject throws.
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

import ui.help.accountend.HelpAccountEndViewModelFactory;
import htsaccountend.FenteLinAccountEndActionsComponent;

import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinAccountEndActionsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Reads go through a volatile field, and creation happens under componentLock with a second
     * null check, so two threads that both see null still end up with one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean usesBaseContext;
    /**
     * Either onAttach overload can run, and both call inject; this flag keeps the fragment from
     * being injected a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // initContext runs before inject, so any context obtained from this point on is the
        // wrapper.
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
        // Because the wrapper is kept from the first attach, attaching to another activity would
        // leave it pointing at the old one; this check throws IllegalStateException instead of
        // going on.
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
        // After detach this returns null as Fragment does, unless the fix flag was read as
        // disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the base class is the fallback, so view models outside Hilt's set are
        // still created by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FenteLinAccountEndActionsComponent component = (FenteLinAccountEndActionsComponent) generatedComponent();
            FenteLinAccountEndActionsFragment fragment = (FenteLinAccountEndActionsFragment) this;
            // Injection fills this fragment's injected fields from the component; they are only
            // set once this call has run.
            component.injectFenteLinAccountEndActionsFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The inflater is cloned with a wrapping context, so views it inflates see the fragment
        // component rather than only the activity's.
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // Only the first call creates the wrapper and reads the flag; later calls from getContext
        // and onAttach reuse both.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
