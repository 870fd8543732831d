package uk.gov.ralvavo.ptcalc.presentation.publics.home;

import app.analytics2.AnalyticsViewModelFactory;
import app.analytics2.PublicHomeComponent;
import app.di.ApplicationComponent;
import di.AppComponent;

import conditions.Conditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.ComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for PublicHomeFragment; inject() casts this to that subclass, so only
 * PublicHomeFragment may extend it.
 */
public abstract class Hilt_PublicHomeFragment extends LocalisedFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Set before injection runs so a second onAttach call does not inject twice.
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
    // Double-checked locking; the field is volatile so a second thread never sees a half-built
    // ComponentManager.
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
    // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
    // that case fails fast.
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
    // Returns null before the first attach instead of building a wrapper around a missing base
    // context.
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
      // Needs the attached context, so this only runs from onAttach after initContext.
      PublicHomeComponent component = ((PublicHomeComponent) generatedComponent());
      PublicHomeFragment fragment = ((PublicHomeFragment) this);
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      fragment.navigator = applicationComponent.navigatorProvider.get();
      fragment.viewModelFactory = new AnalyticsViewModelFactory(applicationComponent.analyticsProvider);
      // Runs after the fields are set, only on the first injection.
      AppComponent.setupComponent(applicationComponent.appComponent);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated by this fragment get the fragment's wrapper as
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Builds the wrapper once; later calls keep the first base context even after a reattach.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
