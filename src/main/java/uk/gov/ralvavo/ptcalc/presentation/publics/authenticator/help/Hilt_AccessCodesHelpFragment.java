/*
 * Connects the access codes help screen to a Hilt fragment component. Either onAttach overload
 * first builds a context wrapper bound to this fragment, then injects the subclass at most once
 * through the component, which componentManager creates lazily. getContext and onGetLayoutInflater
 * hand out that wrapper instead of the host context, so views and lookups made from this fragment
 * reach the fragment component. The wrapper, the fix flag and the injected flag are set on first
 * attach and are not reset in this class.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help;

import accesscodeshelp.AccessCodesHelpComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccessCodesHelpFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after super.getContext() has gone null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second onAttach call from running member injection again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The base fragment must hold its host first, because initializeComponentContext builds
        // the wrapper from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Only the first thread to find the field null under the lock creates the manager;
            // later threads reuse it.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet; fails if an existing wrapper belongs
        // to a different activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment can be built with
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
        if (!injected) {
            injected = true;
            ((AccessCodesHelpComponent) generatedComponent()).injectAccessCodesHelpFragment((AccessCodesHelpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Built only once; later calls, including those from getContext, reuse the same wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
