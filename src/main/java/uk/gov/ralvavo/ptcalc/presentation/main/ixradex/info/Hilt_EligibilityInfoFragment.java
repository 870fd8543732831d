package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import common.Preconditions;

import app.di.ApplicationComponent;
import di.FragmentComponent;

import ixradex.IxraDexComponent;
import ixradex.IxraDexViewModelFactory;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltcomponents.GeneratedComponentManager;

import hiltcontext.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import widgets.ContentAdapter;

/**
 * Base for the eligibility info fragment that wires its dependencies from the component manager
 * when it first attaches to a context.
 */
public abstract class Hilt_EligibilityInfoFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentCache;
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Inflating views through a clone bound to the fragment's wrapper context lets views reach
        // the fragment's component rather than only the activity's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final ComponentManager componentManager() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each building a manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentCache == null) {
                        this.componentCache = new ComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentCache;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper over the old one,
        // so attaching with a different activity is rejected.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.unwrap(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper is built once and then kept for the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = ContextUtils.isWrapped(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context, so null is returned rather than building a
        // wrapper over nothing.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag makes a second call a no-op and fields
        // are set only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Field injection, filled in directly from the fragment component.
        IxraDexComponent component = (IxraDexComponent) generatedComponent();
        EligibilityInfoFragment fragment = (EligibilityInfoFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) component;
        ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
        // The factory is given providers, not values, so each dependency is resolved when a view
        // model is created.
        fragment.viewModelFactory = new IxraDexViewModelFactory(applicationComponent.accountRepositoryProvider, applicationComponent.shareCallbackHolderProvider, fragmentComponent.analyticsContextProvider, applicationComponent.dispatchersProvider, fragmentComponent.activityComponent.toolbarTitleProvider, applicationComponent.webSessionProvider);
        fragment.browserLauncher = ApplicationComponent.provideBrowserLauncher(applicationComponent);
        fragment.contentAdapter = new ContentAdapter();
    }
}
