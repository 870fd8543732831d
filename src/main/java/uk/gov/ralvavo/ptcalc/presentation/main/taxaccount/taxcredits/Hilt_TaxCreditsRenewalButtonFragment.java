package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for TaxCreditsRenewalButtonFragment; it injects the browser service, the view-model factory
 * and the navigator once.
 */
public abstract class Hilt_TaxCreditsRenewalButtonFragment extends LocalisedFragment implements q7.c_2 {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile o7.i_2 componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Overridable; componentManager calls this at most once per instance.
     */
    public o7.i_2 createComponentManager() {
        return new o7.i_2(this);
    }

    @Override
    public final o7.i_2 componentManager() {
        // Double-checked locking on a volatile field prevents two managers from being created.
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
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        return result.cloneInContext(new o7.k_2(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first context builds the wrapper.
        if (this.componentContext == null) {
            this.componentContext = new o7.k_2(super.getContext(), this);
            this.disableGetContextFix = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity fails the check.
        if (contextWrapper == null || o7.i_2.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        I4.b_2.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a9.e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection happens once per instance, whichever onAttach runs first.
        if (!this.injected) {
            this.injected = true;
            TaxCreditsRenewalButtonFragmentComponent component = (TaxCreditsRenewalButtonFragmentComponent) generatedComponent();
            TaxCreditsRenewalButtonFragment fragment = (TaxCreditsRenewalButtonFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            AppComponent2 appComponent = applicationComponent.appComponent;
            fragment.browserService = AppComponent2.createBrowserService(appComponent);
            // This factory uses the renewal analytics and renewal service, not the tax-credits
            // analytics.
            fragment.viewModelFactory = new TaxCreditsRenewalButtonViewModelFactory(appComponent.apiServiceProvider, applicationComponent.renewalAnalyticsProvider, appComponent.sessionStoreProvider, applicationComponent.renewalServiceProvider);
            // The navigator comes from the activity component, so it is tied to the activity this
            // fragment is attached to.
            fragment.navigator = applicationComponent.activityComponent.navigator();
        }
    }
}
