package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown;

import checks.Preconditions;

import app.selfassessment.breakdown.BreakdownViewModelFactory;
import app.selfassessment.breakdown.ViewBreakdownComponent;

import factories.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import contextfix.ContextUtils;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class that wires dependencies into the fragment from its generated component; the fragment
 * subclass must be a ViewBreakdownFragment, since inject casts this to that type.
 */
public abstract class Hilt_ViewBreakdownFragment extends LocalisedFragment implements GeneratedComponentManager {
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
        this.injected = true;
        ViewBreakdownComponent viewBreakdownComponent = (ViewBreakdownComponent) generatedComponent();
        ViewBreakdownFragment viewBreakdownFragment = (ViewBreakdownFragment) this;
        // The component is cast to the application component to reach its providers, so the
        // generated component must really be that type.
        ApplicationComponent applicationComponent = (ApplicationComponent) viewBreakdownComponent;
        viewBreakdownFragment.viewModelFactory = new BreakdownViewModelFactory(applicationComponent.breakdownUseCaseProvider, applicationComponent.appComponent.liabilitiesStateProvider, applicationComponent.appComponent.headerStateHolderProvider, applicationComponent.appComponent.browserServiceProvider);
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
