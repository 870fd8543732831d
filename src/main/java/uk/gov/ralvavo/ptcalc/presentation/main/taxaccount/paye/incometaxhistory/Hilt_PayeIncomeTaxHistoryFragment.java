package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import app.clipboard.ShareIntents;

import taxhistory.PayeIncomeTaxHistoryComponent;
import taxhistory.PayeIncomeTaxHistoryViewModelFactory;

import contexts.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Injection base for the income tax history fragment; concrete instances must be
 * PayeIncomeTaxHistoryFragment or the cast in inject fails.
 */
public abstract class Hilt_PayeIncomeTaxHistoryFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager cachedComponentManager;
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
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock ensure only one
        // ComponentManager is created even across threads.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper for the old one,
        // so a different activity is rejected.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context flag was set when the wrapper was built,
        // matching the plain Fragment contract.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance; both onAttach overloads call it, and the flag stops the second call
     * from replacing injected fields.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PayeIncomeTaxHistoryComponent component = (PayeIncomeTaxHistoryComponent) generatedComponent();
            PayeIncomeTaxHistoryFragment payeIncomeTaxHistoryFragment = (PayeIncomeTaxHistoryFragment) this;
            AppComponent2 appComponent = (AppComponent2) component;
            appComponent.getClass();
            payeIncomeTaxHistoryFragment.shareService = new ShareIntents();
            ApplicationComponent applicationComponent = appComponent.applicationComponent;
            // A fresh ShareIntents is created per fragment, while the view model factory takes
            // providers so dependencies resolve when view models are built.
            payeIncomeTaxHistoryFragment.viewModelFactory = new PayeIncomeTaxHistoryViewModelFactory(appComponent.incomeTaxHistoryUseCaseProvider, appComponent.payeServiceProvider, appComponent.pdfGeneratorProvider, applicationComponent.taxYearProviderProvider, applicationComponent.historyMapperProvider, applicationComponent.screenStateProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflaters are cloned with the fragment wrapper so inflated views see the fragment's
        // context.
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Built once on first attach; later attaches reuse the wrapper, which is why the activity
     * check above matters.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }
}
