/*
 * Hooks the service-selection screen into Hilt. It uses a context wrapper and a
 * FragmentComponentManager that is built lazily. Unlike its sibling bases, it has no inject
 * method: each onAttach overload does the injection inline. Each overload injects through
 * SelectServiceComponent and then replaces the fragment's viewModelFactory with one built from the
 * application component's serviceProvider. The injected flag makes sure only the first overload to
 * run does this work.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice;

import dagger.hilt.internal.Preconditions;

import selectservice.SelectServiceComponent;
import app.survey.SelectServiceViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelectServiceFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
	/**
	 * Set on first use and never replaced, so a later attach reuses the wrapper built for the
	 * first context.
	 */
	public FragmentContextWrapper contextWrapper;
	/**
	 * True when FragmentGetContextFix is disabled, which lets getContext keep returning the
	 * wrapper after detach.
	 */
	public boolean hasBaseContext;
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	/**
	 * Volatile so that the lock-free read in componentManager never observes a partly constructed
	 * manager.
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
		// No base context and no fix flag means the fragment is detached, so null is returned.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final FragmentComponentManager componentManager() {
    // Outer check avoids locking after first creation; inner check makes two racing callers share
    // one manager.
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
		// The injection block is repeated in both overloads, so this flag is what stops the nested
		// onAttach(Activity) call from androidx from running it twice.
		if (!injected) {
			injected = true;
			SelectServiceComponent fragmentComponent = (SelectServiceComponent) generatedComponent();
			SelectServiceFragment fragment = (SelectServiceFragment) this;
			// The same component object is cast a second time, to ApplicationComponent, to reach
			// serviceProvider.
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			fragmentComponent.injectSelectServiceFragment(fragment);
			// Assigned after injectSelectServiceFragment, so this factory replaces any
			// viewModelFactory the component set; swapping the two lines would let the injected
			// value win.
			fragment.viewModelFactory = new SelectServiceViewModelFactory(applicationComponent.serviceProvider);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rejects reattaching to an activity other than the one the current wrapper belongs to.
		Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			SelectServiceComponent fragmentComponent = (SelectServiceComponent) generatedComponent();
			SelectServiceFragment fragment = (SelectServiceFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			fragmentComponent.injectSelectServiceFragment(fragment);
			// Must stay identical to the block in onAttach(Context), since whichever overload runs
			// first is the only one that assigns the factory.
			fragment.viewModelFactory = new SelectServiceViewModelFactory(applicationComponent.serviceProvider);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Gives view models requested without a factory the one from DefaultViewModelFactories,
		// built around the base class's default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // The inflater is cloned with a fragment-bound context, so views inflated for this
		  // screen resolve through the fragment.
		  return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
