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
 * Base for TaxCreditsShutteringFragment; it injects only the browser service.
 */
public abstract class Hilt_TaxCreditsShutteringFragment extends LocalisedFragment implements q7.c_2 {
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
        // Double-checked locking keeps the manager single.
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
        // Returns null when detached unless the flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper and the flag come from the first context only.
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
        // A different activity on reattach fails the check.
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
        // The flag is set before injecting, so injection happens once.
        if (!this.injected) {
            this.injected = true;
            TaxCreditsShutteringFragmentComponent component = (TaxCreditsShutteringFragmentComponent) generatedComponent();
            ((TaxCreditsShutteringFragment) this).browserService = AppComponent2.createBrowserService(((ApplicationComponent) component).appComponent);
        }
    }
}
