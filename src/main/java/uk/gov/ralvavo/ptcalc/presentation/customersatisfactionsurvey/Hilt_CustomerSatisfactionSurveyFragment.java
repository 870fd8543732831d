package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import customersatisfaction.ViewModelFactory2;
import customersatisfaction.CustomerSatisfactionSurveyViewModelFactory;

/**
 * Injection base for the survey fragment; inject casts this to CustomerSatisfactionSurveyFragment,
 * so only that subclass may extend it.
 */
public abstract class Hilt_CustomerSatisfactionSurveyFragment extends LocalisedFragment implements c_2 {

  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // onAttach(Context) and onAttach(Activity) both call inject, which is guarded so the view
    // model factory is set once.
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
    // Rejects reattaching the same instance to a different activity, which would leave the cached
    // context wrapper stale.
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
    // A detached fragment reports no context unless the flag set at first initialisation disables
    // this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void inject() {
    if (!injected){

      injected = true;
      ViewModelFactory2 positionCarrierComponent = ((ViewModelFactory2) generatedComponent());
      CustomerSatisfactionSurveyFragment fragment = ((CustomerSatisfactionSurveyFragment) this);
      ApplicationComponent applicationComponent = (ApplicationComponent) positionCarrierComponent;
      // The factory receives commandProvider and service from the application component; it is
      // assigned here rather than in a constructor because the fragment is created by the
      // framework.
      fragment.viewModelFactory = new CustomerSatisfactionSurveyViewModelFactory(applicationComponent.commandProvider, applicationComponent.service);
    }

    }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
