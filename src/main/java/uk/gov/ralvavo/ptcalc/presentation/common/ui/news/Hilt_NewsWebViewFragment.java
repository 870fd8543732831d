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

import news.NewsWebViewComponent;
import news.ScreenTracker;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import common.Checks;
import compat.ContextUtils;
import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.SimpleWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Base for the public news web view fragment, injecting its browser fields and navigator on
 * attach.
 */
public abstract class Hilt_NewsWebViewFragment extends SimpleWebBrowserFragment implements ComponentManagerHolder {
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
    // Created once under the lock; the volatile field publishes it to other threads.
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
    // A second attach to another activity fails, because the existing wrapper points at the first.
    Checks.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // The result is null once detached, unless the context check disabled that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Inflated views resolve the same wrapped context as getContext.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initialize() {
    // The wrapper is fixed at first initialisation; later contexts are ignored.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  public final void inject() {
    // This sets the flag before building, so the fields are assigned at most once.
    if (!injected) {
      injected = true;
      NewsWebViewComponent component = (NewsWebViewComponent) generatedComponent();
      NewsWebViewFragment fragment = (NewsWebViewFragment) this;
      ApplicationComponent fragmentComponent = (ApplicationComponent) component;
      // The client uses appNavigator to open social media links outside the web view.
      fragment.appNavigator = fragmentComponent.activityComponent.appNavigator();
      fragment.schedulerProvider = new SchedulerProvider();
      fragment.webBrowserDelegate = fragmentComponent.webBrowserDelegate();
      AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
      fragment.webViewJsLoader = (WebViewJsLoader) singletonComponent.webViewJsLoaderProvider.get();
      fragment.settingsProvider = (SettingsProvider) singletonComponent.settingsProviderProvider.get();
      fragment.baseUrl = (String) singletonComponent.baseUrlProvider.get();
      fragment.screenTracker = new ScreenTracker((AnalyticsClient) singletonComponent.analyticsClientProvider.get());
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
