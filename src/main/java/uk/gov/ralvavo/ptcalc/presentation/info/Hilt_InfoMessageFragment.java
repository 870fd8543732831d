/*
 * Gives InfoMessageFragment its Hilt dependencies. On attach it builds a context wrapper bound to
 * the fragment, then injects the fragment once through the component that componentManager creates
 * lazily. getContext and the layout inflater hand out wrapped contexts, so views inflated here
 * reach the same component. The default view-model factory is passed through Hilt's helper. The
 * fragment must stay attached to one activity for its whole life.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;


import infomessage.InfoMessageFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base class that sets up dependency injection for InfoMessageFragment. */
public abstract class Hilt_InfoMessageFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper from the base context of the first attach and kept
     * afterwards; onAttach(Activity) checks later hosts against it.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base context has become null.
     */
    public boolean hasHiltContext;
    /**
     * Guards inject so the component injects this instance only once, however many attach
     * callbacks arrive.
     */
    public boolean injected = false;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can itself call onAttach(Activity) below, which
        // injects first; the two calls here then do nothing because of the null and injected
        // checks.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /** Lazily initialized single {@link ComponentManager} for this fragment instance. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while there is no base context and hasHiltContext is false; otherwise the
        // wrapper is returned, built first if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries its own wrapper around the base inflater's context, tied to
        // this fragment, for every view it inflates.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper currentContext = contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; a fragment
        // re-attached to a new activity fails this check and throws with the message below.
        Preconditions.checkState(
                currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        ensureContextWrapper();
        inject();
    }

    /** Injects the dependencies of {@code InfoMessageFragment} once. */
    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast assumes the concrete subclass is InfoMessageFragment; any other subclass
            // throws ClassCastException here.
            final InfoMessageFragment fragment = (InfoMessageFragment) this;
            final InfoMessageFragmentInjector injector = (InfoMessageFragmentInjector) generatedComponent();
            // The fragment component sets the browser service and the view model factory.
            injector.injectInfoMessageFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = super.getDefaultViewModelProviderFactory();
        // Hands the framework's default factory to Hilt's helper, and the result is the factory
        // this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, result);
    }
}
