/*
 * Sets up dependency injection for the public home screen fragment: on attach it wraps the host
 * context once, then asks the fragment's Hilt component to inject the PublicHomeFragment subclass.
 * That same wrapper is what getContext returns. View inflation gets a copy of the inflater bound
 * to a wrapper, and default view models come from Hilt's fragment factory. The component manager
 * is built lazily and shared by generatedComponent and inject.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home;

import app.analytics2.PublicHomeComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PublicHomeFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Created once by initContext and then reused; onAttach(Activity) compares its activity with the
   * one now attaching.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * even while the base context is null.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads wrap the context before injecting, so getContext already returns the
    // wrapper when the subclass's fields are filled in.
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the field is volatile so a second thread never sees a half-built
    // FragmentComponentManager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if the fragment is reattached to another activity: attached to
    // activity A, the wrapper holds A, and a later attach to B finds A != B and fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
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
    // Returns null only when there is no base context and the flag is off, so a detached fragment
    // reports no context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in the Hilt graph are created through it,
    // while other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
    if (!injected) {
      injected = true;
      ((PublicHomeComponent) generatedComponent()).injectPublicHomeFragment((PublicHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
