package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate;

import support.Preconditions;

import datescreen.SelectPaymentDateFragment_GeneratedInjector;

import datescreen.SelectPaymentDateViewModelFactory;

import helpers.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import componentholder.ComponentManagerHolder;

import contextutil.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelectPaymentDateFragment extends LocalisedFragment implements ComponentManagerHolder {

    public volatile ComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean componentManagerSet;
    public boolean generatedComponentSet = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built once, from the first context seen; later attaches reuse this wrapper, which is
            // why the Activity overload rejects a different host.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentManagerSet = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
        // Returns null before attach or after detach, unless the flag set at wrap time says to
        // keep handing out the wrapper.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run once per instance even though both onAttach overloads call
        // it.
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            SelectPaymentDateFragment_GeneratedInjector selectPaymentDateFragment_GeneratedInjector = (SelectPaymentDateFragment_GeneratedInjector) generatedComponent();
            SelectPaymentDateFragment currentFragment = (SelectPaymentDateFragment) this;
            currentFragment.viewModelFactory = new SelectPaymentDateViewModelFactory(((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).paymentDateProvider, ((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).appComponent.imageProvider, ((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).appComponent.paymentsProvider, ((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).sessionRepositoryProvider, ((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).featureProvider, ((ApplicationComponent) selectPaymentDateFragment_GeneratedInjector).appComponent.viewModelFactoryProvider);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater=getLayoutInflater(bundle);
        // Every inflated view gets a context that still resolves to this fragment, so views can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater,this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // A null wrapper means first attach; otherwise the host must be the same activity the
        // wrapper was built from.
        boolean sameContext=hiltContext==null||ComponentManager.unwrapContext(hiltContext)==activity;
        Preconditions.checkArgument(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
