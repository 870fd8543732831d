/*
 * Base class for the identity verification web browser fragment, which performs its injection by
 * hand. Each onAttach overload wraps the host context once and calls inject. The first call gets
 * the fragment component, treats it as an ApplicationComponent and fills the fragment's fields:
 * mainThreadRunner, pdfDownloader, webViewJsLoader, settingsProvider, userAgent,
 * errorScreenFactory and viewModelFactory. Most values are fetched from singleton providers during
 * inject. The view model factory instead receives providers and lambdas that create their objects
 * only when invoked. The component manager is created lazily under a lock.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import identityverification.IdentityVerificationComponent;
import app.identityverification.IdentityVerificationViewModelFactory;

import mainthread.MainThreadRunner;

import app.settings.SettingsProvider;

import analytics.CrashlyticsRecorder;
import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.identityverification.ErrorScreenDependencies;
import app.identityverification.TaxServiceLinks;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader;

public abstract class Hilt_IdentityVerificationFragment extends MainActivityWebBrowserFragment implements GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set at the start of inject, so every field below is assigned once even if onAttach runs again.
   */
  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject runs after the wrapper exists and returns at once on any later attach.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Detects reuse across activities: the wrapper from the first attach would otherwise keep the
    // old activity's context.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null only when detached with the flag off; otherwise it returns the wrapper, built
    // here if missing.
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
      // The cast through Object compiles for any type and is checked only at run time, throwing
      // ClassCastException if the component is not an ApplicationComponent.
      ApplicationComponent appComponent = (ApplicationComponent)(Object)identityVerificationComponent;
      fragment.mainThreadRunner = new MainThreadRunner();
      // The downloader gets its own new MainThreadRunner, separate from the one stored in
      // mainThreadRunner, plus the context held by the application module.
      fragment.pdfDownloader = new WebViewDownloader(appComponent.singletonComponent.applicationModule.context, new MainThreadRunner());
      AppComponent2 singletonComponent = appComponent.singletonComponent;
      // get is called now, so these three values are fixed when inject runs; each is cast to its
      // field type, failing if the provider returns another type.
      fragment.webViewJsLoader = (WebViewJsLoader) singletonComponent.lazyProviderW.get();
      fragment.settingsProvider = (SettingsProvider) appComponent.messageSettingsProvider.get();
      fragment.userAgent = (String) singletonComponent.lazyProviderX.get();
      fragment.errorScreenFactory = AppComponent2.createErrorScreenFactory(singletonComponent);
      // Each lambda builds a new object every time it is called, so the factory gets a fresh error
      // command, TaxServiceLinks or ErrorScreenDependencies per call rather than one shared
      // instance. Providers such as sessionStoreProvider are passed unevaluated.
      fragment.viewModelFactory = new IdentityVerificationViewModelFactory(
              () -> new IdentityVerificationJourneyErrorCommand(AppComponent2.createHmrcWebService(singletonComponent)),
              () -> new TaxServiceLinks((EnvironmentRepository) singletonComponent.timerProvider.get()),
              singletonComponent.sessionStoreProvider,
              singletonComponent.apiServiceProvider,
              () -> new ErrorScreenDependencies((AnalyticsClient) singletonComponent.repositoryProvider.get(), appComponent.errorScreenAnalytics(),
                      (CrashlyticsRecorder) singletonComponent.sessionProvider.get(), (ExtendedAnalyticsLogger) singletonComponent.mapperProvider.get(),
                      (AnalyticsLogger) singletonComponent.presenterProvider.get()),
              singletonComponent.fontProvider,
              appComponent.activityComponent.provider11
      );
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around it, so inflated views use the fragment's wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt decorates the framework default factory; the fragment's own viewModelFactory field is
    // set in inject.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
