/*
 * Injection base for the support information screen. It creates the fragment's component lazily
 * under a lock, injects the subclass once when the fragment attaches, and hands out a wrapped
 * context in place of the raw host one. Both attach overloads must build the wrapper before
 * injecting. Layout inflation and view model creation are routed through the same component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import support.SupportInformationFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SupportInformationFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Read without locking on the common path, so it is volatile; it is assigned only under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Taken from the context-fix flag when the wrapper is first made; true lets getContext return
     * the wrapper after detach.
     */
    public boolean hasBaseContext;
    public boolean injected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_SupportInformationFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            // After the lock is taken the field is re-read, so only the first of several racing
            // callers creates the manager.
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach and whenever the activity is unchanged; a new activity with
        // an existing wrapper throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from the raw host context via super, not this.getContext(), which would call
            // ensureContextWrapper again.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Marked before the injector call, so re-attaching does not inject again.
            injected = true;
            // The fragment's component sets navigator and viewModelFactory.
            ((SupportInformationFragment_GeneratedInjector) generatedComponent()).injectSupportInformationFragment((SupportInformationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the original inflater, so views inflated
        // with it see this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With the host context gone and hasBaseContext false this gives null, matching a detached
        // fragment.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
