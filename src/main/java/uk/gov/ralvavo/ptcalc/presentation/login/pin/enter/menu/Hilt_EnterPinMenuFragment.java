/*
 * Connects Hilt injection to a BottomSheetDialogFragment whose concrete subclass must be
 * EnterPinMenuFragment. On attach it builds a FragmentContextWrapper around the host context once,
 * then injects the subclass through EnterPinMenuComponent, which it takes from a lazily created
 * FragmentComponentManager. The sheet's layout inflater, getContext and default view model factory
 * are routed through that wrapper or through Hilt, so views and view models created for the sheet
 * use the fragment component.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu;

import dagger.hilt.internal.Preconditions;

import pinmenu.EnterPinMenuComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EnterPinMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Makes inject a one-time step; the flag is never reset, so a re-attach does not inject again.
     */
    public boolean injected = false;
    public FragmentContextWrapper viewContext;
    /**
     * Taken from the context-fix flag when the wrapper is first built, and read by getContext when
     * no base context exists.
     */
    public boolean localeFlag;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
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
        // Throws when the existing wrapper belongs to a different activity, so one instance is
        // never rebound to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the dialog fragment's own inflater and clones it onto a wrapper that links
        // its context to this fragment, so views inflated in the sheet can reach the fragment
        // component.
        final LayoutInflater realInflater = super.onGetLayoutInflater(savedInstanceState);
        return realInflater.cloneInContext(FragmentComponentManager.createContextWrapper(realInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if (super.getContext() == null && !this.localeFlag) return null;
        this.ensureContext();
        // When the fix is disabled, this is the wrapper from the earlier attach, returned even
        // though no base context exists.
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt cannot create fall back to the superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated with the same base context as the wrapper just built, and stored so
            // getContext need not check again.
            this.localeFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the call, so an exception from injection leaves the flag true and the
            // step is not retried.
            injected = true;
            // The fragment component sets the screen's fields.
            ((EnterPinMenuComponent) generatedComponent()).injectEnterPinMenuFragment((EnterPinMenuFragment) this);
        }
    }
}
