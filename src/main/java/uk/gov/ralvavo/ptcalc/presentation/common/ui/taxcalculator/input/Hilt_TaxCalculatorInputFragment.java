/*
 * Attaches the tax calculator input fragment to Hilt: each onAttach wraps the host context once,
 * then asks the fragment's component to inject the fragment once; a FragmentComponentManager,
 * built lazily under a lock, supplies that component. The wrapper from the first attach is what
 * getContext returns and the context the layout inflater is cloned into. The usesBaseContext flag,
 * read alongside the wrapper, decides what getContext gives after detach. Default view models come
 * from Hilt's fragment factory, which wraps the framework's.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import taxcalc.input.TaxCalculatorInputComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCalculatorInputFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * The field is checked without the lock first, so volatile lets a thread see a manager that
     * another thread has finished building.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean usesBaseContext;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call. AndroidX's onAttach(Context) also runs onAttach(Activity)
     * when the host is an activity, so one attach reaches inject twice and only the first call
     * injects.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeat attach passes only when it brings the activity the first wrapper was built
        // from; any other activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before the first attach. After detach, when super's context is null again, the old
        // wrapper is still returned only if usesBaseContext was set on the first attach.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast holds only while TaxCalculatorInputFragment is the one subclass of this
            // base. The component sets the navigator, the view model factory (analytics, tax
            // calculation, tax code and input repositories, sanitiser, validator, calculator) and
            // the browser service.
            ((TaxCalculatorInputComponent) generatedComponent()).injectTaxCalculatorInputFragment((TaxCalculatorInputFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once from the first attach's context together with the wrapper; later attaches
            // keep this value.
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
