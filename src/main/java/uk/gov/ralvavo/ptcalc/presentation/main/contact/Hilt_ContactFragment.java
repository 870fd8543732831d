/*
 * Hooks the contact screen into Hilt. On attach it builds a context wrapper around the fragment
 * and then injects the fragment once through ContactFragmentComponent. That component comes from a
 * FragmentComponentManager, which is created lazily and then cached. getContext, the default view
 * model factory and the layout inflater all hand out objects built on that wrapper or component.
 * Both onAttach overloads lead to the same one-time injection.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact;

import dagger.hilt.internal.Preconditions;

import contact.ContactFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ContactFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
	/**
	 * Null until initContextWrapper first runs; after that it is never replaced, so every later
	 * call reuses the first wrapper.
	 */
	public FragmentContextWrapper contextWrapper;
	/**
	 * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper
	 * even after the base context has become null.
	 */
	public boolean hasBaseContext;
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	/**
	 * Volatile so that the unlocked null check in componentManager sees a fully built manager
	 * written by another thread.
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
		// A null base context means the fragment has no host; null is returned unless the fix flag
		// asks for the old wrapper to be kept.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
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
		// A repeat attach is accepted only for the activity the existing wrapper was built on, so
		// a fragment kept across a change of activity fails this check.
		Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	public final void inject() {
		// androidx's onAttach(Context) calls onAttach(Activity) when there is a host activity, so
		// both overloads arrive here; the flag is set before injecting, so the second arrival does
		// nothing.
		if (!injected) {
			injected = true;
			// The fragment's component sets navigator, browserService and viewModelFactory.
			((ContactFragmentComponent) generatedComponent()).injectContactFragment((ContactFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the base class's factory through DefaultViewModelFactories, so view models
		// requested without a factory of their own are built by the result.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // Clones the inflater around a context tied to this fragment, so views inflated for the
		  // screen resolve against the fragment rather than only the activity.
		  return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
