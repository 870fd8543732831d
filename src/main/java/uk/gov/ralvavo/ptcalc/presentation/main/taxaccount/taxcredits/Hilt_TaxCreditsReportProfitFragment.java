/*
 * Hilt setup for TaxCreditsReportProfitFragment. Each onAttach first makes sure a
 * FragmentContextWrapper exists and then asks the fragment component to inject the fragment. The
 * wrapper and the injection are each guarded so they happen once. A single
 * FragmentComponentManager, built on first demand, supplies the component; the same wrapper is
 * returned from getContext, and the inflater and view-model factory get Hilt-aware replacements.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsReportProfitFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation below is seen fully constructed by every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Delegates to componentManager, which creates the manager on this first call if attach has
     * not already done so.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // An unlocked read for the common case, then a locked re-read so that racing callers end
        // up with a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A first attach has no wrapper yet and passes. A later attach must come from the same
        // activity instance that the stored wrapper leads to.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper around the original inflater carries this fragment, so inflated views can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the flag is false. Once it is true, the stored wrapper is
        // returned even without a framework context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is flipped first, so a second onAttach, or the other overload, skips injection.
        if (!this.injected) {
            this.injected = true;
            // The component must implement TaxCreditsReportProfitFragmentComponent, and this
            // instance must be a TaxCreditsReportProfitFragment, or a ClassCastException occurs.
            TaxCreditsReportProfitFragmentComponent component = (TaxCreditsReportProfitFragmentComponent) generatedComponent();
            // The fragment component sets the fields.
            component.injectTaxCreditsReportProfitFragment((TaxCreditsReportProfitFragment) this);
        }
    }

    public final void initComponentContext() {
        // Builds the wrapper once and reads the fix flag from the same context at that time.
        // Neither is refreshed later.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
