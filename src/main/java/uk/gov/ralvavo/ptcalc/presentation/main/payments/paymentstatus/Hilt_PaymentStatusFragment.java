package uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus;

import statusscreen.PaymentStatusFragment_GeneratedInjector;

import app.payment.status.PaymentStatusViewModelFactory;

import support.Preconditions;

import helpers.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import componentholder.ComponentManagerHolder;

import app.clipboard.ShareIntents;

import contextutil.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PaymentStatusFragment extends LocalisedFragment implements ComponentManagerHolder {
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
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second null check inside the lock keeps two threads from each building a
        // manager.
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
        // The framework's default factory is passed in and wrapped rather than replaced.
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run once per instance even though both onAttach overloads call
        // it.
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            // The component is created lazily here, so it must not be reached before the fragment
            // is attached.
            PaymentStatusFragment_GeneratedInjector paymentStatusFragment_GeneratedInjector = (PaymentStatusFragment_GeneratedInjector) generatedComponent();
            PaymentStatusFragment currentFragment = (PaymentStatusFragment) this;
            currentFragment.shareService = new ShareIntents();
            currentFragment.browserService = AppComponent2.createBrowserService(((ApplicationComponent) paymentStatusFragment_GeneratedInjector).appComponent);
            currentFragment.viewModelFactory = new PaymentStatusViewModelFactory(((ApplicationComponent) paymentStatusFragment_GeneratedInjector).analyticsProvider, ((ApplicationComponent) paymentStatusFragment_GeneratedInjector).appComponent.imageProvider, ((ApplicationComponent) paymentStatusFragment_GeneratedInjector).appComponent.paymentsProvider, ((ApplicationComponent) paymentStatusFragment_GeneratedInjector).pdfFactoryProvider, ((ApplicationComponent) paymentStatusFragment_GeneratedInjector).appComponent.optionProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater = getLayoutInflater(bundle);
        // Every inflated view gets a context that still resolves to this fragment, so views can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // A null wrapper means first attach; otherwise the host must be the same activity the
        // wrapper was built from.
        boolean sameContext = hiltContext == null || ComponentManager.unwrapContext(hiltContext) == activity;
        Preconditions.checkArgument(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
