/*
 * Supplies Dagger Hilt injection for the withdrawals help fragment, subclass
 * FenteLinWithdrawalsFragment. Each onAttach overload wraps the base context on first use and then
 * calls inject. Inject casts the component from the cached FragmentComponentManager to
 * FenteLinWithdrawalsComponent and injects the subclass once. The wrapper then stands in for the
 * fragment's context in getContext and in layout inflation.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import withdrawalshelp.FenteLinWithdrawalsComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the withdrawals help fragment. The fragment component sets its language toggle's factory, the browser and
 * the view model factory.
 */
public abstract class Hilt_FenteLinWithdrawalsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach paths through inject; once true it is never reset.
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
        // Fails fast with IllegalStateException if this fragment was wrapped for one activity and
        // is now attached to another, since the wrapper is never rebuilt.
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
        // Both conditions must hold to return null: no base context and the flag false; with the
        // flag true, a detached fragment still gets its old wrapper.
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
        if (!this.injected) {
            this.injected = true;
            // Casting fails with ClassCastException if the component is not a
            // FenteLinWithdrawalsComponent or this instance is not a FenteLinWithdrawalsFragment.
            final FenteLinWithdrawalsComponent withdrawalsComponent = (FenteLinWithdrawalsComponent) this.generatedComponent();
            final FenteLinWithdrawalsFragment fenteLinWithdrawalsFragment = (FenteLinWithdrawalsFragment) this;
            withdrawalsComponent.injectFenteLinWithdrawalsFragment(fenteLinWithdrawalsFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // createContextWrapper takes the inflater and this fragment; the clone inflates with that
        // wrapper, leaving the original inflater as it was.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            // Wraps whatever super.getContext() returns at this moment; since this runs only while
            // injectedContext is null, later base contexts are ignored.
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
