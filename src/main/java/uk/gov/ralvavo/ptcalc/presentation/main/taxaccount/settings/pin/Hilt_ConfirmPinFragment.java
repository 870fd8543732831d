package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import confirmpin.ConfirmPinFragment_GeneratedInjector;
import app.pin2.ConfirmPinViewModelFactory;

import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the confirm-PIN fragment that wires dependencies on first attach and hands out a
 * wrapped context. All state here is per fragment instance.
 */
public abstract class Hilt_ConfirmPinFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_ConfirmPinFragment() {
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
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check inside the lock keeps two racing threads from each building a
        // component manager.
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
        // A fragment may attach again, but only to the same activity; reattaching to a different
        // one fails this check instead of keeping a wrapper tied to the old context.
        b_2.v(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and reused, so every later getContext call returns the same wrapper
            // object.
            contextWrapper = new k_2(super.getContext(), this);
            hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before resolving the component so a second onAttach call, of either overload,
            // skips injection.
            injected = true;
            ConfirmPinFragment_GeneratedInjector generatedInjector = (ConfirmPinFragment_GeneratedInjector) generatedComponent();
            ConfirmPinFragment confirmPinFragment = (ConfirmPinFragment) this;
            ApplicationComponent TManager2 = (ApplicationComponent) generatedInjector;
            // The factory is given providers, not built objects, so its dependencies are resolved
            // each time it is asked for a view model.
            confirmPinFragment.viewModelFactory = new ConfirmPinViewModelFactory(TManager2.appComponent.navigatorProvider, TManager2.appComponent
                    .pickerProvider, TManager2.appComponent.dialogProvider, TManager2.appComponent.stepProvider,
                            TManager2.tcLauncherComponent.workManager, TManager2.lazyProviderS);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context makes views inflated by this fragment see
        // the same wrapped context that getContext returns.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is not attached and no base context was found when
        // the wrapper was made; otherwise it returns the wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so view models it does not handle
        // still come from the default.
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }
}
