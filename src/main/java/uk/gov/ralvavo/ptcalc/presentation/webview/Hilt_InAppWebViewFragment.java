package uk.gov.ralvavo.ptcalc.presentation.webview;

import conditions.Conditions;

import web.InAppWebViewComponent;
import web.WebViewNavigatorHelper;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

/**
 * Base class for InAppWebViewFragment; the onAttach bodies cast this to that subclass.
 */
public abstract class Hilt_InAppWebViewFragment extends BaseFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Checked in both onAttach overloads so the factory is set only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Injection is written out in place here; both overloads must keep the same steps.
    if (!injected) {
      injected = true;
      // The component is fetched but not used; the call still makes the ComponentManager build it
      // now.
      InAppWebViewComponent component = ((InAppWebViewComponent) generatedComponent());
      InAppWebViewFragment fragment = ((InAppWebViewFragment) this);
      fragment.viewModelFactory = new WebViewNavigatorHelper();
    }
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
    // Fails on reattach to a different activity, as the wrapper is never rebuilt.
    Conditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      InAppWebViewComponent component = ((InAppWebViewComponent) generatedComponent());
      InAppWebViewFragment fragment = ((InAppWebViewFragment) this);
      fragment.viewModelFactory = new WebViewNavigatorHelper();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before any base context exists.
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Inflated views get the fragment's context wrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Created once; later attaches keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
