/*
 * Attaches TaxCreditsRenewalButtonFragment to Hilt's fragment component. onAttach builds a
 * FragmentContextWrapper around the host context and then injects the fragment once through a
 * component manager that is created lazily by an overridable hook. getContext and the layout
 * inflater expose Hilt wrappers, and the default view-model factory is wrapped so that the
 * fragment can obtain Hilt view models.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsRenewalButtonFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Typed as FragmentContextWrapper, so the value from createContextWrapper must be of that
     * class or the cast in initComponentContext fails.
     */
    private FragmentContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Invoked once under the lock by componentManager. An override supplies the manager, but must
     * not call componentManager itself, since the field is still null during the call.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first read avoids locking on later calls. The read repeated inside the lock stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone gives views a context that carries this fragment, so Hilt
        // can find its component from a view.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no framework context and the flag still false, this reports null. With the flag
        // true, the earlier wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag. Both come from the
        // framework context of that moment.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper leads to this same activity
        // instance. Attaching to another activity later fails checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Mirrors the activity overload. The guards make whichever overload runs second do nothing
        // new.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component runs, so injection never repeats for this instance.
        if (!this.injected) {
            this.injected = true;
            // ClassCastException results unless the component implements
            // TaxCreditsRenewalButtonFragmentComponent and this instance is a
            // TaxCreditsRenewalButtonFragment.
            TaxCreditsRenewalButtonFragmentComponent component = (TaxCreditsRenewalButtonFragmentComponent) generatedComponent();
            // The fragment component sets the fields.
            component.injectTaxCreditsRenewalButtonFragment((TaxCreditsRenewalButtonFragment) this);
        }
    }
}
