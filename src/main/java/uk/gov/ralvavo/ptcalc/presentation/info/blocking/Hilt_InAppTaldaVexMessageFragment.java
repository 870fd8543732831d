package uk.gov.ralvavo.ptcalc.presentation.info.blocking;

import app.taldavex.TaldaVexViewModelFactory;
import taldavex.InAppTaldaVexComponent;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import common.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contextutils.ContextUtils;

import hiltcomponents.GeneratedComponentManager;

/**
 * Base fragment that wires dependencies into the subclass on first attach and hands out a context
 * wrapper so views and view models see the same component.
 */
public abstract class Hilt_InAppTaldaVexMessageFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();

    public volatile ComponentManager componentManagerInstance;

    public boolean hasBaseContext;

    public boolean injected = false;

    public FragmentContextWrapper contextWrapper;

    /**
     * Returns a {@link LayoutInflater} cloned with a {@link FragmentContextWrapper}
     * so that inflated views see the injected context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = getLayoutInflater(savedInstanceState);
        return original.cloneInContext(new FragmentContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context; returning null here keeps callers from getting a
        // wrapper around nothing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once per fragment instance; later calls reuse it, so the wrapper stays tied
            // to the first context seen.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check stops two threads each building a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before inject so that the component lookup can reach the activity
        // through it.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();

    }

    public final void inject() {
        // The flag is set before the work, so a second onAttach, or any later call, never replaces
        // the helper or the view model factory.
        if (!injected) {
            injected = true;
            InAppTaldaVexComponent component = (InAppTaldaVexComponent) generatedComponent();
            InAppTaldaVexMessageFragment fragment = (InAppTaldaVexMessageFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            // The helper comes from the application component here, not from the activity
            // component used by the blocking variant.
            fragment.helper = ApplicationComponent.helper(fragmentComponent.applicationComponent);
            ApplicationComponent app;
            // Same factory type as the blocking fragment, fed by the same providers; their
            // argument order must match the factory constructor.
            fragment.viewModelFactory = new TaldaVexViewModelFactory(fragmentComponent.taldaVexSourceProvider, (app = fragmentComponent.applicationComponent).taldaVexRepositoryProvider, app.taldaVexMapperProvider, app.taldaVexTrackerProvider, fragmentComponent.infoMessageProvider);
        }
    }
}
