/*
 * Base for the in-app PDF viewer screen that adds Hilt injection on top of LocalisedFragment. Each
 * onAttach first wraps the host context once in ensureContextWrapper, then calls inject. inject
 * takes the component from a FragmentComponentManager created on demand with double-checked
 * locking, and lets it set the InAppPdfViewFragment fields a single time. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose the wrapped context and Hilt's
 * factory to the rest of the screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.pdf;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import pdfviewer.InAppPdfViewFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_InAppPdfViewFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so the lock-free null check sees a
     * completed object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Becomes true on the first inject, so a repeated attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation; only the first caller under the lock builds the manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns early after the first call; the cast to InAppPdfViewFragment requires that this
     * instance is that subclass.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InAppPdfViewFragmentComponent) generatedComponent()).injectInAppPdfViewFragment((InAppPdfViewFragment) this);
    }

    /**
     * Builds the wrapper and reads the context-fix flag together, only while the wrapper is still
     * null.
     */
    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isCompatibleContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled (flag false), a fragment that has no host context reports null
        // rather than a wrapper.
        if (super.getContext() == null && !this.isCompatibleContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Passes when there is no wrapper yet or its activity is the one now attaching; otherwise
        // throws with the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapping must happen before inject, so the component sees the fragment's wrapped
        // context.
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The returned inflater uses a wrapper context, so views inflated for this fragment can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wrapped host context, created by ensureContextWrapper and returned by getContext.
     */
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled; true lets getContext proceed even when
     * super.getContext() is null.
     */
    public boolean isCompatibleContext;
}
