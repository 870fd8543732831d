package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import identityverification.IdentityVerificationComponent;
import app.identityverification.IdentityVerificationViewModelFactory;

import mainthread.MainThreadRunner;

import app.settings.SettingsProvider;

/**
 * Injection base for the identity verification web fragment; it must be subclassed by
 * IdentityVerificationFragment, which inject casts to.
 */
public abstract class Hilt_IdentityVerificationFragment extends MainActivityWebBrowserFragment implements c_2 {

  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject is guarded, so the calls from both onAttach overloads assign fields only once.
    inject();
  }

  @Override
  public final i_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new i_2(this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to a different activity than the one its context wrapper
    // was built for.
    I4.b_2.v(
        contextWrapper == null || i_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new k_2(super.getContext(), this);
      disableGetContextFix = k7.b_2.y(super.getContext());
    }
  }

  public k_2 contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag set at first initialisation disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      IdentityVerificationComponent identityVerificationComponent = ((IdentityVerificationComponent) generatedComponent());
      IdentityVerificationFragment fragment = ((IdentityVerificationFragment) this);
      // The cast goes through Object because IdentityVerificationComponent and
      // ApplicationComponent are not known to be related at compile time; it fails at runtime if
      // the component is not an ApplicationComponent.
      ApplicationComponent appComponent = (ApplicationComponent)(Object)identityVerificationComponent;
      // A fresh MainThreadRunner is built for each fragment rather than taken from a provider.
      fragment.mainThreadRunner = new MainThreadRunner();
      fragment.webBrowserViewModel = appComponent.webBrowserViewModel();
      AppComponent2 singletonComponent = appComponent.singletonComponent;
      // These fields are filled from the singleton component's providers through casts, so a
      // provider of another type fails here at attach.
      fragment.webViewJsLoader = (WebViewJsLoader) singletonComponent.webViewJsLoaderProvider.get();
      fragment.settingsProvider = (SettingsProvider) singletonComponent.timerProvider.get();
      fragment.userAgent = (String) singletonComponent.userAgentProvider.get();
      // The error screen factory is built from the singleton component each time inject runs,
      // which the guard limits to once.
      fragment.errorScreenFactory = AppComponent2.createErrorScreenFactory(singletonComponent);
      // The view model factory is handed the parser, command, store, service, analytics, font
      // provider and clear-user-data command it needs to build the view model.
      fragment.viewModelFactory = new IdentityVerificationViewModelFactory(
              appComponent.pageParser,
              appComponent.command,
              singletonComponent.store,
              singletonComponent.service,
              appComponent.analytics,
              singletonComponent.fontProvider,
              appComponent.identityVerificationModule.clearUserDataCommand
      );
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
