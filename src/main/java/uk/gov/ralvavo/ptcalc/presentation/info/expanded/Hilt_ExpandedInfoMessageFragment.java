/*
 * Hilt base for ExpandedInfoMessageFragment, built on LocalisedFragment rather than a plain
 * Fragment, so every super call here goes through LocalisedFragment. Attaching wraps the host
 * context in a FragmentContextWrapper. The fragment is then injected once from the
 * ExpandedInfoComponent, which a lazily created FragmentComponentManager returns. The wrapper is
 * what getContext returns and what inflated views receive, and the default ViewModel factory is
 * wrapped by Hilt's fragment factory. The wrapper must be built before inject, as both onAttach
 * overloads do.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.expanded;

import expandedinfo.ExpandedInfoComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ExpandedInfoMessageFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Monitor for the one-time creation of the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read without the lock on the fast path, so it must be volatile.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    /**
     * Set when the wrapper is created; if true, getContext returns the wrapper even while
     * LocalisedFragment reports no context.
     */
    public boolean hasBaseContext;

    /**
     * Guards inject so that a second attach does not inject again.
     */
    public boolean injected = false;

    public FragmentContextWrapper contextWrapper;

    /**
     * Returns a {@link LayoutInflater} cloned with a {@link FragmentContextWrapper}
     * so that inflated views see the injected context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated from it resolve against the
        // injected context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach; after that the single wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from LocalisedFragment's context, because super resolves to that class.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller, or callers racing with it, take the lock.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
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

        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();

    }

    public final void inject() {
        // The flag flips before the component call, so a re-entrant attach during injection does
        // not inject twice.
        if (!injected) {
            injected = true;
            ExpandedInfoComponent component = (ExpandedInfoComponent) generatedComponent();
            ExpandedInfoMessageFragment fragment = (ExpandedInfoMessageFragment) this;
            // The fragment component sets the browser service and the view model factory (six providers, the
            // language store last).
            component.injectExpandedInfoMessageFragment(fragment);
        }
    }
}
