/*
 * Sets up Dagger Hilt for the payment timings help fragment, subclass
 * FenteLinPaymentTimingsFragment. On attach the raw context is wrapped once. Then, guarded by the
 * injected flag, the component from FragmentComponentManager is cast to
 * FenteLinPaymentTimingsComponent and asked to inject the subclass. Later context lookups and
 * layout inflation use that wrapper, so anything taking its context from this fragment receives
 * the wrapped one. The lazily built manager, the wrapper and the two flags are the only state, and
 * each is written once.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import timingshelp.FenteLinPaymentTimingsComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the payment timings help fragment. The fragment component sets its view model
 * factory.
 */
public abstract class Hilt_FenteLinPaymentTimingsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Created by ensureContextWrapper on first attach and never cleared; onAttach(Activity) checks
     * that its activity matches any later one.
     */
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    /**
     * Lock used only by componentManager; final so every thread synchronises on the same object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FenteLinPaymentTimingsComponent timingsComponent = (FenteLinPaymentTimingsComponent) this.generatedComponent();
            timingsComponent.injectFenteLinPaymentTimingsFragment((FenteLinPaymentTimingsFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper injectedContext = this.injectedContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // e.g. an instance attached to activity A and then reattached to activity B.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FenteLinPaymentTimingsComponent timingsComponent = (FenteLinPaymentTimingsComponent) this.generatedComponent();
            timingsComponent.injectFenteLinPaymentTimingsFragment((FenteLinPaymentTimingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with baseContextFlag false; otherwise the wrapper is
        // created if needed and returned in place of the base context.
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through Hilt's getFragmentFactory, and the
        // result is used for view models that have no explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The inflater is cloned with a wrapper holding this fragment, so views inflated from it
        // get a context tied to the fragment rather than the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
