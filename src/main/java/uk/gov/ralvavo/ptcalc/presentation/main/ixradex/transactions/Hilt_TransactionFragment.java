/*
 * Gives the transactions fragment its Hilt dependencies. On attach, the context is wrapped once
 * and then injection runs once, with the fragment component doing all member injection. getContext
 * and onGetLayoutInflater return wrapped contexts tied to this fragment's component. One
 * FragmentComponentManager, created lazily under a lock, backs generatedComponent.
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

import app.accounts.TransactionsComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TransactionFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper; onAttach(Activity) compares its activity with the new one.
     */
    public FragmentContextWrapper injectedContext;
    /**
     * Decides whether getContext still returns the wrapper after the base context has become null.
     */
    public boolean hasCompatContext;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through Hilt's fragment factory, with the superclass
        // factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext() can be wrapped.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if this instance is reattached to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a base context only the disabled fix still hands out the wrapper
        if (super.getContext() == null && !this.hasCompatContext) {
            return null;
        }
        // Builds the wrapper if getContext is reached before attach has done so.
        initContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper over the inflater's context, bound to this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the existing one.
        if (this.injectedContext == null) {
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the component is fetched, so a failure is not retried on a later attach.
            this.injected = true;
            TransactionsComponent transactionsComponent = (TransactionsComponent) generatedComponent();
            TransactionFragment fragment = (TransactionFragment) this;
            // The fragment component sets the language toggle's factory and viewModelFactory.
            transactionsComponent.injectTransactionFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    // Created under the lock after a second null check, so there is one manager
                    // per fragment.
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }
}
