package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import support.HelpToSaveAccountViewModelFactory;
import support.SupportInformationFragment_GeneratedInjector;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the support information fragment: injects a navigator and view model factory once and
 * exposes a wrapped context.
 */
public abstract class Hilt_SupportInformationFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_SupportInformationFragment() {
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
        // The volatile read plus the second check inside the lock ensure a single component
        // manager per fragment.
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
        // A second attach must be to the same activity the wrapper was built for; otherwise this
        // check fails.
        b_2.v(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created only once; later attaches keep the first wrapper.
            contextWrapper = new k_2(super.getContext(), this);
            hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the component lookup so that any later attach, through either overload,
            // leaves the injected fields alone.
            injected = true;
            SupportInformationFragment_GeneratedInjector generatedInjector = (SupportInformationFragment_GeneratedInjector) generatedComponent();
            SupportInformationFragment supportInformationFragment = (SupportInformationFragment) this;
            ApplicationComponent TMulti = (ApplicationComponent) generatedInjector;
            supportInformationFragment.navigator = TMulti.tcLauncherComponent.provideNavigator();
            // The factory holds providers, so dispatcher, config, clock and support info are
            // fetched when a view model is built, not here.
            supportInformationFragment.viewModelFactory = new HelpToSaveAccountViewModelFactory(TMulti.appComponent.providingDispatcherProvider,
            TMulti.appComponent.configServiceProvider, TMulti.appComponent.appClockProvider, TMulti.lazyProvider0,
            TMulti.appComponent.supportInfoProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated here use the same context as
        // getContext.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Detached with no recorded base context gives null; any other case returns the cached
        // wrapper.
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
