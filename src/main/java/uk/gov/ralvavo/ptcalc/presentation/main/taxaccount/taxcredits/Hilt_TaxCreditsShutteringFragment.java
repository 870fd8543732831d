/*
 * Supplies Hilt injection for TaxCreditsShutteringFragment. On attach it wraps the host context
 * once and then injects the fragment once, using a component that comes from a lazily created
 * FragmentComponentManager. getContext, layout inflation and the default view-model factory all go
 * through Hilt wrappers tied to that same manager. The manager itself is obtained from
 * createComponentManager, which subclasses may override.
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

public abstract class Hilt_TaxCreditsShutteringFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach. Once initComponentContext sets it, the same wrapper serves for
     * the whole life of this instance.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Runs at most once, from inside componentManager's lock. Calling componentManager from an
     * override would recurse, because the field is not yet set.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: only the first caller takes the lock to
        // build the manager.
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
        // Views inflated through the clone get a context that leads Hilt back to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A missing framework context yields null only while the flag is false. With the flag
        // true, the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call creates the wrapper and captures the fix flag from the context of
        // that moment.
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
        // activity instance fails checkState.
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
        // Same sequence as the activity overload. Both steps are no-ops the second time.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag before the component call means injection runs at most once.
        if (!this.injected) {
            this.injected = true;
            TaxCreditsShutteringFragmentComponent component = (TaxCreditsShutteringFragmentComponent) generatedComponent();
            // Has the fragment component set this fragment's fields. This cast, like the one on
            // the line before, throws ClassCastException if the types do not match.
            component.injectTaxCreditsShutteringFragment((TaxCreditsShutteringFragment) this);
        }
    }
}
