package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan;

import scanning.AccessCodesScanComponent;
import scanning.AccessCodesScanViewModelFactory;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import contextfix.ContextUtils;

import hiltinternal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the scan fragment; it injects a navigator and a view model factory built from the
 * scanner, scan access codes and clock.
 */
public abstract class Hilt_AccessCodesScanFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs after the wrapper exists and only on the first of the two onAttach
        // overloads.
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is set once; a null check guards it so that reattaching to the same
            // activity reuses it.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final ComponentManager componentManager() {
        // Only the first caller builds the manager; the volatile read keeps others from seeing a
        // partly built one.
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
        // When the context is null and the fix is active, null is returned instead of a wrapper
        // around a dead context.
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
            // Setting the flag first makes injection happen at most once, even if the casts below
            // throw.
            this.injected = true;
            AccessCodesScanComponent accessCodesScanComponent = (AccessCodesScanComponent) generatedComponent();
            AccessCodesScanFragment accessCodesScanFragment = (AccessCodesScanFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) accessCodesScanComponent;
            accessCodesScanFragment.navigator = applicationComponent.activityComponent.navigator();
            // Unlike the scan about fragment, the clock comes directly from the application
            // component rather than from its singletons.
            accessCodesScanFragment.viewModelFactory = new AccessCodesScanViewModelFactory(applicationComponent.scanner, applicationComponent.scanAccessCodes, applicationComponent.clock);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment wrapper so that inflated views can reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Attaching to a different activity than the one the existing wrapper holds throws an
        // IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.baseContextOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
