package uk.gov.ralvavo.ptcalc.presentation.analytics;

import util.CoreUtils;

import viewmodels.AnalyticsTracker;

import analyticsdi.AnalyticsConsentFragmentInjector;
import settings.SettingsViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltinternal.GeneratedComponentManagerHolder;

import contextfix.ContextUtils;

public abstract class Hilt_AnalyticsConsentFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper injectionContext;
    public volatile ComponentManager componentManagerField;
    public boolean contextAvailable;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final ComponentManager componentManager() {
        if (this.componentManagerField == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerField;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.injectionContext;
        CoreUtils.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContext();
        return this.injectionContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AnalyticsConsentFragmentInjector injector = (AnalyticsConsentFragmentInjector) this.generatedComponent();
            AnalyticsConsentFragment analyticsConsentFragment = (AnalyticsConsentFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) injector;
            analyticsConsentFragment.activityDependency = applicationComponent.activityComponent.provideActivityDependency();
            AppComponent2 appComponent2 = applicationComponent.appComponent;
            AppComponent2.initialize(appComponent2);
            analyticsConsentFragment.viewModelFactory = new SettingsViewModelFactory(appComponent2.stateProvider, appComponent2.dispatcherProvider, appComponent2.lazyProviderU);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (this.injectionContext == null) {
            Context context = super.getContext();
            this.injectionContext = new FragmentContextWrapper(context, this);
            this.contextAvailable = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
