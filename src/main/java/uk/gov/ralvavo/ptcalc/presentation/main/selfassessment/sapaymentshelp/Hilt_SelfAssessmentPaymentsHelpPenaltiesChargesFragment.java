/*
 * Hooks the penalties and charges help fragment into Hilt dependency injection. On attach it
 * builds a fragment context wrapper around the host context and lazily creates one component
 * manager. It then injects the concrete SelfAssessmentPaymentsHelpPenaltiesChargesFragment through
 * the PenaltiesChargesFragmentComponent that the manager supplies. getContext and the layout
 * inflater both return that wrapper, and the default view model factory is passed through Hilt.
 * The fragment has to be attached before injection, which runs no more than once per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp;

import dagger.hilt.internal.Preconditions;

import injection.PenaltiesChargesFragmentComponent;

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

public abstract class Hilt_SelfAssessmentPaymentsHelpPenaltiesChargesFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it without the lock; the field is assigned at most
     * once.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * True only when the get-context fix is disabled; in that case getContext keeps handing out
     * the wrapper after the raw context is cleared.
     */
    public boolean wrapperNeeded;
    public final Object componentLock = new Object();
    /**
     * Set ahead of the injector call, so repeat attach calls and a thrown injection do not trigger
     * another injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInitialised();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only threads that see null take componentLock, and the
            // second check ensures exactly one manager is created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity than its existing wrapper points at fails
        // this check; the very first attach passes because no wrapper exists.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
        ensureInitialised();
        inject();
    }

    public final void ensureInitialised() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled gets null here, matching a plain fragment
        // instead of returning the old wrapper.
        if (super.getContext() == null && !wrapperNeeded) {
            return null;
        }
        // Reaching here with a null raw context means wrapperNeeded is true, which is only set
        // once the wrapper exists, so the old wrapper is returned.
        ensureInitialised();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Any component other than PenaltiesChargesFragmentComponent makes this cast throw
            // ClassCastException.
            PenaltiesChargesFragmentComponent fragmentComponent = (PenaltiesChargesFragmentComponent) generatedComponent();
            SelfAssessmentPaymentsHelpPenaltiesChargesFragment fragment = (SelfAssessmentPaymentsHelpPenaltiesChargesFragment) this;
            fragmentComponent.injectSelfAssessmentPaymentsHelpPenaltiesChargesFragment(fragment);
        }
    }
}
