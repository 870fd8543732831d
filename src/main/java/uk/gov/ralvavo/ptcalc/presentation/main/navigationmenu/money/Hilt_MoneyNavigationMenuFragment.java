package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import compat.ContextUtils;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import app.di.ApplicationComponent;
import injection.SingletonProviders;

import managers.GeneratedComponentManager;

import brinetra.MoneyNavigationMenuFragmentInjector;

import tracking.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the money menu fragment that builds its injection component lazily and fills the
 * fragment's dependency once, on the first attach.
 */
public abstract class Hilt_MoneyNavigationMenuFragment extends LocalisedFragment implements GeneratedComponentManager
{
    public final Object componentManagerLock;
    public volatile ComponentManager componentManagerHolder;
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public boolean injected;

    public Hilt_MoneyNavigationMenuFragment()
    {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one, so a second attach must see the same activity.
        Preconditions.checkCondition(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // The flag keeps injection to one run even though both onAttach overloads can be called.
        if (!this.injected) {
            this.injected = true;
            final MoneyNavigationMenuFragmentInjector injector = (MoneyNavigationMenuFragmentInjector) this.generatedComponent();
            ((MoneyNavigationMenuFragment) this).injectedDependency = SingletonProviders.provide(((ApplicationComponent) injector).singletonComponent);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            final MoneyNavigationMenuFragmentInjector injector = (MoneyNavigationMenuFragmentInjector) this.generatedComponent();
            ((MoneyNavigationMenuFragment) this).injectedDependency = SingletonProviders.provide(((ApplicationComponent) injector).singletonComponent);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each building a manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.injectIfNeeded();
        return this.contextWrapper;
    }

    public final void injectIfNeeded() {
        // The wrapper is built once, at the first attach or getContext, and then reused for the
        // fragment's whole life.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperReady = ContextUtils.isContextWrapper(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = this.getLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so views created from it can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models created for this fragment go through
        // the tracker's factory.
        return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
