/*
 * Hilt base for TaxCreditsUpcomingPaymentsFragment. onAttach wraps the host context once, then
 * injects the fragment through the component that componentManager builds lazily. getContext, the
 * layout inflater and the default view model factory all go through Hilt, so view models and
 * inflated views reach the same component. A retained fragment that is reattached to another
 * activity fails the state check.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ui.ratings.UpcomingPaymentsComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsUpcomingPaymentsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Guards inject, so the members are filled only on the first attach even when both onAttach
     * overloads run.
     */
    public boolean injected = false;
    /**
     * Built at most once, with componentLock guarding the build; volatile lets the first, unlocked
     * null check see a complete object.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean usesBaseContext;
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
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // createContextWrapper is given the inflater rather than the fragment's context, and the
        // clone inflates with that wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null, so the check passes. Later attaches must come
        // from the activity the wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The fragment component sets the view model factory (its providers: the ratings
            // repository, settings, rating service and session command), the review manager and the
            // browser service.
            ((UpcomingPaymentsComponent) this.generatedComponent()).injectTaxCreditsUpcomingPaymentsFragment(TaxCreditsUpcomingPaymentsFragment.class.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is wrapped around the default one, which still builds the view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
