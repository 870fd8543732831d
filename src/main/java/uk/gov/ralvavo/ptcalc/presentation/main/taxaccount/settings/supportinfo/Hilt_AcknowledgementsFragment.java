package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import support.AcknowledgementsFragment_GeneratedInjector;
import support.AcknowledgementsViewModelFactory;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the acknowledgements fragment that injects a navigator and view model factory on first
 * attach and hands out a wrapped context.
 */
public abstract class Hilt_AcknowledgementsFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_AcknowledgementsFragment() {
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
        // Double-checked locking on a volatile field: only one component manager is ever stored,
        // even when threads race on first use.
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
        // Reattaching is accepted only for the same activity as the existing wrapper; a different
        // activity fails this check.
        b_2.v(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Made once; hasBaseContext records at that moment whether getContext may later return
            // the wrapper while detached.
            contextWrapper = new k_2(super.getContext(), this);
            hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Marked first so repeated onAttach calls never inject twice.
            injected = true;
            AcknowledgementsFragment_GeneratedInjector generatedInjector = (AcknowledgementsFragment_GeneratedInjector) generatedComponent();
            AcknowledgementsFragment acknowledgementsFragment = (AcknowledgementsFragment) this;
            ApplicationComponent TMulti = (ApplicationComponent) generatedInjector;
            // The navigator is injected before the factory is created, so both fields are set by
            // the end of the first attach.
            acknowledgementsFragment.navigator = TMulti.tcLauncherComponent.provideNavigator();
            acknowledgementsFragment.viewModelFactory = new AcknowledgementsViewModelFactory(TMulti.appComponent.repositoryProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper context, matching what getContext returns.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and no base context was recorded; otherwise it returns
        // the one cached wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }
}
