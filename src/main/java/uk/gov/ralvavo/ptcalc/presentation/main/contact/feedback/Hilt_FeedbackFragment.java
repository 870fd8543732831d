/*
 * Connects the feedback screen to Hilt. The fragment's context is wrapped on attach, and the
 * fragment is then injected a single time through FeedbackFragmentComponent. That component is
 * taken from a FragmentComponentManager, which is built on first use and kept. The wrapper and the
 * component also back getContext, the default view model factory and the layout inflater. Attach
 * is the point where injection happens for this class.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback;

import dagger.hilt.internal.Preconditions;

import feedback.FeedbackFragmentComponent;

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

public abstract class Hilt_FeedbackFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
	/**
	 * Built once by initContextWrapper and kept for the fragment's lifetime; the null check there
	 * is the only guard against building it twice.
	 */
	public FragmentContextWrapper contextWrapper;
	/**
	 * Records whether FragmentGetContextFix is disabled; when it is, a detached fragment still
	 * reports the old wrapper from getContext.
	 */
	public boolean hasBaseContext;
	/**
	 * Stays true from the first inject onward, whichever attach overload or caller triggered it.
	 */
	public boolean injected = false;
	public final Object componentManagerLock = new Object();
	/**
	 * Read without the lock, so volatile is needed for a manager published by one thread to be
	 * seen whole by another.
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
		// When the fragment has no base context and the flag is false, this returns null instead
		// of building a wrapper around nothing.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final FragmentComponentManager componentManager() {
    // The lock is taken only while the cache is null, and the second check inside it keeps the
    // manager to a single instance under a race.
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
		// Fails when the fragment already has a wrapper for a different activity, which is what
		// happens if the same instance is reattached elsewhere.
		Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	public final void inject() {
		// Setting the flag before the component call means the nested onAttach(Activity) call made
		// by androidx cannot inject a second time.
		if (!injected) {
			injected = true;
			// The fragment component sets the screen's fields (its factory on the user, the feedback draft, the analytics, the
			// form validator and the feedback command).
			((FeedbackFragmentComponent) generatedComponent()).injectFeedbackFragment((FeedbackFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models fetched from this fragment without an explicit factory go through the
		// factory that DefaultViewModelFactories returns.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		  // The cloned inflater carries a context built from this fragment, so views created for
		  // the screen resolve through the fragment.
		  return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
