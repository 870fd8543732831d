/*
 * Hilt base for the milestone dialog fragment. It creates the fragment's component on demand,
 * wraps the attach context once, and runs its injection step when the fragment is attached. Both
 * onAttach overloads share that path, and guards make repeats do nothing. getContext, the dialog's
 * inflater and the ViewModel factory all resolve through the wrapper or component. Attaching one
 * instance to a second activity fails a state check.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.milestones;

import ixradex.dialog.MilestoneDialogComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A fragment with Hilt injection.
 */
public abstract class Hilt_HtsMilestoneDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Filled by componentManager() under the lock. It is volatile so the unlocked read is safe to
     * publish through.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject() run its body only once per instance.
     */
    public boolean injected = false;

    public FragmentContextWrapper fragmentContextWrapper;

    /**
     * Only set inside initContext(), so when it is true a wrapper exists.
     */
    public boolean disableGetContext;

    @Override
    public final void onAttach(Context context) {
        // Super first, so super.getContext() is ready for initContext() to wrap.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check is repeated inside the lock so two threads cannot both build a manager.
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
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Allows reattaching only to the activity the existing wrapper was made from.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the flag is on, in which case the first wrapper is still
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Starts from DialogFragment's own inflater and clones it with a Hilt wrapper so views
        // reach this component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Built once, which keeps the wrapper bound to the first attach's activity.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Protected and not final, unlike the other hooks here, so a subclass may override it.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component is not a MilestoneDialogComponent.
        MilestoneDialogComponent component = (MilestoneDialogComponent) generatedComponent();
        HtsMilestoneDialogFragment hilt_lazy = (HtsMilestoneDialogFragment) this;
        component.getClass();
    }
}
