/*
 * Hilt base class for the maximise-bonus help fragment, doing its injection inline in each
 * onAttach overload rather than through a shared helper. Each overload first calls initialize to
 * create the context wrapper, then, guarded by the injected flag, casts the component from
 * componentManager to MaximiseBonusFragmentComponent and injects the fragment. The wrapper serves
 * as the fragment's context and backs the cloned inflater. Because the two overloads hold copies
 * of the same guarded block, a change to the injection step must be made in both.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import app.ixradex.bonus.MaximiseBonusFragmentComponent;
import app.ixradex.bonus.FenteLinViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinMaximiseBonusFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile makes the double-checked read without the lock
     * see a fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Shared by both onAttach bodies; whichever runs first injects, and the other finds the flag
     * already true.
     */
    public boolean injected = false;



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        // Flipped before calling into the component, so a re-entrant attach during injection does
        // not inject a second time.
        if (!injected) {
            injected = true;
            // Requesting the component here also creates the component manager on first use.
            MaximiseBonusFragmentComponent applicationComponent = (MaximiseBonusFragmentComponent) generatedComponent();
            applicationComponent.injectFenteLinMaximiseBonusFragment((FenteLinMaximiseBonusFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Both checks are needed: the unlocked one avoids locking on every call, the locked one
        // prevents a race creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Compares the activity behind the existing wrapper with the new one; a mismatch fails the
        // attach, since the wrapper would keep pointing at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        if (!injected) {
            injected = true;
            MaximiseBonusFragmentComponent applicationComponent = (MaximiseBonusFragmentComponent) generatedComponent();
            applicationComponent.injectFenteLinMaximiseBonusFragment((FenteLinMaximiseBonusFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;
    public final void initialize() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep the old one even if the
            // base context has changed.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // With a base context present, or with the fix disabled, the wrapper is returned,
            // being created here if no attach has built it yet.
            initialize();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is handed to Hilt, which returns the factory
        // this fragment's ViewModels come from.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = this.getLayoutInflater(bundle);
        // The clone carries a Hilt context wrapper so inflated views resolve against this
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
