package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for TaxCreditsReportProfitFragment; its component is created lazily and its fields are
 * injected once.
 */
public abstract class Hilt_TaxCreditsReportProfitFragment extends LocalisedFragment implements q7.c_2 {
    public o7.k_2 componentContext;
    public final Object componentManagerLock = new Object();
    public volatile o7.i_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final o7.i_2 componentManager() {
        // Double-checked locking: the volatile read avoids the lock after first use, and the inner
        // check stops a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new o7.i_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        o7.k_2 contextWrapper = this.componentContext;
        // Reattaching to the same activity is allowed; a different activity fails the check.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a wrapper holding this fragment.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new o7.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the flag set in initComponentContext disables the
        // check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a9.e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set first, so injection never repeats.
        if (!this.injected) {
            this.injected = true;
            TaxCreditsReportProfitFragmentComponent component = (TaxCreditsReportProfitFragmentComponent) generatedComponent();
            TaxCreditsReportProfitFragment taxCreditsReportProfitFragment = (TaxCreditsReportProfitFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            AppComponent2 appComponent = applicationComponent.appComponent;
            taxCreditsReportProfitFragment.browserService = AppComponent2.createBrowserService(appComponent);
            taxCreditsReportProfitFragment.viewModelFactory = new TaxCreditsReportProfitViewModelFactory(appComponent.apiServiceProvider, applicationComponent.taxCreditsAnalyticsProvider, appComponent.sessionStoreProvider);
        }
    }

    public final void initComponentContext() {
        // Only the first call sets the wrapper and the flag.
        if (this.componentContext == null) {
            this.componentContext = new o7.k_2(super.getContext(), this);
            this.disableGetContextFix = k7.b_2.y(super.getContext());
        }
    }
}
