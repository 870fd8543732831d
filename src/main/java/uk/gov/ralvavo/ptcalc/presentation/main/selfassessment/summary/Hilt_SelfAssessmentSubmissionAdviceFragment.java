/*
 * Sets up Dagger Hilt injection for SelfAssessmentSubmissionAdviceFragment, which must be the
 * concrete subclass. On attach, it wraps the host context once. It then gets the fragment
 * component from a FragmentComponentManager that is built on first use, and injects the fragment
 * through that component a single time. getContext returns the same wrapper, and the layout
 * inflater is built on it. The default view-model factory goes through Hilt, so views and view
 * models the fragment creates reach that component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import selfassessment.SubmissionAdviceComponent;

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

public abstract class Hilt_SelfAssessmentSubmissionAdviceFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean usesFallbackContext;
    /**
     * Built at most once under componentManagerLock; volatile lets the unlocked first null check
     * see a fully built instance.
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
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one.
        // So Preconditions.checkState throws IllegalStateException when the existing wrapper's
        // activity differs. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null and null is returned unless the fallback flag
        // is set. That flag is set only together with contextWrapper, so initContext below never
        // wraps a null context here.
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
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so both overloads can run for one attach. This flag keeps injection to one
        // call.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements SubmissionAdviceComponent
            // and this object is a SelfAssessmentSubmissionAdviceFragment.
            SubmissionAdviceComponent submissionAdviceComponent = (SubmissionAdviceComponent) generatedComponent();
            SelfAssessmentSubmissionAdviceFragment selfAssessmentSubmissionAdviceFragment = (SelfAssessmentSubmissionAdviceFragment) this;
            submissionAdviceComponent.injectSelfAssessmentSubmissionAdviceFragment(selfAssessmentSubmissionAdviceFragment);
        }
    }
}
