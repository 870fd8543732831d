/*
 * Connects the email-confirmation fragment to a Hilt fragment component. Either onAttach overload
 * first builds a context wrapper and then injects the fragment once. The class then serves that
 * wrapper from getContext, a Hilt-aware default view model factory, and an inflater cloned onto
 * the wrapper. The component manager is created on first use and reused after that.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import emailstate.EmailConfirmationInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_EmailConfirmationFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context. Later calls to getContext return this same wrapper.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext still
   * returns the wrapper after the base context has become null.
   */
  public boolean contextIsReady;

  /**
   * Declared volatile so that the lock-free null check in componentManager cannot see a manager
   * that is only partly built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when both onAttach overloads run for one attachment.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Once the manager exists, the lock is skipped. The second check inside the lock stops two
    // racing threads from each creating a manager.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the new activity must be the one behind it. Attaching the same
    // instance to another activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The base context is null when the fragment is not attached. In that case null is returned
    // unless the fix flag was set, so a stale wrapper is not handed out.
    if (super.getContext() == null && !contextIsReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested by this fragment can be built with
    // Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before calling the component, so no path through here injects the fragment
      // twice.
      injected = true;
      EmailConfirmationInjector component = (EmailConfirmationInjector) generatedComponent();
      EmailConfirmationFragment fragment = (EmailConfirmationFragment) this;
      // The fragment component sets the view model's factory and the language toggle's factory.
      component.injectEmailConfirmationFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto the wrapped context, so views inflated here see the Hilt context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapper, this);
      // The flag is taken from the base context only once, when the wrapper is first created.
      this.contextIsReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
