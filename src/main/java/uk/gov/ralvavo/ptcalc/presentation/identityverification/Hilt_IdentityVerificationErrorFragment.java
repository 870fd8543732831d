/*
 * Base class for the identity verification error fragment, which performs its injection by hand.
 * Each onAttach overload wraps the host context once and calls inject. On the first call only,
 * inject gets the fragment component, treats it as an ApplicationComponent and builds an
 * ErrorViewModelFactory from two of the singleton component's providers. The component manager is
 * created lazily under a lock, and the wrapped context is what getContext and the layout inflater
 * expose.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.identityverification.ErrorViewModelFactory;
import identityverification.IdentityVerificationErrorComponent;

public abstract class Hilt_IdentityVerificationErrorFragment extends Fragment implements GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the factory is built once even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile field lets the lock be skipped once a manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The first attach passes because contextWrapper is null; re-attaching to a different activity
    // trips this check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null when detached unless the flag read in initializeComponentContext is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      IdentityVerificationErrorComponent errorComponent = ((IdentityVerificationErrorComponent) generatedComponent());
      IdentityVerificationErrorFragment fragment = ((IdentityVerificationErrorFragment) this);
      // The generated component must also be an ApplicationComponent; otherwise this cast throws
      // ClassCastException.
      ApplicationComponent applicationComponent = (ApplicationComponent) errorComponent;
      AppComponent2 singletonComponent = applicationComponent.singletonComponent;

      // The provider objects are handed over, not values fetched from them, so nothing is obtained
      // from them during inject.
      fragment.viewModelFactory = new ErrorViewModelFactory(
              singletonComponent.listenerProvider,
              singletonComponent.navigatorProvider
      );

    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the framework default factory; the fragment's own viewModelFactory field is set
    // separately in inject.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
