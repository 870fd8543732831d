/*
 * Runs the Dagger Hilt wiring for the account fragment in a fixed order. Attaching calls the base
 * attach first, then wraps the context once, then injects fields through the component. The
 * component itself is created on first use under a lock. getContext and onGetLayoutInflater both
 * hand out the wrapped context rather than the raw one, so lookups and inflated views go through
 * the component. View models requested without an explicit factory go through Hilt's fragment
 * factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import savings.HelpToSaveAccountFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for IxraDexAccountFragment that wraps its context, builds its component lazily and fills
 * its injected fields once, on the first attach.
 */
public abstract class Hilt_IxraDexAccountFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the get-context fix flag read when the wrapper was made. When it is true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextWrappedCalled;
    public FragmentContextWrapper injectedContext;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set before injection starts, so a later attach through either onAttach overload skips
     * injection.
     */
    public boolean injected = false;

    public Hilt_IxraDexAccountFragment() {}

    public final void initContext() {
        // Wraps only once, so later calls keep the first wrapper. This is why onAttach(Activity)
        // checks that a re-attach targets the same activity.
        if (this.injectedContext == null) {
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrappedCalled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids taking the lock once the manager exists. The inner check stops
        // two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the base context is null and the flag is false, this returns null. Otherwise it
        // returns the wrapper, creating it first if needed. A null base context with the flag true
        // returns the wrapper kept from earlier.
        if (super.getContext() == null && !this.contextWrappedCalled) {
            return null;
        } else {
            initContext();
            return this.injectedContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to Hilt's fragment factory, and the factory that
        // call returns becomes this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts must succeed: the component must implement the injector interface, and
            // this instance must be an IxraDexAccountFragment.
            HelpToSaveAccountFragment_GeneratedInjector injector = (HelpToSaveAccountFragment_GeneratedInjector) generatedComponent();
            IxraDexAccountFragment fragment = (IxraDexAccountFragment) this;
            // The fragment component sets the language toggle's factory and viewModelFactory.
            injector.injectIxraDexAccountFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z10 = true;
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.injectedContext;
        // A wrapper left from an earlier attach must belong to the same activity. A different
        // activity fails the state check instead of reusing a wrapper tied to the old one.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z10 = false;
        }
        Preconditions.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload wraps and injects but does not check for a different activity.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapped context, so views inflated through it resolve against
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
