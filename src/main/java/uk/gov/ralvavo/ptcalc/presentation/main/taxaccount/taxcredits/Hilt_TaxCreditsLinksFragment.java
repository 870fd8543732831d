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
 * Base for TaxCreditsLinksFragment; the same lazy component and one-time injection, with the
 * manager built through an overridable method.
 */
public abstract class Hilt_TaxCreditsLinksFragment extends LocalisedFragment implements q7.c_2 {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile o7.i_2 componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Overridable, so a subclass can supply its own manager; componentManager calls this at most
     * once per instance.
     */
    public o7.i_2 createComponentManager() {
        return new o7.i_2(this);
    }

    @Override
    public final o7.i_2 componentManager() {
        // Double-checked locking on a volatile field; removing either check allows duplicate
        // managers or locking on every call.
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
        // While detached this returns null, unless the flag says to skip the check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep the first context.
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
        // Attaching again to a different activity fails the check, because the held wrapper still
        // wraps the old one.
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
        // The flag is set first, so both onAttach overloads together still inject only once.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the interfaces it is expected to implement; a
            // mismatch throws ClassCastException here.
            TaxCreditsLinksListener component = (TaxCreditsLinksListener) generatedComponent();
            TaxCreditsLinksFragment fragment = (TaxCreditsLinksFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            AppComponent2 appComponent = applicationComponent.appComponent;
            fragment.browserService = AppComponent2.createBrowserService(appComponent);
            fragment.viewModelFactory = new TaxCreditsLinksViewModelFactory(appComponent.apiServiceProvider, applicationComponent.taxCreditsAnalyticsProvider, appComponent.sessionStoreProvider);
        }
    }
}
