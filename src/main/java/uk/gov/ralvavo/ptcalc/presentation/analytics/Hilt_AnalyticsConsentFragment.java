/*
 * Base fragment that performs Hilt injection for AnalyticsConsentFragment. Either onAttach
 * overload first wraps the host context in a FragmentContextWrapper, then injects once through the
 * lazily built component manager. getContext, the layout inflater and the default view-model
 * factory all hand out Hilt-aware versions, so views and view models resolve from this fragment's
 * component. The injected flag and the cached wrapper make repeat attaches reuse the first
 * injection and context.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import analyticsdi.AnalyticsConsentFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AnalyticsConsentFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper injectionContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerField;
    /**
     * Taken from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * framework context is gone.
     */
    public boolean contextAvailable;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
        if (this.componentManagerField == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerField;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.injectionContext;
        // Fails when an earlier attach cached a wrapper for a different activity, because the
        // wrapper and the injection would still point at the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when detached with the fix flag off; otherwise it returns the cached
        // wrapper, building it here if needed.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContext();
        return this.injectionContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // Set first so any later attach skips injection.
            this.injected = true;
            ((AnalyticsConsentFragmentInjector) this.generatedComponent()).injectAnalyticsConsentFragment((AnalyticsConsentFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (this.injectionContext == null) {
            Context context = super.getContext();
            this.injectionContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
