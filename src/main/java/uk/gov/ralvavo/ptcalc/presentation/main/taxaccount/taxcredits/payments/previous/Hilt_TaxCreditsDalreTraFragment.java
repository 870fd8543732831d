/*
 * Hilt base for TaxCreditsDalreTraFragment. Attaching wraps the host context, and the first inject
 * call builds the fragment's Dagger component and fills the fragment's members. getContext and the
 * cloned layout inflater both hand out that wrapper, so code that uses them can reach the
 * component. Attach must come first, and reattaching to a different activity throws.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import eligibility2.DalreTraComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for TaxCreditsDalreTraFragment that creates its component lazily, wraps its
 * context and fills its view model factory once on first attach.
 */
public abstract class Hilt_TaxCreditsDalreTraFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Both onAttach overloads can run for one attach; this flag makes the injection happen only
     * once.
     */
    public boolean injected = false;
    /**
     * The field is volatile, so the unlocked check in componentManager never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * True when Hilt's getContext fix is disabled. It is set only after contextWrapper exists, so
     * when it is true there is always a wrapper to return.
     */
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                // The null check is repeated under the lock, so two threads that both saw null
                // still build only one manager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach this returns null. The exception is when isTablet is true,
        // in which case the kept wrapper is returned.
        if (super.getContext() == null && !this.isTablet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.isTablet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views that this fragment inflates get a context that wraps the inflater and is tied to
        // the fragment's component.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach built the wrapper for another
        // activity, because the wrapper stays bound to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DalreTraComponent injector = ((DalreTraComponent) this.generatedComponent());
            // Class.cast throws ClassCastException unless this object is a
            // TaxCreditsDalreTraFragment.
            TaxCreditsDalreTraFragment fragment = TaxCreditsDalreTraFragment.class.cast(this);
            injector.injectTaxCreditsDalreTraFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
