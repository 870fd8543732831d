/*
 * Hilt base for HistoricPaymentsReceivedFragment that connects the fragment to its generated
 * component. On attach, through either the Context or the Activity overload, it creates a
 * FragmentContextWrapper around the host context if there is none yet, and then injects the
 * fragment through HistoricPaymentsReceivedComponent. That component comes from a
 * FragmentComponentManager built on first request with double-checked locking. The wrapped context
 * is returned from getContext and used by onGetLayoutInflater, and view models are created through
 * Hilt's fragment factory wrapped around the default one. The wrapper, the context-fix flag and
 * the injected flag are written once and reused for the fragment's lifetime.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricallpayments;

import dagger.hilt.internal.Preconditions;

import historicpayments.HistoricPaymentsReceivedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_HistoricPaymentsReceivedFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager never hands out a partly
     * constructed manager.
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
        // First check without the lock, second check under it, so at most one manager is ever
        // created even when callers race.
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
        // Rejects a second attach to another activity with IllegalStateException, since the
        // wrapper built for the first host is kept.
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
        // A detached fragment yields null here, except when the context-fix flag is disabled,
        // which makes it return the stored wrapper instead.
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
        // Set before injecting so that the second onAttach path finds it true and skips a repeat
        // injection.
        if (!this.injected) {
            this.injected = true;
            HistoricPaymentsReceivedComponent component = (HistoricPaymentsReceivedComponent) generatedComponent();
            // The cast requires this object to be a HistoricPaymentsReceivedFragment; any other
            // subclass throws ClassCastException.
            HistoricPaymentsReceivedFragment historicPaymentsReceivedFragment = (HistoricPaymentsReceivedFragment) this;
            // The fragment component sets the view model factory (the past year's summary, the screen's analytics, the
            // PAYE helper) and the language toggle's factory.
            component.injectHistoricPaymentsReceivedFragment(historicPaymentsReceivedFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Inflaters are cloned over a Hilt wrapper so that views inflated for this fragment can
        // request fragment-scoped bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated once when the wrapper is built, and then used by getContext for the
            // detached case.
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
