/*
 * Hilt base for PayeIncomeTaxHistoryFragment that ties dependency injection to the fragment
 * lifecycle. Either onAttach overload first builds a FragmentContextWrapper around the host
 * context. It then injects the fragment once through the PayeIncomeTaxHistoryComponent, taken from
 * a FragmentComponentManager that is created lazily on first use. getContext and
 * onGetLayoutInflater hand out that wrapped context, and the default ViewModel factory is replaced
 * by Hilt's, so view models and inflated views resolve their bindings through this fragment's
 * component. The contextWrapper and injected fields are shared by all these paths, and each is set
 * only once.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


import taxhistory.PayeIncomeTaxHistoryComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PayeIncomeTaxHistoryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed, and again inside it so that concurrent callers
        // create only one manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its kept wrapper was built for.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached this returns null, unless the context-fix flag is
        // disabled, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this method, and the flag keeps the component from
        // injecting the fields twice.
        if (!this.injected) {
            this.injected = true;
            PayeIncomeTaxHistoryComponent component = (PayeIncomeTaxHistoryComponent) generatedComponent();
            // Only valid when this object is a PayeIncomeTaxHistoryFragment, and any other
            // subclass gets a ClassCastException here.
            PayeIncomeTaxHistoryFragment payeIncomeTaxHistoryFragment = (PayeIncomeTaxHistoryFragment) this;
            component.injectPayeIncomeTaxHistoryFragment(payeIncomeTaxHistoryFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Clones the inflater over a Hilt wrapper so that views inflated by this fragment can
        // receive fragment-scoped bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper, and later consulted by getContext to decide
            // whether a detached fragment returns null.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
