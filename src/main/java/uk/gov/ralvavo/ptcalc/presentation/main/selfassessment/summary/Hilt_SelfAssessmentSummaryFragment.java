/*
 * Connects SelfAssessmentSummaryFragment to Dagger Hilt, and the cast in inject requires that to
 * be the concrete subclass. Attaching creates the context wrapper once and then injects through
 * the fragment component, which FragmentComponentManager creates on first request. That wrapper
 * serves getContext and the cloned layout inflater. The Hilt-aware factory returned by
 * getDefaultViewModelProviderFactory lets the fragment's view models be injected from the same
 * component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import app.selfassessment.summary.ArgsContract;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SelfAssessmentSummaryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean usesFallbackContext;
    /**
     * Double-checked locking below relies on volatile so a thread that skips the lock still sees a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for an activity other than
        // the one now attaching. A fragment kept across activities would otherwise keep using the
        // old activity's context.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // Runs only while contextWrapper is null, so later calls from getContext or a second
            // onAttach keep the first wrapper and flag.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fallback flag is off. When the
        // flag is on, contextWrapper already exists, so the wrapper is returned even after detach.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        // The flag is set before injecting, so a second onAttach call in the same attach skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ArgsContract, whose injectSelfAssessmentSummaryFragment
            // fills this fragment's injected members.
            ArgsContract argsContract = (ArgsContract) generatedComponent();
            SelfAssessmentSummaryFragment selfAssessmentSummaryFragment = (SelfAssessmentSummaryFragment) this;
            argsContract.injectSelfAssessmentSummaryFragment(selfAssessmentSummaryFragment);
        }
    }
}
