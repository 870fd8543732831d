package uk.gov.ralvavo.ptcalc.presentation.webview;

import conditions.Conditions;

import web.InAppNavigatorWebViewComponent;
import web.WebViewNavigatorHelper;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment;

/**
 * Base class for InAppNavigatorWebViewFragment; inject() casts this to that subclass.
 */
public abstract class Hilt_InAppNavigatorWebViewFragment extends UpNavigationFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Guards inject() so the navigator and factory are set only once across both onAttach overloads.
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
    // Double-checked locking on a volatile field gives one ComponentManager per fragment.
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
    // Reattach to a different activity fails here, since the wrapper holds the first one.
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
    // Null until the fragment has had a base context.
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
      InAppNavigatorWebViewComponent component = ((InAppNavigatorWebViewComponent) generatedComponent());
      InAppNavigatorWebViewFragment fragment = ((InAppNavigatorWebViewFragment) this);
      // The navigator is resolved once at injection; the fragment keeps that instance.
      fragment.navigator = ((ApplicationComponent) component).navigatorProvider.get();
      // A new helper is created per fragment and needs no dependency from the component.
      fragment.viewModelFactory = new WebViewNavigatorHelper();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Inflated views get the fragment's context wrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Built once from the first base context.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
