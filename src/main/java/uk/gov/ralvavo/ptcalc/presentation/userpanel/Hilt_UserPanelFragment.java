package uk.gov.ralvavo.ptcalc.presentation.userpanel;

import conditions.Conditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.AppComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import panel.UserPanelComponent;
import panel.UserPanelPresenter;

import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

/**
 * Base class for UserPanelFragment; inject() casts this to that subclass, so only it may extend
 * this class.
 */
public abstract class Hilt_UserPanelFragment extends BaseFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Set first in inject() so a repeated onAttach does not rebuild the browser service or factory.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking on a volatile field; one ComponentManager per fragment.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Fails on reattach to a different activity, because the cached wrapper would point to the old
    // one.
    Conditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null until a base context has been seen, rather than wrapping nothing.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.provideFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      UserPanelComponent component = ((UserPanelComponent) generatedComponent());
      UserPanelFragment fragment = ((UserPanelFragment) this);
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      AppComponent appComponent = applicationComponent.appComponent;
      // A new browser view model is made through the app component on each first injection.
      fragment.browserService = AppComponent.createBrowserViewModel(appComponent);
      // Both providers are passed unresolved; the presenter decides when to get their values.
      fragment.viewModelFactory = new UserPanelPresenter(applicationComponent.userPanelProvider, appComponent.userPanelRepositoryProvider);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Inflated views get the fragment's wrapper as context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Built once; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
