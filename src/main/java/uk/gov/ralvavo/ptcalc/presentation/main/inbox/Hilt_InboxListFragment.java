/*
 * Gives the inbox list fragment its Hilt dependencies. On attach, it first wraps the base context
 * once and then injects the concrete InboxListFragment once. The component does its member
 * injection, and then an InboxViewModelFactory is built from providers held by the component and
 * by its singleton component. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * code using them reaches the fragment's component. One FragmentComponentManager is created lazily
 * under a lock and reused by generatedComponent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.inbox.InboxListComponent;
import app.inbox.InboxViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxListFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and kept afterwards; onAttach(Activity) compares its
     * activity with the new one.
     */
    public FragmentContextWrapper injectedContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; getContext reads it to decide
     * whether the wrapper is still returned once the base context is gone.
     */
    public boolean hasCompatContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Guards inject, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained through the default provider go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails if a retained fragment is reattached to another activity while its wrapper
        // still points at the first one.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a base context only the disabled fix still hands out the wrapper
        if (super.getContext() == null && !hasCompatContext) {
            return null;
        }
        // After attach this does nothing; it only builds the wrapper if getContext is reached
        // before it exists.
        initContextWrapper();
        return injectedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // The clone carries a wrapper over the inflater's context, so views inflated for this
        // fragment resolve against its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so later attaches keep the context from the
        // first one.
        if (injectedContext == null) {
            injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected) {
            return;
        }
        // The flag is set before any component work, so a failure part-way through injection is
        // not retried on the next attach.
        injected = true;
        InboxListFragment fragment = (InboxListFragment) this;
        InboxListComponent component = (InboxListComponent) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) component;
        // The singleton component supplies app-wide providers, and the application component
        // supplies the inbox-specific ones.
        AppComponent2 appComponent = applicationComponent.singletonComponent;
        component.injectInboxListFragment(fragment);
        // The factory is assigned after the component's own injection, so it is the
        // viewModelFactory the fragment ends up with.
        InboxViewModelFactory factory = new InboxViewModelFactory(
                applicationComponent.receivableListProvider,
                appComponent.authProvider,
                applicationComponent.inboxListCommandProvider,
                applicationComponent.inboxListAnalyticsProvider,
                appComponent.iconProvider,
                appComponent.apiServiceProvider,
                appComponent.widgetProvider
        );
        fragment.viewModelFactory = factory;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the locked recheck stops two threads each creating one.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }
}
