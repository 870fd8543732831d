package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice;

import preconditions.Preconditions;

import selectservice.SelectServiceComponent;
import selectservice.SelectServiceViewModelFactory;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the select-service fragment; it injects inline in each onAttach overload rather than
 * through a shared method.
 */
public abstract class Hilt_SelectServiceFragment extends LocalisedFragment implements GeneratedComponentManager {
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
		// Null before attach unless a base context was seen, matching the platform fragment
		// contract.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ComponentManager componentManager() {
    // Lazy creation guarded by volatile read and a locked re-check so the manager is created once
    // per fragment.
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
		// Both overloads may fire for one attach; the flag keeps the factory from being rebuilt,
		// and any change here must also be made at the second copy below.
		if (!injected) {
			injected = true;
			SelectServiceComponent fragmentComponent = (SelectServiceComponent) generatedComponent();
			SelectServiceFragment fragment = (SelectServiceFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			fragment.viewModelFactory = new SelectServiceViewModelFactory(applicationComponent.serviceProvider);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A fragment reused across activities would hold a stale wrapper, so a differing activity
		// fails the check.
		Preconditions.checkState(
			contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			SelectServiceComponent fragmentComponent = (SelectServiceComponent) generatedComponent();
			SelectServiceFragment fragment = (SelectServiceFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			fragment.viewModelFactory = new SelectServiceViewModelFactory(applicationComponent.serviceProvider);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // Inflater is cloned onto the fragment wrapper so views see the fragment context.
		  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
	}
}
