package uk.gov.ralvavo.ptcalc.presentation.update;

import forceupdate.ForceUpdateComponent;
import forceupdate.ForceUpdatePresenter;

import conditions.Conditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.ComponentManagerHolder;

/**
 * Base class for ForceUpdateFragment, extending plain Fragment; inject() casts this to that
 * subclass.
 */
public abstract class Hilt_ForceUpdateFragment extends Fragment implements ComponentManagerHolder {
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Flipped before the fields are set so the two onAttach overloads inject only once.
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
    // Double-checked locking on a volatile field keeps one ComponentManager per fragment.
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
    // Rejects reattachment to a different activity, since the wrapper is never rebuilt.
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
    // No wrapper is handed out before the fragment has had a base context.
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
      ForceUpdateComponent component = ((ForceUpdateComponent) generatedComponent());
      ForceUpdateFragment fragment = ((ForceUpdateFragment) this);
      // Only viewModelFactory is set here; this fragment gets no navigator.
      fragment.viewModelFactory = new ForceUpdatePresenter(((ApplicationComponent) component).appComponent.forceUpdateProvider);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initContext() {
    // The wrapper is built once from the first base context.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = contexts.ContextUtils.isValidContext(super.getContext());
    }
  }
}
