/*
 * Hilt base class for the payment-amount help fragment, again with the injection written out
 * inside both onAttach overloads. Attaching builds the context wrapper once through initialize,
 * then uses the injected flag so that PaymentAmountFragmentComponent injects the fragment only
 * once. getContext, the layout inflater and the ViewModel factory all return Hilt-aware objects
 * built from the same component manager. initialize must run before getContext returns the
 * wrapper, which the attach order here ensures.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentamount;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import paymentamount.PaymentAmountFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinPaymentAmountFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Lazily created and then shared by generatedComponent and injection; volatile so that the
     * unlocked null test in componentManager is sound.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Stays true for the life of the instance, so a detach followed by a re-attach does not repeat
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        // For example, if onAttach(Context) runs first it sets the flag and injects, and the
        // following onAttach(Activity) skips this block.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the manager's component does not implement
            // PaymentAmountFragmentComponent.
            PaymentAmountFragmentComponent applicationComponent = (PaymentAmountFragmentComponent) generatedComponent();
            applicationComponent.injectFenteLinPaymentAmountFragment((FenteLinPaymentAmountFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first test avoids locking once the manager exists; the second, under the lock, stops
        // two callers that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Lets a first attach through, since no wrapper exists yet, and on later attaches requires
        // the same activity as before.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        if (!injected) {
            injected = true;
            PaymentAmountFragmentComponent applicationComponent = (PaymentAmountFragmentComponent) generatedComponent();
            applicationComponent.injectFenteLinPaymentAmountFragment((FenteLinPaymentAmountFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public final void initialize() {
        if (contextWrapper == null) {
            // Guarded by the null test, so the wrapper and the fix flag are computed only once
            // from the context present then.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // Returns the wrapper, not the base context, so callers get the Hilt-aware context;
            // initialize creates it if needed.
            initialize();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass's default factory and returns the one this fragment uses to
        // build ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = this.getLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so that views it inflates can reach the
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
