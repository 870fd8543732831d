/*
 * Base fragment that wires in Hilt injection for a self-assessment help screen. Either onAttach
 * overload wraps the host context and then injects, with the injected flag keeping injection to
 * one run per instance. The component manager is created lazily under a lock and supplies the
 * generated component that inject casts and calls. getContext returns the wrapped context, and
 * onGetLayoutInflater returns an inflater that uses it, so lookups and inflated views see it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import selfassessmenthelp.SelfAssessmentHelpComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelfAssessmentGetHelpFragment extends LocalisedFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject, because one attach can run both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists, and the inner one stops two
        // threads from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to a different activity fails this check, because the
        // wrapper still refers to the first activity.
        Preconditions.checkState((
                        fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, and later calls reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the wrapped context once attached, or always when the fix is disabled
    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment that is not attached reports null instead of returning
        // a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails unless the generated component is this fragment's own component type.
            SelfAssessmentHelpComponent selfAssessmentHelpComponent = (SelfAssessmentHelpComponent)generatedComponent();
            SelfAssessmentGetHelpFragment selfAssessmentGetHelpFragment = (SelfAssessmentGetHelpFragment)this;
            // The fragment component sets the view model's factory, the browser service and the language toggle's factory.
            selfAssessmentHelpComponent.injectSelfAssessmentGetHelpFragment(selfAssessmentGetHelpFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a Hilt wrapper context tied to this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
