package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import scanning.AccessCodesScanAboutComponent;
import scanning.AccessCodesScanAboutViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import contextfix.ContextUtils;

import hiltinternal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the scan about fragment; it injects a navigator and a view model factory built from the
 * access codes and the singleton clock.
 */
public abstract class Hilt_AccessCodesScanAboutFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads call this; the injected flag makes the second call do nothing.
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Kept for the fragment's whole life, so the fragment stays tied to the first activity
            // it attaches to.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final ComponentManager componentManager() {
        // Lazily creates one manager under the lock; later callers take the fast path on the
        // volatile read.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this gives null, so callers must not hold on to the context beyond the
        // attached period.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // Marked first so that reentry during injection cannot inject twice.
            this.injected = true;
            AccessCodesScanAboutComponent accessCodesScanAboutComponent = (AccessCodesScanAboutComponent) generatedComponent();
            AccessCodesScanAboutFragment accessCodesScanAboutFragment = (AccessCodesScanAboutFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) accessCodesScanAboutComponent;
            accessCodesScanAboutFragment.navigator = applicationComponent.activityComponent.navigator();
            // Takes the clock from the application singletons.
            accessCodesScanAboutFragment.viewModelFactory = new AccessCodesScanAboutViewModelFactory(applicationComponent.accessCodes, applicationComponent.singletons.clock);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Guards against a retained instance being attached to a new activity while still holding
        // the old activity's bindings.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.baseContextOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
