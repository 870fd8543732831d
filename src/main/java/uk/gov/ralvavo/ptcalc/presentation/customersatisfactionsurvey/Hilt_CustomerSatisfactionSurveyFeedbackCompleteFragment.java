/*
 * Base class that the feedback-complete survey fragment extends so Hilt can inject it. Attaching
 * wraps the host context once in a FragmentContextWrapper, builds the fragment's component lazily
 * through a FragmentComponentManager, and injects the concrete fragment a single time, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out the wrapped context so inflated
 * views can reach that component. View models come from a factory routed through Hilt's
 * DefaultViewModelFactories. Both onAttach overloads do the same setup, so whichever one the
 * framework calls is enough.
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

import customersatisfaction.FeedbackCompleteComponent;

public abstract class Hilt_CustomerSatisfactionSurveyFeedbackCompleteFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeat onAttach through either overload skips injection; nothing
   * here resets it.
   */
  public boolean injected = false;

  @java.lang.SuppressWarnings("MissingSuperCall")
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Makes the wrapper first; it is created only when contextWrapper is null, so calling this
    // from both overloads is harmless.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FeedbackCompleteComponent feedbackCompleteComponent = ((FeedbackCompleteComponent) generatedComponent());
      // This downcast throws ClassCastException unless the instance is a
      // CustomerSatisfactionSurveyFeedbackCompleteFragment.
      CustomerSatisfactionSurveyFeedbackCompleteFragment fragment = ((CustomerSatisfactionSurveyFeedbackCompleteFragment) this);
      // The fragment component sets the view model factory (the screen's analytics).
      feedbackCompleteComponent.injectCustomerSatisfactionSurveyFeedbackCompleteFragment(fragment);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once a manager exists; the second check inside stops two
    // threads from each creating one.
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
    // Passes on first attach, when contextWrapper is still null; a later attach to another
    // activity fails, since the kept wrapper holds the old context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FeedbackCompleteComponent feedbackCompleteComponent = ((FeedbackCompleteComponent) generatedComponent());
      CustomerSatisfactionSurveyFeedbackCompleteFragment fragment = ((CustomerSatisfactionSurveyFeedbackCompleteFragment) this);
      feedbackCompleteComponent.injectCustomerSatisfactionSurveyFeedbackCompleteFragment(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  @Nullable
  public final Context getContext() {
    // A detached fragment gets null, unless the flag is set, in which case the wrapper made
    // earlier is returned.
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
    // The cloned inflater carries a wrapper around the original inflater, tying inflated views to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
