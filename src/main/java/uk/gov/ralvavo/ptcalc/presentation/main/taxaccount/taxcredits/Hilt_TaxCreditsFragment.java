/*
 * Injection base for the main tax credits screen. The fragment component is created lazily, and
 * each onAttach overload ensures the context wrapper exists and then injects the subclass once.
 * The injection body is written out in full in both overloads rather than shared, so any change to
 * it must be made in both places. getContext, layout inflation and the default view model factory
 * all go through the Hilt wrapper and factories.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it without the lock before taking componentLock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * True means getContext still returns the wrapper once the host context is null.
     */
    public boolean hasBaseContext;
    public boolean injected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_TaxCreditsFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same one-time injection guard as in the Activity overload below; the flag is set before
        // the injector call, so a throwing injection is not retried.
        if (!injected) {
            injected = true;
            TaxCreditsFragment_GeneratedInjector generatedInjector = ((TaxCreditsFragment_GeneratedInjector) generatedComponent());
            TaxCreditsFragment taxCreditsFragment = (TaxCreditsFragment) this;
            // The fragment component sets the browser service.
            generatedInjector.injectTaxCreditsFragment(taxCreditsFragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Second check under the lock, so only one manager is ever assigned.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching a second time to a different activity fails here, because the existing wrapper
        // still belongs to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Must match the block in onAttach(Context): wrapper first, then the guarded injection.
        if (!injected) {
            injected = true;
            TaxCreditsFragment_GeneratedInjector generatedInjector = ((TaxCreditsFragment_GeneratedInjector) generatedComponent());
            TaxCreditsFragment taxCreditsFragment = (TaxCreditsFragment) this;
            // The fragment component sets the browser service.
            generatedInjector.injectTaxCreditsFragment(taxCreditsFragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() supplies the raw host context; the overridden getContext would
            // loop back into this method.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so inflated views can reach this fragment's
        // component.
        return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view model factory, delegating to the fragment's own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and hasBaseContext is false.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
