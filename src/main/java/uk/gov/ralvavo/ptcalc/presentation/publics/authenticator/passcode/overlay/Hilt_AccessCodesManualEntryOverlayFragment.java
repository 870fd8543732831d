/*
 * Connects the manual entry overlay screen to Hilt on attach: the host context is wrapped once, a
 * fragment component manager is built lazily, and the subclass's upNavigator is filled from the
 * component. getContext, layout inflation and view model creation all go through that same wrapper
 * and manager. Both onAttach overloads share ensureContextWrapper and the injected flag, so
 * whichever runs first does the work and the second finds it done.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay;

import accesscodes.ManualEntryOverlayFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;

public abstract class Hilt_AccessCodesManualEntryOverlayFragment extends UpNavigationFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(); volatile so a thread that sees it non-null also sees the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before the lookup in either onAttach, so a second attach skips the assignment.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The component comes from generatedComponent(), and the browser controller its
            // activityComponent creates is stored in the subclass's upNavigator, so this instance
            // must be an AccessCodesManualEntryOverlayFragment.
            this.injected = true;
            ((AccessCodesManualEntryOverlayFragment) Hilt_AccessCodesManualEntryOverlayFragment.this).upNavigator = ((ApplicationComponent) (ManualEntryOverlayFragmentComponent) generatedComponent()).activityComponent.createBrowserController();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: after the first call the unlocked read skips the lock, and the
        // recheck under the lock stops two threads each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: after detach super.getContext() is null; while the flag is false this returns null,
     * and only a disabled flag lets the cached wrapper be returned.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Example: attached to activity A, detached, then attached to B; the cached wrapper still
        // resolves to A, so checkState throws IllegalStateException instead of reusing A's graph.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AccessCodesManualEntryOverlayFragment) Hilt_AccessCodesManualEntryOverlayFragment.this).upNavigator = ((ApplicationComponent) (ManualEntryOverlayFragmentComponent) generatedComponent()).activityComponent.createBrowserController();
        }
    }
}
