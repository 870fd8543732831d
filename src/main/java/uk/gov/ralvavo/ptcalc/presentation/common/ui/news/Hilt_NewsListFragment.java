package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import support.InjectionSupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import app.newsrss.RssCache;
import app.analytics6.AnalyticsClient;
import mainthread.MainThreadRunner;
import navigation.NewsNavigator;
import concurrency.SchedulerProvider;

import news.ClickTracker;
import news.NewsListComponent;
import news.NewsPresenter;
import news.RssFeedLoader;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import common.Checks;
import checks.NullChecks;
import compat.ContextUtils;
import components.ComponentManagerHolder;

/**
 * Base for the news list fragment that builds its presenter from the injection graph when the
 * fragment is attached.
 */
public abstract class Hilt_NewsListFragment extends LocalisedFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // When the fragment is detached, this returns null unless the fix was disabled for the context
    // seen at first initialize.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The cloned inflater uses the fragment's wrapper, so views inflated here resolve the same
    // wrapped context that getContext returns.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initialize() {
    // The wrapper and the flag are set only once; later calls keep the first context.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to a different activity after the wrapper already exists fails here, because the
    // wrapper would still point at the old one.
    Checks.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public final void inject() {
    // The flag is set before building, so a second onAttach never replaces the presenter.
    if (!injected) {
      injected = true;
      NewsListComponent newsListComponent = (NewsListComponent) generatedComponent();
      NewsListFragment fragment = (NewsListFragment) this;
      ApplicationComponent fragmentComponent = (ApplicationComponent) newsListComponent;
      fragmentComponent.activityComponent.appNavigator();
      AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
      Context context = singletonComponent.applicationContextModule.applicationContext;
      // The application context must exist before the feed URL string resource can be read from
      // it.
      InjectionSupport.checkNotNull(context);
      RssCache feedCache = (RssCache) singletonComponent.feedCacheProvider.get();
      singletonComponent.newsModule.getClass();
      NullChecks.checkNotNullParameter(feedCache, "feedCache");
      String feedUrl = context.getString(R$string.hmrc_feed_url);
      NullChecks.checkNotNullExpressionValue(feedUrl, "getString(...)");
      RssFeedLoader feedLoader = new RssFeedLoader();
      // The loader reads the feed URL from the app's string resources, not from the fragment's
      // localised context.
      feedLoader.feedUrl = feedUrl;
      feedLoader.feedCache = feedCache;
      MainThreadRunner mainThreadRunner = new MainThreadRunner();
      NewsNavigator newsNavigator = (NewsNavigator) singletonComponent.newsNavigatorProvider.get();
      SchedulerProvider schedulerProvider = new SchedulerProvider();
      AnalyticsClient analyticsClient = (AnalyticsClient) singletonComponent.analyticsClientProvider.get();
      ClickTracker clickTracker = new ClickTracker(analyticsClient);
      // The presenter is assigned directly on the subclass, so the cast above only holds for
      // NewsListFragment instances.
      fragment.presenter = new NewsPresenter(feedLoader, mainThreadRunner, newsNavigator, schedulerProvider, clickTracker);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked creation: the volatile field plus the lock ensures only one ComponentManager
    // is created, even with concurrent callers.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This wraps the default factory so that view models can receive injected dependencies.
    return InjectionSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
