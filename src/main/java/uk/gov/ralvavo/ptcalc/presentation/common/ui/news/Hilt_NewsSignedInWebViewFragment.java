package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import support.InjectionSupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import app.analytics6.AnalyticsClient;
import app.settings.SettingsProvider;
import concurrency.SchedulerProvider;

import news.NewsSignedInWebViewComponent;
import news.ScreenTracker;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import common.Checks;
import compat.ContextUtils;
import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Base for the signed-in news web view, which fills the fragment's browser and tracking fields on
 * attach.
 */
public abstract class Hilt_NewsSignedInWebViewFragment extends MainActivityWebBrowserFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    // Lazy, thread-safe creation through the lock; the volatile read lets later calls skip
    // locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching with a different activity is rejected, since the stored wrapper would still
    // refer to the earlier one.
    Checks.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // This returns null when detached unless the fix was disabled for the first context passed to
    // initialize.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the wrapped context, not the raw host.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initialize() {
    // Only the first call takes effect, so the wrapper and the flag reflect the context seen on
    // first attach.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  public final void inject() {
    // Injection runs once per instance; the flag is set first, so repeated attaches keep the
    // original fields.
    if (!injected) {
      injected = true;
      NewsSignedInWebViewComponent component = (NewsSignedInWebViewComponent) generatedComponent();
      NewsSignedInWebViewFragment fragment = (NewsSignedInWebViewFragment) this;
      ApplicationComponent fragmentComponent = (ApplicationComponent) component;
      fragmentComponent.getClass();
      fragment.schedulerProvider = new SchedulerProvider();
      fragment.webBrowserDelegate = fragmentComponent.webBrowserDelegate();
      AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
      fragment.webViewJsLoader = (WebViewJsLoader) singletonComponent.webViewJsLoaderProvider.get();
      fragment.settingsProvider = (SettingsProvider) singletonComponent.settingsProviderProvider.get();
      fragment.baseUrl = (String) singletonComponent.baseUrlProvider.get();
      fragment.screenTracker = new ScreenTracker((AnalyticsClient) singletonComponent.analyticsClientProvider.get());
      // browserService is set only here; the client reads it when routing social media links.
      fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return InjectionSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
