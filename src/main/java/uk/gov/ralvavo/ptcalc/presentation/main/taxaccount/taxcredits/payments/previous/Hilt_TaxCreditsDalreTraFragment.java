package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponent;

import eligibility2.EligibilityViewModelFactory;
import eligibility2.DalreTraComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import support.ContextUtils;

import component.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for TaxCreditsDalreTraFragment that creates its component lazily, wraps its
 * context and fills its view model factory once on first attach.
 */
public abstract class Hilt_TaxCreditsDalreTraFragment extends LocalisedFragment implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; this returns null then instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.isTablet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            // Set only once, together with the wrapper, so it reflects the context of the first
            // attach.
            this.isTablet = ContextUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so views inflated by this fragment get the
        // fragment-aware context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach must come from the same activity the wrapper already holds; a retained
        // fragment re-attached elsewhere fails here.
        Preconditions.checkState(
                wrapper == null || ComponentManager.unwrap(wrapper) == activity,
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

    /**
     * Guarded by the injected flag, so attaching again never replaces the factory.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DalreTraComponent injector = ((DalreTraComponent) this.generatedComponent());
            TaxCreditsDalreTraFragment fragment = TaxCreditsDalreTraFragment.class.cast(this);
            FragmentComponent component = (FragmentComponent) injector;
            // Needs the component from generatedComponent, so it can only run once a context is
            // attached.
            fragment.viewModelFactory = new EligibilityViewModelFactory(component.taxCreditsProvider, component.dalreTraProvider);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.provideViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
