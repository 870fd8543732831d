/*
 * Prepares the PAYE employment list fragment for injection when it attaches. A Hilt fragment
 * context wrapper is made once and returned from getContext and used for inflation. The generated
 * PayeEmploymentListComponent then injects the concrete PayeEmploymentListFragment. The component
 * comes from a component manager built lazily under a lock, and the injected flag stops a second
 * onAttach from injecting again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist;

import dagger.hilt.internal.Preconditions;

import app.payments.history.PayeEmploymentListComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PayeEmploymentListFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The first call wraps the current base context; later calls leave the existing wrapper and
     * the stored fix flag untouched.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First null check avoids locking once the manager exists; the check inside the lock
        // covers two threads racing past the first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the stored flag asks for the previously created
        // wrapper to be returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        FragmentContextWrapper fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);
        // Inflating through this clone gives new views the Hilt wrapper as context.
        return layoutInflater.cloneInContext(fragmentContextWrapper);
    }

    /**
     * Returns at once on a repeat call; the flag is set before injecting, so a failure below is
     * not retried.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        PayeEmploymentListComponent payeEmploymentListComponent = (PayeEmploymentListComponent) generatedComponent();
        PayeEmploymentListFragment payeEmploymentListFragment = (PayeEmploymentListFragment) this;
        // The fragment component sets the view model's factory and a fresh share helper.
        payeEmploymentListComponent.injectPayeEmploymentListFragment(payeEmploymentListFragment);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Guards against a fragment kept across activities: an existing wrapper must resolve to
        // the attaching activity, or IllegalStateException is thrown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
