/*
 * Hilt base for HistoricPayeSummaryFragment. Attaching to a host wraps its context once in a
 * FragmentContextWrapper. It then injects the fragment a single time through
 * HistoricPayeSummaryComponent, taken from a FragmentComponentManager that is created lazily under
 * a lock. getContext returns the wrapped context, onGetLayoutInflater builds inflaters on it, and
 * getDefaultViewModelProviderFactory defers to Hilt's fragment factory, so views and view models
 * resolve through this fragment's component. Both onAttach overloads build the wrapper before
 * injecting, and contextWrapper, contextFlag and injected are each set once and then kept.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import historicsummary.HistoricPayeSummaryComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_HistoricPayeSummaryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager created inside the lock is seen fully built by threads that read
     * it outside the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the locked recheck stops
        // two racing callers from each creating one.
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
        // Fails with IllegalStateException when a retained fragment is attached to a new activity,
        // because the kept wrapper still points at the old one.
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
        // Returns null while detached, unless the context-fix flag is disabled, in which case the
        // stored wrapper is returned.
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
        // Guards against double injection, since attaching can reach this method through both
        // onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            // The fragment's component sets the view model factory and the browser service.
            ((HistoricPayeSummaryComponent) generatedComponent()).injectHistoricPayeSummaryFragment((HistoricPayeSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper so that views it inflates can be injected
        // from this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Captured together with the wrapper so that getContext can later decide how to behave
            // once the fragment is detached.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
