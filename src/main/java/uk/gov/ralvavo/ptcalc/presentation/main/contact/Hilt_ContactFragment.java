package uk.gov.ralvavo.ptcalc.presentation.main.contact;

import preconditions.Preconditions;

import contact.ContactFragmentComponent;
import app.contact.ContactViewModelFactory;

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
 * Base for the contact fragment, supplying its injected fields and a context and inflater that
 * wrap the host so scoped bindings resolve.
 */
public abstract class Hilt_ContactFragment extends LocalisedFragment implements GeneratedComponentManager {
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
		// With no host attached and no base context seen, this stays null like a plain fragment
		// instead of wrapping a null context.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // inside the lock stops two threads each building a manager.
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
		// A retained fragment re-attached to a new activity would keep a wrapper around the old
		// one, so a different activity fails here.
		Preconditions.checkState(
			contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	public final void inject() {
		// Both onAttach overloads can run for one attach; the flag makes the fields get set only
		// once.
		if (!injected) {
			injected = true;
			ContactFragmentComponent fragmentComponent = (ContactFragmentComponent) generatedComponent();
			ContactFragment fragment = (ContactFragment) this;
			ApplicationComponent applicationComponent = (ApplicationComponent) fragmentComponent;
			fragment.navigator = applicationComponent.navigatorHolder.navigator();
			AppComponent2 appComponent = applicationComponent.appComponent;
			fragment.browserService = AppComponent2.createBrowserService(appComponent);
			fragment.viewModelFactory = new ContactViewModelFactory(
			appComponent.apiServiceProvider,
			appComponent.optionProvider,
			applicationComponent.analyticsProvider);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // Views are inflated through the fragment's wrapper so they see the fragment's context,
		  // not the bare activity.
		  return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
	}
}
