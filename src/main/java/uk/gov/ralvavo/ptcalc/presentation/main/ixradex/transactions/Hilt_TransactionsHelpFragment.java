/*
 * Gives TransactionsHelpFragment its Hilt dependencies. Both onAttach overloads wrap the context
 * once and then run the component's member injection, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts. A single lazily created component manager backs
 * generatedComponent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.accounts.TransactionsHelpComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for TransactionsHelpFragment; the fragment component injects it once, on
 * attach (the language toggle's factory).
 */
public abstract class Hilt_TransactionsHelpFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and checked by onAttach(Activity) against the activity that
     * is attaching.
     */
    public FragmentContextWrapper injectedContext;
    /**
     * Lets getContext keep returning the wrapper after the base context is null, but only when
     * FragmentGetContextFix is disabled.
     */
    public boolean hasCompatContext;
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens only once.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext() exists when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a failure is not retried.
        injected = true;
        TransactionsHelpFragment helpFragment = (TransactionsHelpFragment) this;
        ((TransactionsHelpComponent) generatedComponent()).injectTransactionsHelpFragment(helpFragment);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the same instance is attached to a different activity than its wrapper's.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        TransactionsHelpFragment helpFragment = (TransactionsHelpFragment) this;
        ((TransactionsHelpComponent) generatedComponent()).injectTransactionsHelpFragment(helpFragment);
    }

    @Override
    public final Context getContext() {
        // Without a base context only the disabled fix still hands out the wrapper
        if (super.getContext() == null && !hasCompatContext) {
            return null;
        }
        // Builds the wrapper if getContext runs before attach.
        initContextWrapper();
        return injectedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        // First call only; the wrapper and the flag are then fixed for the fragment's life.
        if (injectedContext == null) {
            injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Volatile read plus locked recheck ensures a single FragmentComponentManager per fragment.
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
