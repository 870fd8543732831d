/*
 * Gives the news list fragment its dependency injection and context handling. On attach,
 * initialize wraps the host context once, and inject asks a lazily built fragment component to
 * fill the subclass's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so the
 * fragment and the views it inflates resolve through the same component.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import news.NewsListComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NewsListFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily in componentManager; volatile so the unlocked first null check sees a fully
   * published instance from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null and null is returned, unless the fix flag read in
    // initialize is set; then the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initialize();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context so that inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initialize() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the host context changes.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // On the first attach contextWrapper is null and the check passes; a later attach to a
    // different activity fails it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  public final void inject() {
    // Both onAttach overloads can run for one attach, so the flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      // The fragment component builds the presenter: the feed loader on the feed's address, the
      // thread runners and the click tracker.
      ((NewsListComponent) generatedComponent()).injectNewsListFragment((NewsListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: a thread that waited on the lock finds the manager already set and reuses
    // it, so only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
