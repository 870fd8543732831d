/*
 * Hilt wiring for TaxCreditsNextPaymentsFragment. The first onAttach wraps the framework context
 * for this fragment and then has the lazily built fragment component inject it. Repeated calls are
 * filtered by the null check on the wrapper and by the injected flag. getContext, the layout
 * inflater and the default view-model factory are all replaced with Hilt-aware versions built from
 * the same component manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsNextPaymentsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initComponentContext runs. After that it is fixed for the life of this
     * instance.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Called only from componentManager, under componentManagerLock, on the first request.
     * Subclasses can override it to supply another manager, but must not call componentManager
     * from inside it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The field is volatile, so the unlocked first read is enough once it is set. The second
        // read inside the lock prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the original inflater and this fragment, which lets inflated
        // views locate the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the flag is false. If the flag was captured as true, the stored
        // wrapper is returned even after the framework context has become null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Runs its body once. The flag is read from the same context in the same step, and it
        // never changes afterwards.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because there is no wrapper yet. A later attach from a different
        // activity instance fails checkState, because the wrapper still points at the old one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the activity overload. Whichever overload runs second finds both guards
        // already satisfied.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Because the flag is set first, injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            // Casting requires the component to implement TaxCreditsNextPaymentsListener, and this
            // instance to be a TaxCreditsNextPaymentsFragment.
            TaxCreditsNextPaymentsListener component = (TaxCreditsNextPaymentsListener) generatedComponent();
            // The fragment component sets the view-model factory and the language toggle's.
            component.injectTaxCreditsNextPaymentsFragment((TaxCreditsNextPaymentsFragment) this);
        }
    }
}
