/*
 * Hilt base for YourDetailsFragment. Each attach wraps the host context once and, on the first
 * attach only, injects the fragment from the component that componentManager creates lazily and
 * caches. Both onAttach overloads carry the injection inline instead of calling a shared inject
 * method. getContext and inflated views see the wrapper, and view models come from Hilt's factory
 * layered over the default one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.yourdetails.state.YourDetailsComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_YourDetailsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
     */
    public boolean injected = false;
    /**
     * Built lazily. Other threads read the volatile write made in componentManager without taking
     * the lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * True only when Hilt reports its getContext fix as disabled. In that case getContext keeps
     * returning the wrapper after the fragment has lost its base context.
     */
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isTablet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            // The wrapper is tied to the first attached context, and ensureContextWrapper never
            // replaces it afterwards.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.isTablet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The base inflater comes from getLayoutInflater(savedInstanceState), and the clone's
        // context is a wrapper around that inflater.
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the stored wrapper's activity is not this activity,
        // which happens when a retained fragment is reattached elsewhere.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            YourDetailsComponent injector = ((YourDetailsComponent) this.generatedComponent());
            YourDetailsFragment fragment = YourDetailsFragment.class.cast(this);
            // The fragment component sets browserService and the language toggle's factory.
            injector.injectYourDetailsFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Uses the same one-time guard as the Activity overload; when the framework also calls
        // that overload, whichever runs first does the injection.
        if (!this.injected) {
            this.injected = true;
            YourDetailsComponent injector = ((YourDetailsComponent) this.generatedComponent());
            YourDetailsFragment fragment = YourDetailsFragment.class.cast(this);
            // The fragment component sets browserService and the language toggle's factory.
            injector.injectYourDetailsFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the default factory so that Hilt can build this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
