/*
 * Connects the access codes help detail screen to a Hilt fragment component. On attach it creates
 * a fragment-bound context wrapper and then injects the subclass at most once, with the component
 * manager built lazily on first use. getContext and onGetLayoutInflater return that wrapper so
 * that code running in this fragment resolves dependencies from the fragment component. The order
 * is fixed: the wrapper comes before injection, and the wrapper needs the host context from
 * super.onAttach.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import accesscodes.AccessCodesHelpDetailComponent;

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

public abstract class Hilt_AccessCodesHelpDetailFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the first, unlocked null check in componentManager cannot see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * True when the library's get-context fix is turned off; getContext then returns the wrapper
     * even while detached.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a repeat attach skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // Must run first, since the wrapper is built from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check under the lock keeps two racing callers from each creating a
            // manager.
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
        // A first attach has no wrapper and passes; reattaching to a different activity while the
        // old wrapper remains fails here.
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
        // Returns null only while detached with the flag false; otherwise the same wrapper object
        // comes back on every call.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets the default view model factory build view models with Hilt-supplied dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
        if (!injected) {
            injected = true;
            ((AccessCodesHelpDetailComponent) generatedComponent()).injectAccessCodesHelpDetailFragment((AccessCodesHelpDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // The clone keeps the inflater's settings but swaps in a fragment wrapper as its context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Guards the one-time setup; the flag is captured together with the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
