package uk.gov.ralvavo.ptcalc.presentation.login.web;

import Ae.AccessCodesDelegate;

import Ae.AccessCodesViewModelFactory;

import H9.SettingsProvider;

import I4.Preconditions;

import Kc.LoginFlowViewModelFactory;

import Kc.LoginWebViewComponent;

import Kc.LoginWebViewViewModelFactory;

import L9.MainThreadRunner;

import a9.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ApplicationComponent;
import app.di.AppComponent2;

import k7.ContextUtils;

import o7.FragmentComponentManager;
import o7.FragmentContextWrapper;

import q7.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Injection base for LoginWebViewFragment: it wraps the fragment context so lookups resolve
 * through the fragment's component, and fills the fragment's fields once, on first attach.
 */
public abstract class Hilt_LoginWebViewFragment extends BaseWebBrowserFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock mean at most one manager is
        // ever created, even if threads race on first access.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public FragmentContextWrapper contextWrapper;
    public boolean wrapNeeded;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so the state check fails rather than reuse it.
        FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapping needed, this returns null like a plain fragment instead
        // of building a wrapper around a null base context.
        if (super.getContext() == null && !this.wrapNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and wrapNeeded are fixed on the first call; later calls keep them even if
        // the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.wrapNeeded = ContextUtils.shouldWrap(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // The inflater is cloned with a fragment-bound context so views inflated here can reach
        // the fragment's components.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set before any field is assigned, so the second onAttach overload or a
        // repeat attach never injects twice.
        if (!this.injected) {
            this.injected = true;
            LoginWebViewComponent loginWebViewComponent = (LoginWebViewComponent) generatedComponent();
            // This cast holds only because LoginWebViewFragment is the sole subclass this code
            // expects.
            LoginWebViewFragment loginWebViewFragment = (LoginWebViewFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) loginWebViewComponent;
            AppComponent appComponent = applicationComponent.appComponent;
            loginWebViewFragment.browserController = appComponent.createBrowserController();
            loginWebViewFragment.mainThreadRunner = new MainThreadRunner();
            loginWebViewFragment.scopeComponent = applicationComponent.createViewModelScope();
            AppComponent2 appComponent2 = applicationComponent.appComponent2;
            loginWebViewFragment.jsLoader = (WebViewJsLoader) appComponent2.lazyProviderW.get();
            loginWebViewFragment.settingsProvider = (SettingsProvider) appComponent2.timerProvider.get();
            loginWebViewFragment.userAgent = (String) appComponent2.lazyProviderX.get();
            loginWebViewFragment.cookieStore = AppComponent2.createCookieStore(appComponent2);
            loginWebViewFragment.loginViewModelFactory = new LoginWebViewViewModelFactory(applicationComponent.analytics, appComponent2.readerProvider, applicationComponent.loginPageParser, applicationComponent.userAgentCommand, appComponent2.timerProvider, appComponent2.clockProvider, appComponent2.auditProvider, appComponent2.providerG1, appComponent2.lazyProviderH1, appComponent2.lazyProviderC1, appComponent2.lazyProviderI1, appComponent.provider7, appComponent2.viewModelFactoryProvider);
            ApplicationComponent applicationComponent2 = applicationComponent;
            loginWebViewFragment.loginFlowViewModelFactory = new LoginFlowViewModelFactory(applicationComponent2.loginPageParser, appComponent2.lazyProviderL1, appComponent2.timerProvider, appComponent2.trackerProvider);
            loginWebViewFragment.accessCodesDelegate = new AccessCodesDelegate(applicationComponent2.analyticsProvider, appComponent2.readerProvider, applicationComponent2.accessCodeRepository, applicationComponent2.loginPageParser, appComponent2.keyProvider);
            loginWebViewFragment.accessCodesViewModelFactory = new AccessCodesViewModelFactory(applicationComponent2.analyticsProvider, applicationComponent2.validatorProvider);
        }
    }
}
