package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback;

import preconditions.Preconditions;

import feedback.FeedbackFragmentComponent;
import app.feedback.FeedbackViewModelFactory;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the feedback fragment; same attach and context rules as the other contact fragments,
 * differing only in what it injects.
 */
public abstract class Hilt_FeedbackFragment extends LocalisedFragment implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean hasBaseContext;
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	public volatile ComponentManager componentManagerCache;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = new FragmentContextWrapper(super.getContext(), this);
			hasBaseContext = ContextUtils.isBaseContext(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null before attach unless a base context was already recorded, so callers can
		// tell an unattached fragment.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ComponentManager componentManager() {
    // The volatile field plus a second null check under the lock means only one manager is ever
    // built, even with concurrent callers.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-attaching to a different activity would leave the wrapper pointing at the old one, so
		// this throws instead.
		Preconditions.checkState(
			contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	public final void inject() {
		// Set before resolving the component so a second onAttach call for the same attach does
		// not inject again.
		if (!injected) {
			injected = true;
			FeedbackFragmentComponent fragmentComponent = (FeedbackFragmentComponent) generatedComponent();
			FeedbackFragment fragment = (FeedbackFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			AppComponent2 appComponent = applicationComponent.appComponent;
			fragment.viewModelFactory = new FeedbackViewModelFactory(
			appComponent.apiServiceProvider,
			appComponent.tabProvider,
			applicationComponent.feedbackAnalyticsProvider,
			applicationComponent.feedbackFormValidatorProvider,
			applicationComponent.feedbackCommandProvider);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // Inflation uses a clone bound to the fragment wrapper so inflated views resolve against
		  // the fragment.
		  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
	}
}
