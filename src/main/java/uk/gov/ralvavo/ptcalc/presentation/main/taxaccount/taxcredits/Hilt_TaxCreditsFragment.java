package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the tax credits fragment. Injection is written inline in both onAttach overloads rather
 * than in a shared method.
 */
public abstract class Hilt_TaxCreditsFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_TaxCreditsFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Shares the flag with the Activity overload below, so the browser service is set exactly
        // once whichever overload runs first.
        if (!injected) {
            injected = true;
            TaxCreditsFragment_GeneratedInjector generatedInjector = ((TaxCreditsFragment_GeneratedInjector) generatedComponent());
            TaxCreditsFragment taxCreditsFragment = (TaxCreditsFragment) this;
            ApplicationComponent TMulti = (ApplicationComponent) generatedInjector;
            // A fresh browser view model is created from the component at injection time.
            taxCreditsFragment.browserService = AppComponent2.createBrowserService(TMulti.appComponent);
        }
    }

    @Override
    public final i_2 componentManager() {
        // The volatile field and the second check under the lock keep the component manager a
        // single instance.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new i_2(this);
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails here, before any injection.
        b_2.v(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Mirrors the Context overload; any change to injection must be made in both places.
        if (!injected) {
            injected = true;
            TaxCreditsFragment_GeneratedInjector generatedInjector = ((TaxCreditsFragment_GeneratedInjector) generatedComponent());
            TaxCreditsFragment taxCreditsFragment = (TaxCreditsFragment) this;
            ApplicationComponent TMulti = (ApplicationComponent) generatedInjector;
            taxCreditsFragment.browserService = AppComponent2.createBrowserService(TMulti.appComponent);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper so inflated views share this fragment's context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when detached with no recorded base context; otherwise the cached wrapper is
        // returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
