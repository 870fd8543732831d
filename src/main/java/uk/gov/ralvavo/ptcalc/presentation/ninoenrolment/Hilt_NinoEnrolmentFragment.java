package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import enrolment.NinoEnrolmentController;
import enrolment.NinoEnrolmentFragmentComponent;

import mainthread.MainThreadRunner;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import app.settings.SettingsProvider;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Base class for NinoEnrolmentFragment that builds the component lazily and fills its fields on
 * first attach.
 */
public abstract class Hilt_NinoEnrolmentFragment extends MainActivityWebBrowserFragment implements c_2 {
    public volatile i_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked first read
        // see a fully built i_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Injection runs once per instance; a second onAttach, from either overload, returns here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        NinoEnrolmentFragmentComponent injector = (NinoEnrolmentFragmentComponent) generatedComponent();
        NinoEnrolmentFragment fragment = (NinoEnrolmentFragment) this;
        ApplicationComponent component = (ApplicationComponent) injector;
        // SettingsProvider and NinoEnrolmentController are built fresh for each injection, while
        // the other fields come from the shared singleton providers.
        fragment.settingsProvider = new SettingsProvider();
        fragment.webBrowserTracker = component.webBrowserTracker();
        AppComponent2 singletonComponent = component.singletonComponent;
        fragment.webViewJsLoader = (WebViewJsLoader) singletonComponent.webViewJsLoaderProvider.get();
        fragment.mainThreadRunner = (MainThreadRunner) singletonComponent.mainThreadRunnerProvider.get();
        fragment.userAgent = (String) singletonComponent.userAgentProvider.get();
        // The controller takes the providers themselves, not their values, so each dependency is
        // resolved only when the controller asks for it.
        fragment.ninoEnrolmentController = new NinoEnrolmentController(singletonComponent.applicationContextProvider, component.activityComponent.activityProvider, component.ninoEnrolmentAnalyticsProvider, component.ninoEnrolmentNavigatorProvider, singletonComponent.ninoRepositoryProvider, singletonComponent.authRepositoryProvider, singletonComponent.sessionManagerProvider, singletonComponent.dispatcherProvider, singletonComponent.enrolmentServiceProvider, singletonComponent.tokenStoreProvider, singletonComponent.userProfileRepositoryProvider);
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new k_2(super.getContext(), this);
            this.isCompatibleContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no compatible one seen before, null is returned rather than a
        // wrapper around null.
        if (super.getContext() == null && !this.isCompatibleContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.fragmentContextWrapper;
        // Checked before ensureContextWrapper so a wrapper left from an earlier activity is
        // compared, not a freshly made one.
        b_2.v(fragmentContextWrapper == null || i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // A clone of the inflater is returned, so the host's own inflater keeps its original
        // context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public k_2 fragmentContextWrapper;
    public boolean isCompatibleContext;
}
