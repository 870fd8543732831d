/*
 * Hooks the technical-problem report screen into Hilt. On attach it wraps the fragment's context
 * and injects the fragment once through ReportTechnicalProblemComponent, which it takes from a
 * FragmentComponentManager created on demand. Injection then builds the fragment's
 * viewModelFactory by hand. It uses five providers: three come from the application component and
 * two from its singletonComponent. The remaining overrides hand out objects built on the same
 * wrapper and component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.general;

import dagger.hilt.internal.Preconditions;

import report.ReportTechnicalProblemComponent;
import presentation.contact.report.ReportTechnicalProblemViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ReportTechnicalProblemFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
	/**
	 * Built lazily by initContextWrapper and kept, so a second attach does not create a new
	 * wrapper.
	 */
	public FragmentContextWrapper contextWrapper;
	/**
	 * Holds whether FragmentGetContextFix is disabled; if so, getContext still returns the wrapper
	 * after the base context is cleared.
	 */
	public boolean hasBaseContext;
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	/**
	 * Volatile because componentManager reads it outside the lock.
	 */
	public volatile FragmentComponentManager componentManagerCache;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null for a detached fragment unless the fix flag keeps the wrapper alive.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final FragmentComponentManager componentManager() {
    // Double-checked locking, so the manager is created exactly once even if two threads race
    // here.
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
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stops the same fragment instance from being attached to a second activity while it still
		// holds the first activity's wrapper.
		Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	public final void inject() {
		// Both onAttach overloads call inject, and androidx nests one inside the other; the flag
		// set first keeps the body to a single run.
		if (!injected) {
			injected = true;
			ReportTechnicalProblemComponent fragmentComponent = (ReportTechnicalProblemComponent) generatedComponent();
			ReportTechnicalProblemFragment fragment = (ReportTechnicalProblemFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			// The stringProvider and apiServiceProvider come from this singletonComponent, and the
			// other three providers come from applicationComponent itself.
			AppComponent2 appComponent = applicationComponent.singletonComponent;
			// Runs before the factory assignment below, so the hand-built factory overwrites
			// anything this call put in viewModelFactory.
			fragmentComponent.injectReportTechnicalProblemFragment(fragment);
			// The argument order must match the factory's constructor: analytics, strings, API
			// service, form validator, then support form command.
			fragment.viewModelFactory = new ReportTechnicalProblemViewModelFactory(
			applicationComponent.reportAnalyticsProvider,
			appComponent.stringProvider,
			appComponent.apiServiceProvider,
			applicationComponent.formValidatorProvider,
			applicationComponent.supportFormCommandProvider);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models requested without their own factory come from the DefaultViewModelFactories
		// wrapper around the base default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // The inflater is cloned with a context tied to this fragment, so views inflated for the
		  // screen go through it.
		  return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
