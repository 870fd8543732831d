package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import payments.OverseasPaymentsComponent;
import app.payments.banktransfer.OverseasPaymentsViewModelFactory;

import I4.b_2;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import componentmanagers.FragmentComponentManager;
import componentmanagers.FragmentContextWrapper;

import contexts.ContextUtils;

import componentholders.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Injection base for OverseasPaymentsFragment; inject() casts this to that subclass, so only it
 * may extend this class.
 */
public abstract class Hilt_OverseasPaymentsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking makes sure one component manager is built even with concurrent first
     * calls.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails fast when a retained fragment is re-attached to a different activity.
        b_2.v(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the context fix is disabled.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance; the provider order differs from the bank transfer factory, with
     * clipboard before analytics, to match this factory's constructor.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            OverseasPaymentsComponent component = (OverseasPaymentsComponent) generatedComponent();
            OverseasPaymentsFragment fragment = (OverseasPaymentsFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            fragment.viewModelFactory = new OverseasPaymentsViewModelFactory(fragmentComponent.paymentsDependencyProvider, singletonComponent.paymentsRepositoryProvider, singletonComponent.clipboardProvider, singletonComponent.analyticsProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a wrapper tied to this fragment so inflated views can
        // resolve its component.
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
