package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the claimants fragment: injects its view model factory once and exposes a wrapped
 * context.
 */
public abstract class Hilt_TaxCreditsClaimantsFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_TaxCreditsClaimantsFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking on the volatile field ensures only one component manager is
        // created.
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
        // A repeat attach must target the same activity as the existing wrapper, or this check
        // fails.
        b_2.v(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set first so that later attaches skip injection.
            injected = true;
            TaxCreditsClaimantsFragment_GeneratedInjector generatedInjector = ((TaxCreditsClaimantsFragment_GeneratedInjector) generatedComponent());
            TaxCreditsClaimantsFragment taxCreditsClaimantsFragment = (TaxCreditsClaimantsFragment) this;
            ApplicationComponent TMulti = (ApplicationComponent) generatedInjector;
            // Only the API service provider is passed; the factory resolves it when it builds a
            // view model.
            taxCreditsClaimantsFragment.viewModelFactory =
                    new TaxCreditsViewModelFactory(TMulti.appComponent.apiServiceProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapper context, the same one getContext returns.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when detached and no base context was recorded; otherwise the wrapper is
        // reused.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
