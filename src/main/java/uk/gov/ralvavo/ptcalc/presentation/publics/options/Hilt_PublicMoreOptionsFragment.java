package uk.gov.ralvavo.ptcalc.presentation.publics.options;

import options.MoreOptionsViewModelFactory;
import options.PublicMoreOptionsComponent;
import app.di.ApplicationComponent;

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
 * Base class for PublicMoreOptionsFragment; inject() casts this to that subclass, so only it may
 * extend this class.
 */
public abstract class Hilt_PublicMoreOptionsFragment extends LocalisedFragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Guards inject() so repeated onAttach calls (Context and Activity overloads) set the fields
   * only once.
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
    // Double-checked locking on a volatile field; only one ComponentManager is ever created per
    // fragment.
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
    // Fails if the fragment is reattached to another activity, since the cached wrapper still
    // points to the first one.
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
    // Before any attach there is no base context, so null is returned rather than an empty
    // wrapper.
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
      PublicMoreOptionsComponent component = ((PublicMoreOptionsComponent) generatedComponent());
      PublicMoreOptionsFragment fragment = ((PublicMoreOptionsFragment) this);
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      fragment.navigator = applicationComponent.navigatorProvider.get();
      // The factory gets the provider rather than a repository instance, so lookup is deferred to
      // the factory.
      fragment.viewModelFactory = new MoreOptionsViewModelFactory(applicationComponent.appComponent.repositoryProvider);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Wraps the inflater so inflated views see the fragment's context wrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Created once; hasBaseContext records whether the first base context passed the check.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
