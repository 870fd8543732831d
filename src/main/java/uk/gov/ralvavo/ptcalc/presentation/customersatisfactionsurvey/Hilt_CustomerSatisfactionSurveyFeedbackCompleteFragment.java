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

import customersatisfaction.FeedbackCompleteComponent;
import customersatisfaction.FeedbackCompleteViewModelFactory;

/**
 * Injection base for the feedback-complete fragment; the concrete fragment must extend this, since
 * inject casts this to CustomerSatisfactionSurveyFeedbackCompleteFragment.
 */
public abstract class Hilt_CustomerSatisfactionSurveyFeedbackCompleteFragment extends LocalisedFragment implements c_2 {

  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, so the injected flag makes the factory
    // assignment happen only once.
    if (!injected) {
      injected = true;
      FeedbackCompleteComponent feedbackCompleteComponent = ((FeedbackCompleteComponent) generatedComponent());
      CustomerSatisfactionSurveyFeedbackCompleteFragment fragment = ((CustomerSatisfactionSurveyFeedbackCompleteFragment) this);
      // The generated component is cast to ApplicationComponent to reach analyticsProvider; the
      // cast fails if the component is of any other type.
      ApplicationComponent applicationComponent = (ApplicationComponent) feedbackCompleteComponent;
      fragment.viewModelFactory = new FeedbackCompleteViewModelFactory(applicationComponent.analyticsProvider);
    }
  }

  @Override
  public final i_2 componentManager() {
    // Double-checked locking: the volatile field plus the lock ensure only one i_2 is created even
    // if two threads ask at once.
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
    // A retained fragment reattached to a different activity would keep a wrapper around the old
    // context, so this check rejects a second attach with a different activity.
    I4.b_2.v(
        contextWrapper == null || i_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FeedbackCompleteComponent feedbackCompleteComponent = ((FeedbackCompleteComponent) generatedComponent());
      CustomerSatisfactionSurveyFeedbackCompleteFragment fragment = ((CustomerSatisfactionSurveyFeedbackCompleteFragment) this);
      ApplicationComponent applicationComponent = (ApplicationComponent) feedbackCompleteComponent;
      fragment.viewModelFactory = new FeedbackCompleteViewModelFactory(applicationComponent.analyticsProvider);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    // The wrapper is built once per fragment instance; later calls keep the first context.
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
    // Before attach, super.getContext() is null and null is returned instead of a wrapper, unless
    // the flag read at first initialisation says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater is cloned around a k_2 wrapper so views inflated here see the fragment's
    // component context.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so view models created without an explicit factory still go
    // through AnalyticsTracker.getFragmentFactory.
    return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
