/*
 * Base class that the customer satisfaction survey fragment extends so Hilt can inject it. Each
 * onAttach overload wraps the host context, then calls inject. inject builds the fragment
 * component on first use through a double-checked FragmentComponentManager and injects the
 * concrete fragment once. The wrapped context is what getContext and the layout inflater expose,
 * and the default view model factory is passed through Hilt's DefaultViewModelFactories.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import customersatisfaction.CustomerSatisfactionSurveyComponent;

public abstract class Hilt_CustomerSatisfactionSurveyFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped by inject before the component call, so later attaches never inject twice.
   */
  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper exists before inject runs; initializeComponentContext only builds it when
    // contextWrapper is null.
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A fragment re-attached to a new activity fails here, because contextWrapper still wraps the
    // first context.
    Preconditions.checkState(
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
      // The flag is read once, together with the wrapper, and decides what getContext returns
      // after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void inject() {
    if (!injected){

      injected = true;
      CustomerSatisfactionSurveyComponent component = ((CustomerSatisfactionSurveyComponent) generatedComponent());
      // Throws ClassCastException if this base is extended by any class other than
      // CustomerSatisfactionSurveyFragment.
      CustomerSatisfactionSurveyFragment fragment = ((CustomerSatisfactionSurveyFragment) this);
      // The fragment component sets the view model factory (the survey's analytics and command).
      component.injectCustomerSatisfactionSurveyFragment(fragment);
    }

    }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built around the inflater itself rather than the stored
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories receives the framework default and returns the factory this
    // fragment's view models come from.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
