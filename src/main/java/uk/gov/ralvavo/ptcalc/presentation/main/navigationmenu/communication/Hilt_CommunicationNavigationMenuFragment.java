package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication;

import util.Preconditions;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import managers.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import communication.CommunicationNavigationMenuFragmentComponent;
import communication.CommunicationNavigationMenuViewModelFactory;

/**
 * Base that injects CommunicationNavigationMenuFragment; inject() casts this to that fragment, so
 * it must be the only subclass.
 */
public abstract class Hilt_CommunicationNavigationMenuFragment
        extends LocalisedFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // The volatile field plus the second check inside the lock guarantee one ComponentManager
        // across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching again to a different activity fails, since the wrapper stays bound to the
        // first one.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null, as a plain fragment would, when there is no host and no base-context
        // override.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflation uses a fragment-bound wrapper so inflated views can find this fragment's
        // component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Set only once; later calls return the first wrapper even after a new attach.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = contexts.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag guards against injecting twice when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            CommunicationNavigationMenuFragmentComponent component = (CommunicationNavigationMenuFragmentComponent) generatedComponent();
            CommunicationNavigationMenuFragment fragment = (CommunicationNavigationMenuFragment) this;
            ApplicationComponent applicationComponent =
                    (ApplicationComponent) component;
            fragment.viewModelFactory = new CommunicationNavigationMenuViewModelFactory(
                    applicationComponent.communicationRepositoryProvider,
                    applicationComponent.singletonComponent.statusFlowHolderProvider);
        }
    }
}
