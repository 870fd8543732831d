/*
 * Wires the overlay options bottom sheet into Hilt, following the same attach steps as the
 * full-screen fragments but starting from BottomSheetDialogFragment. Attach wraps the host context
 * once, then hands the sheet to its fragment component. The injected flag makes sure the two
 * onAttach overloads do this only once between them. The component manager is created lazily and
 * shared by injection and generatedComponent, and the wrapper backs getContext and inflation so
 * views inside the sheet can reach the graph.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay;

import accesscodes.OverlayOptionsMenuFragmentComponent;

import dagger.hilt.internal.Preconditions;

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

public abstract class Hilt_AccessCodesOverlayOptionsMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the double-checked lock in componentManager() so the manager is
     * published whole.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach overloads; set before injection so a repeat call returns early.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the fragment component still takes the sheet, as for every screen.
            ((OverlayOptionsMenuFragmentComponent) generatedComponent()).injectAccessCodesOverlayOptionsMenuFragment((AccessCodesOverlayOptionsMenuFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the attached context; getContext relies
            // on it afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops a racing thread from making a second one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when detached unless the flag is disabled, in which case the wrapper from
        // the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware factory built over the superclass default, used for view models requested by
        // this sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Starts from the superclass's inflater and clones it over a wrapper bound to this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the sheet is attached to a different activity than the
        // one its cached wrapper came from.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the fragment component still takes the sheet, as for every screen.
            ((OverlayOptionsMenuFragmentComponent) generatedComponent()).injectAccessCodesOverlayOptionsMenuFragment((AccessCodesOverlayOptionsMenuFragment) this);
        }
    }
}
