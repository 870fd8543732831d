package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import timingshelp.FenteLinPaymentTimingsComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import utils.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the payment timings help fragment. It takes a ready-built view model factory from the
 * component instead of building one here.
 */
public abstract class Hilt_FenteLinPaymentTimingsFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // This guard is repeated in the Activity overload, so whichever attach callback runs first
        // does the injection.
        if (!this.injected) {
            this.injected = true;
            final FenteLinPaymentTimingsComponent timingsComponent = (FenteLinPaymentTimingsComponent) this.generatedComponent();
            ((FenteLinPaymentTimingsFragment) this).viewModelFactory = ((ApplicationComponent) timingsComponent).getViewModelFactory();
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // The lock is only taken while the cached manager is still null, so later calls return it
        // without synchronizing.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper injectedContext = this.injectedContext;
        // The first attach has no wrapper yet and always passes. A later attach must be under the
        // same activity the wrapper was built from.
        Preconditions.checkArgument(injectedContext == null || ComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FenteLinPaymentTimingsComponent timingsComponent = (FenteLinPaymentTimingsComponent) this.generatedComponent();
            ((FenteLinPaymentTimingsFragment) this).viewModelFactory = ((ApplicationComponent) timingsComponent).getViewModelFactory();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, unless the first wrapper was built around a base
        // context.
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through AnalyticsTracker.createViewModelFactory, and the
        // result is used for view models that have no explicit factory.
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created lazily from whichever of getContext or onAttach runs first.
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = new FragmentContextWrapper(context, this);
            this.baseContextFlag = ContextUtils.isBaseContext(super.getContext());
        }
    }
}
