/*
 * Gives the payment missing help fragment its Dagger Hilt setup, for the subclass
 * FenteLinPaymentMissingFragment. Both onAttach overloads follow the same order: wrap the base
 * context if it is not yet wrapped, then call inject. Inject fetches the component through the
 * cached FragmentComponentManager, casts it to BankDetailsComponent and injects the subclass once.
 * getContext and onGetLayoutInflater expose the wrapped context, and view model creation goes
 * through Hilt's default factories.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentmissing;

import dagger.hilt.internal.Preconditions;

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

import missinghelp.BankDetailsComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinPaymentMissingFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    /**
     * Guards inject and stays true for the instance's whole life, so a later detach and reattach
     * does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock: the unlocked read skips locking once the
        // manager is built, and the locked re-check stops two racing threads from each creating
        // one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper injectedContext = this.injectedContext;
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null; with baseContextFlag false this
        // returns null, with it true it returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before the injection call, so if that call throws, the fragment is still
        // marked as injected and is not retried.
        if (!this.injected) {
            this.injected = true;
            final BankDetailsComponent bankDetailsComponent = (BankDetailsComponent) this.generatedComponent();
            final FenteLinPaymentMissingFragment fenteLinPaymentMissingFragment = (FenteLinPaymentMissingFragment) this;
            bankDetailsComponent.injectFenteLinPaymentMissingFragment(fenteLinPaymentMissingFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call wraps; the wrapper keeps the context from that first attach even if
        // the base context later changes.
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
