/*
 * Connects a fragment to its dependency-injection component and injects it once on attach. The
 * first onAttach builds a wrapper around the host context and then calls inject. inject takes the
 * component from a cached FragmentComponentManager that is created on first use and passes the
 * fragment to PayeEmploymentComponent. getContext returns the wrapper, and onGetLayoutInflater
 * clones the inflater onto a wrapper, so the fragment and its views use the component-backed
 * context.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.paye.youremployment.PayeEmploymentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PayeYourEmploymentFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    public FragmentContextWrapper contextWrapper;
    public boolean usesLocalisedContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Read without the lock in componentManager; volatile makes a manager built by another thread
     * visible in full.
     */
    public volatile FragmentComponentManager componentManagerCache;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once a manager exists; the second, under componentLock,
        // stops two threads that both saw null from creating two managers.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that the wrapper is built from a non-null host context.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity than the existing wrapper's throws
        // IllegalStateException; attaching again to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null after detach unless usesLocalisedContext was set true when the wrapper was made, in
        // which case the earlier wrapper is returned.
        if (super.getContext() == null && !usesLocalisedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The clone lets views inflated for this fragment find its component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored once with the wrapper; getContext uses it to decide what to return when the
            // host context is gone.
            usesLocalisedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (injected) return;
        // Set before the casts, so a second call, such as from the other onAttach overload, does
        // nothing.
        injected = true;
        PayeYourEmploymentFragment payeYourEmploymentFragment = (PayeYourEmploymentFragment) this;
        // The component object must be a PayeEmploymentComponent, or a ClassCastException is
        // thrown.
        PayeEmploymentComponent payeEmploymentComponent = (PayeEmploymentComponent) generatedComponent();
        // The fragment component sets the view model factory, the browser service and the language toggle's factory.
        payeEmploymentComponent.injectPayeYourEmploymentFragment(payeYourEmploymentFragment);
    }
}
