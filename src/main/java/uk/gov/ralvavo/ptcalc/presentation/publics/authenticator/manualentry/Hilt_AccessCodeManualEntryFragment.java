/*
 * Connects the manual access code entry screen to a Hilt fragment component. componentManager
 * builds the manager on demand, and inject uses it at most once to fill the subclass's fields.
 * Both onAttach overloads set up the context wrapper before injecting, and getContext and
 * onGetLayoutInflater expose that wrapper so that lookups from this fragment reach the fragment
 * component. The wrapper and its flag are fields declared at the end of the class; they are filled
 * on first attach and are not reset here.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import accesscodemanualentry.AccessCodeManualEntryComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_AccessCodeManualEntryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under the lock is visible to threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only by componentManager to serialise its creation.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazy creation guarded by double-checked locking, so concurrent callers share one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
        if (!injected) {
            // The flag is set before the component call, so injection is not attempted twice.
            injected = true;
            ((AccessCodeManualEntryComponent) generatedComponent()).injectAccessCodeManualEntryFragment((AccessCodeManualEntryFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // The first call builds the wrapper from the host context, and later calls keep that same
        // wrapper.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured together with the wrapper and decides getContext's result after
            // detach.
            this.isCompatibleContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: when detached, super.getContext() is null, so a false flag gives null and a
        // true flag gives the existing wrapper.
        if (super.getContext() == null && !this.isCompatibleContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Called first so that super.getContext() is set when the wrapper is built.
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Passes when no wrapper exists yet; fails when the existing wrapper resolves to a
        // different activity than this one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The host context has to be attached before ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound context, so views it creates can reach the
        // fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory can create view models that need Hilt dependencies and falls back on the
        // given default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null until the first attach or getContext call; it is then returned by getContext.
     */
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds whether the library's get-context fix is disabled; when true, getContext returns the
     * wrapper even after detach.
     */
    public boolean isCompatibleContext;
}
