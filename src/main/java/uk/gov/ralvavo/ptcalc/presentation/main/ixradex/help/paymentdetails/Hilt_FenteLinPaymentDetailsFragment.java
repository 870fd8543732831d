/*
 * Hilt base class for the payment-details help fragment that, besides the usual component
 * injection, fills in the fragment's share service. Attaching builds the context wrapper once,
 * then inject runs the component injection and assigns shareService, all guarded so it happens
 * once. The click listener for this screen later relies on shareService being set when it shares
 * details.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.clipboard.ShareIntents;

import app.paymentreference.PaymentDetailsFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinPaymentDetailsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading the field without the lock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards inject so that both onAttach overloads together still inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        // Runs after initialize, so the wrapper exists before any component lookup.
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner test prevents a second manager.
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
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier attach left a wrapper tied to a different activity; a first attach
        // always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public final void initialize() {
        if (contextWrapper == null) {
            // Computed once from the context at first call; later calls keep these values.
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
            // Reached when a base context exists or the fix is disabled, and returns the Hilt
            // wrapper rather than the base context.
            initialize();
            return contextWrapper;

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the default factory from the superclass and returns the factory Hilt builds
        // from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast needs the component from componentManager to implement
            // PaymentDetailsFragmentComponent, or it throws ClassCastException.
            PaymentDetailsFragmentComponent applicationComponent = (PaymentDetailsFragmentComponent) generatedComponent();
            // Injection runs first and the next statement then sets shareService to a new
            // ShareIntents, so that assignment wins over any value injection left in the field.
            applicationComponent.injectFenteLinPaymentDetailsFragment((FenteLinPaymentDetailsFragment) this);
            ((FenteLinPaymentDetailsFragment) this).shareService = new ShareIntents();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = this.getLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so inflated views can reach the fragment's
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
