/*
 * Connects the access code options bottom sheet to a Hilt fragment component. Each onAttach
 * overload builds a fragment-bound context wrapper and then runs the component's inject method at
 * most once, using a lazily created component manager. getContext and onGetLayoutInflater return
 * that wrapper so anything inflated in the sheet sees the fragment component. Unlike the screen
 * bases, it extends the material bottom sheet dialog fragment and builds its inflater from the
 * sheet's own onGetLayoutInflater.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode;

import accesscode.AccessCodeOptionsMenuComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base: same component and context handling; injection is inlined in both attach
 * methods and assigns no fields.
 */
public abstract class Hilt_AccessCodeOptionsMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created by initializeComponentContext from the host context and returned by getContext.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the lock-free first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call so a repeat attach does not repeat it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The host context must be present before the wrapper is built from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        // The component is resolved once; the sheet has no injected fields.
        if (!this.injected) {
            this.injected = true;
            ((AccessCodeOptionsMenuComponent) generatedComponent()).injectAccessCodeOptionsMenuFragment((AccessCodeOptionsMenuFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Only one thread can pass the inner null check, so a single manager is created.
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
        // A first attach has no wrapper and passes; a later attach to a different activity fails
        // the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The same once-only guard as the Context overload, so whichever overload runs first
        // performs the call.
        if (!this.injected) {
            this.injected = true;
            ((AccessCodeOptionsMenuComponent) generatedComponent()).injectAccessCodeOptionsMenuFragment((AccessCodeOptionsMenuFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null after detach unless the fix flag is set, in which case the existing wrapper
        // is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Allows view models that need Hilt dependencies to be created for this sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Starts from the bottom sheet's own inflater, then clones it with a fragment-bound
        // context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Builds the wrapper only once; the flag is read at the same moment from the host
            // context.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
