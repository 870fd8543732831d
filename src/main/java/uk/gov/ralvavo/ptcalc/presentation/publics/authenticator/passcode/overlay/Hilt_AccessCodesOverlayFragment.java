package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay;

import accesscodes.AccessCodesOverlayFragmentComponent;

import preconditions.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import accesscode.AccessCodeCountdownViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import contextfix.ContextUtils;

import hiltinternal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;

/**
 * Base for the access codes overlay fragment; on first attach it injects a navigator and a
 * countdown view model factory built on the shared hmrcTime.
 */
public abstract class Hilt_AccessCodesOverlayFragment extends UpNavigationFragment implements GeneratedComponentManagerHolder {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // inject is guarded, so the two onAttach overloads together still inject only once.
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Later attaches keep this first wrapper; onAttach(Activity) checks that its base is
            // the same activity.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // hiltinternal.GeneratedComponentManagerHolder
    public final ComponentManager componentManager() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // overwriting a manager another thread just created.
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
        // A detached fragment returns null unless the fix is disabled, in which case callers still
        // get the old wrapper.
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

    /**
     * The flag is set before the component is read, so a failing cast leaves the fragment marked
     * injected but with its fields unset.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AccessCodesOverlayFragmentComponent accessCodesOverlayFragmentComponent = (AccessCodesOverlayFragmentComponent) generatedComponent();
            AccessCodesOverlayFragment accessCodesOverlayFragment = (AccessCodesOverlayFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) accessCodesOverlayFragmentComponent;
            accessCodesOverlayFragment.navigator = applicationComponent.activityComponent.navigator();
            // Each injection builds a new factory, but the hmrcTime it receives comes from the
            // application singletons.
            accessCodesOverlayFragment.viewModelFactory = new AccessCodeCountdownViewModelFactory(applicationComponent.singletons.hmrcTime);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails fast when the same instance is attached to a second activity, since the navigator
        // was taken from the first one.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.baseContextOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
