/*
 * Connects a fragment to Hilt. Either onAttach overload wraps the host context once and then runs
 * inject. inject builds the fragment's component on first use and passes the fragment to its
 * injector. A single flag limits injection to one run per instance. getContext and the layout
 * inflater return Hilt-wrapped contexts, and view models come from Hilt's factory with the default
 * as its delegate.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate;

import dagger.hilt.internal.Preconditions;

import datescreen.SelectPaymentDateFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelectPaymentDateFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Created lazily inside the synchronized block of componentManager(). Being volatile lets the
     * outer null check skip the lock safely once the manager is set.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Records whether FragmentGetContextFix is disabled. When it is, getContext returns the stored
     * wrapper even while the base context is null.
     */
    public boolean componentManagerSet;
    public boolean generatedComponentSet = false;

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper, so every later attach sees the context from the
        // first one.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base onAttach(Context) may already call onAttach(Activity), which initialises and
        // injects. The guards make this repeat harmless.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled returns null. Otherwise the wrapper is created
        // if needed and returned.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            // The cast needs the generated component to implement this fragment's injector
            // interface.
            SelectPaymentDateFragment_GeneratedInjector selectPaymentDateFragment_GeneratedInjector = (SelectPaymentDateFragment_GeneratedInjector) generatedComponent();
            SelectPaymentDateFragment currentFragment = (SelectPaymentDateFragment) this;
            // Injection runs only after generatedComponentSet is set, so a re-entrant attach
            // cannot inject twice.
            selectPaymentDateFragment_GeneratedInjector.injectSelectPaymentDateFragment(currentFragment);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater=super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper lets inflated views reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // This fails with the given message when an earlier wrapper belongs to an activity other
        // than the one attaching now.
        boolean sameContext=hiltContext==null||FragmentComponentManager.findActivity(hiltContext)==activity;
        Preconditions.checkArgument(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
