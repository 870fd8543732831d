/*
 * Injects the user panel fragment, which builds on BaseFragment: when it attaches, initContext
 * wraps the host context once and inject asks the fragment's Hilt component to fill the
 * UserPanelFragment subclass. The wrapper created then is what getContext returns. The Activity
 * attach overload also checks that the wrapper still belongs to the same activity. View models
 * default to Hilt's fragment factory layered over the superclass factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import panel.UserPanelComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

public abstract class Hilt_UserPanelFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Written only inside componentManager's synchronized block and read without the lock, which is
   * why it is volatile.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes first so the wrapper exists before injection, and getContext returns it to
    // the subclass from then on.
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A detached fragment yields null unless the FragmentGetContextFix flag set hasBaseContext, in
    // which case the wrapper made at attach is returned.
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
    // The flag makes injection once-only across both onAttach overloads and across repeated
    // attaches of the same instance.
    if (!injected) {
      injected = true;
      ((UserPanelComponent) generatedComponent()).injectUserPanelFragment((UserPanelFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Runs only while no wrapper exists; later calls, including those from getContext, reuse it
      // and leave hasBaseContext unchanged.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
