package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltutil.ContextUtils;

import app.accounts.TransactionsHelpComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import util.Preconditions;

/**
 * Base for TransactionsHelpFragment; it has nothing to inject, so attach only resolves the
 * component once.
 */
public abstract class Hilt_TransactionsHelpFragment extends LocalisedFragment implements GeneratedComponentManager {
    public FragmentContextWrapper injectedContext;
    public boolean hasCompatContext;
    public volatile ComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, so whichever runs first does the one-time work.
        if (injected) {
            return;
        }
        injected = true;
        TransactionsHelpFragment helpFragment = (TransactionsHelpFragment) this;
        ((TransactionsHelpComponent) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity than the one behind the existing wrapper throws.
        Preconditions.checkState(injectedContext == null || ComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        TransactionsHelpFragment helpFragment = (TransactionsHelpFragment) this;
        ((TransactionsHelpComponent) generatedComponent()).getClass();
    }

    @Override
    public final Context getContext() {
        // Without a base context only the disabled fix still hands out the wrapper
        if (super.getContext() == null && !hasCompatContext) {
            return null;
        }
        initContextWrapper();
        return injectedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag.
        if (injectedContext == null) {
            injectedContext = new FragmentContextWrapper(super.getContext(), this);
            hasCompatContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Volatile read plus locked recheck ensures a single ComponentManager per fragment.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder;
    }
}
