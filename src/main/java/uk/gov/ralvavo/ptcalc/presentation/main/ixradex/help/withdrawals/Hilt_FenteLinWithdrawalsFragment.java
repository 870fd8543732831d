package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import withdrawalshelp.FenteLinWithdrawalsComponent;
import withdrawalshelp.FenteLinWithdrawalsViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import utils.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the withdrawals help fragment. Besides the view model factory, it also fills in a
 * withdrawals dependency.
 */
public abstract class Hilt_FenteLinWithdrawalsFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The context wrapper must exist before inject reaches the component through it.
        this.inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Lazily created under componentLock. The volatile field makes the unlocked fast-path read
        // safe.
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
        // A wrapper from an earlier attach must belong to this same activity, otherwise an
        // IllegalArgumentException-style precondition failure is raised.
        Preconditions.checkArgument(injectedContext == null || ComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached, unless the wrapper was first built around a base context.
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set first, so re-entry from the second onAttach overload skips every
        // assignment below.
        if (!this.injected) {
            this.injected = true;
            final FenteLinWithdrawalsComponent withdrawalsComponent = (FenteLinWithdrawalsComponent) this.generatedComponent();
            final FenteLinWithdrawalsFragment fenteLinWithdrawalsFragment = (FenteLinWithdrawalsFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) withdrawalsComponent;
            final AppComponent2 appComponent = applicationComponent.appComponent;
            // The dependency is set before the factory, but the two assignments do not depend on
            // each other.
            fenteLinWithdrawalsFragment.withdrawalsDependency = AppComponent2.withdrawalsDependency(appComponent);
            // The data provider and settings provider come from appComponent, and the shared
            // provider comes from the application component.
            fenteLinWithdrawalsFragment.viewModelFactory = new FenteLinWithdrawalsViewModelFactory(appComponent.withdrawalsDataProvider, applicationComponent.sharedDependencyProvider, appComponent.withdrawalsSettingsProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once. Later calls keep the first wrapper even if the underlying context changes.
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = new FragmentContextWrapper(context, this);
            this.baseContextFlag = ContextUtils.isBaseContext(super.getContext());
        }
    }
}
