package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance;

import wallet.WalletClient;

import util.Preconditions;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import managers.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import nino.NationalInsuranceNumberFragmentComponent;
import app.nino.NationalInsuranceViewModelFactory;

/**
 * Base that wires dependencies into NationalInsuranceNumberFragment; the cast in inject() requires
 * that fragment to be the only subclass.
 */
public abstract class Hilt_NationalInsuranceNumberFragment extends LocalisedFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field makes sure only one ComponentManager is ever
        // created, even with threads racing.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity would leave the wrapper tied to the old one, so
        // only the same activity may attach again.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host and the fix not disabled, getContext returns null rather than a wrapper
        // with no base.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound wrapper so views inflated here can resolve
        // this fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created only on the first call; later attaches reuse it.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = contexts.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads may run in one attach; the flag is set first so fields are
        // assigned once.
        if (!injected) {
            injected = true;
            NationalInsuranceNumberFragmentComponent component = (NationalInsuranceNumberFragmentComponent) generatedComponent();
            NationalInsuranceNumberFragment fragment = (NationalInsuranceNumberFragment) this;
            ApplicationComponent applicationComponent =
                    (ApplicationComponent) component;
            AppComponent2 singletonComponent = applicationComponent.singletonComponent;
            // Argument order must match the factory constructor; several arguments share provider
            // types, so a swap may still compile.
            fragment.viewModelFactory = new NationalInsuranceViewModelFactory(singletonComponent.userStoreProvider,
                    applicationComponent.nationalInsuranceAnalyticsProvider, singletonComponent.clipboardServiceProvider,
                    singletonComponent.appConfigProvider, applicationComponent.nationalInsuranceRepositoryProvider,
                    singletonComponent.startupUrlsStoreProvider, singletonComponent.userSessionProvider,
                    applicationComponent.nationalInsuranceLetterRepositoryProvider,
                    singletonComponent.walletLinkStoreProvider, applicationComponent.googleWalletRepositoryProvider);
            fragment.browserService = AppComponent2.provideBrowserService(singletonComponent);
            // Unlike the factory, the wallet client is fetched right away, once per fragment
            // instance.
            fragment.walletClient = (WalletClient) singletonComponent.walletClientProvider.get();
        }
    }
}
