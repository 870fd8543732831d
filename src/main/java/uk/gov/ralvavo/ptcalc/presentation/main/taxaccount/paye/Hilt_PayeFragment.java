package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import app.income.view.PayeComponent;
import app.income.view.PayeViewModelFactory;

import paye.summary.PayeSummaryViewModelFactory;

import checks.Preconditions;

import factories.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import contextfix.ContextUtils;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class that wires dependencies into the fragment from its generated component; the fragment
 * subclass must be a PayeFragment, since inject casts this to that type.
 */
public abstract class Hilt_PayeFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock make sure only one
        // ComponentManager is created even if two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
        // Before attach there is no base context, so null is returned unless the context-fix flag
        // was recorded as disabled.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(layoutInflater, this);
        // Inflated views get a context wrapper tied to this fragment, so views created by this
        // inflater can reach the fragment's component.
        return layoutInflater.cloneInContext(fragmentContextWrapper);
    }

    public final void inject() {
        // Injection runs once; both onAttach overloads call it, and on older platforms both may
        // fire for the same attach.
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a failure while building the
        // factories is not retried on the next attach.
        this.injected = true;
        PayeComponent payeComponent = (PayeComponent) generatedComponent();
        PayeFragment payeFragment = (PayeFragment) this;
        ApplicationComponent applicationComponent = (ApplicationComponent) payeComponent;
        // The fragment receives four dependencies: the main view model factory, the employment
        // summary factory, the rating helper and the review manager.
        payeFragment.viewModelFactory = new PayeViewModelFactory(applicationComponent.payeUseCaseProvider, applicationComponent.payeStateProvider, applicationComponent.appComponent.settingsProvider, applicationComponent.payeMapperProvider, applicationComponent.appComponent.cacheProvider, applicationComponent.navigationProvider, applicationComponent.appComponent.drawerProvider, applicationComponent.appComponent.toolbarProvider, applicationComponent.appComponent.viewProvider, applicationComponent.appComponent.layoutProvider, applicationComponent.paymentsViewMapperProvider, applicationComponent.appComponent.sessionProvider, applicationComponent.appComponent.serializerProvider, applicationComponent.appComponent.ratingProvider);
        payeFragment.employmentSummaryViewModelFactory = new PayeSummaryViewModelFactory(applicationComponent.appComponent.drawerProvider, applicationComponent.payeSummaryProvider, applicationComponent.appComponent.optionProvider, applicationComponent.appComponent.viewModelFactoryProvider);
        payeFragment.appRatingHelper = AppComponent2.createBrowserService(applicationComponent.appComponent);
        payeFragment.reviewManager = AppComponent2.createReviewManager(applicationComponent.appComponent);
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
        // A second attach is allowed only to the same activity; a retained fragment moved to a new
        // activity would keep a wrapper around the old one.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
