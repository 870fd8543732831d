/*
 * Injects the public more-options screen: when the fragment attaches, its host context is wrapped
 * once and the fragment's Hilt component fills the fields of the PublicMoreOptionsFragment
 * subclass. getContext hands out that wrapper, and layout inflation uses an inflater cloned around
 * a fresh wrapper. Hilt's fragment view model factory stands in front of the default one. Both
 * attach overloads share the same once-only wrapping and injection, and all component access goes
 * through the lazily built component manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.options;

import options.PublicMoreOptionsComponent;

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

public abstract class Hilt_PublicMoreOptionsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  /**
   * Set before the injection call, so a second attach does nothing more, and an injection that
   * throws is not tried again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field; only one FragmentComponentManager is ever created per
    // fragment.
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
    // Guards against a retained fragment: if a wrapper from an earlier attach belongs to a
    // different activity, checkState throws IllegalStateException; a first attach, with no wrapper
    // yet, always passes.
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
    // With no base context and hasBaseContext false the result is null; otherwise the wrapper is
    // created if needed and returned in place of the base context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
    if (!injected) {
      injected = true;
      ((PublicMoreOptionsComponent) generatedComponent()).injectPublicMoreOptionsFragment((PublicMoreOptionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Wraps the base context so lookups through it can reach the fragment's component;
      // hasBaseContext is read from the FragmentGetContextFix flag at the same moment.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
