package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import analytics.AnalyticsTracker;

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

import o7.i_2;
import o7.k_2;

import q7.c_2;

import app.identityverification.ErrorViewModelFactory;
import identityverification.IdentityVerificationErrorComponent;

/**
 * Injection base for the identity verification error fragment; it extends Fragment directly rather
 * than LocalisedFragment.
 */
public abstract class Hilt_IdentityVerificationErrorFragment extends Fragment implements c_2 {

  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call inject, and its flag keeps injection to a single run.
    inject();
  }

  @Override
  public final i_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new i_2(this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity, because the context wrapper built on the first
    // attach would otherwise stay tied to the old one.
    I4.b_2.v(
        contextWrapper == null || i_2.b(contextWrapper) == activity,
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
      contextWrapper = new k_2(super.getContext(), this);
      disableGetContextFix = k7.b_2.y(super.getContext());
    }
  }

  @Nullable
  public k_2 contextWrapper;

  public boolean disableGetContextFix;

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null while detached unless the flag set at first initialisation disables this check.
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
      ApplicationComponent applicationComponent = (ApplicationComponent) errorComponent;
      // The factory's providers come from the singleton component reached through the application
      // component, not from the fragment's own component.
      AppComponent2 singletonComponent = applicationComponent.singletonComponent;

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
    // The clone carries a k_2 wrapper so inflated views resolve against the fragment's component
    // context.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
