/*
 * Wires SelfAssessmentNotificationFragment into dependency injection. Both onAttach overloads cast
 * this to that class and cast the component to NotificationFragmentComponent, so any other
 * subclass would fail with ClassCastException. Attaching first wraps the host context, then
 * injects the fragment once through a lazily built FragmentComponentManager. The wrapped context
 * is what getContext returns and what inflated views receive, and view models use a factory
 * derived from the default one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

import dagger.hilt.internal.Preconditions;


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

import selfassessment.NotificationFragmentComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelfAssessmentNotificationFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Created from the attached context on first use and kept; later attaches reuse it rather than
     * rebuilding it.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Set under componentManagerLock and volatile, so the outer unlocked check in componentManager
     * sees a fully built manager across threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() must already be non-null, which is why both onAttach overloads
            // call super.onAttach before this.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists; after that, only the activity the
        // wrapper was built for may attach again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injection step is written out in each onAttach overload; the shared injected flag
        // keeps it to one run even if both overloads are called.
        if (!this.injected) {
            this.injected = true;
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            SelfAssessmentNotificationFragment fragment = (SelfAssessmentNotificationFragment) this;
            // The fragment component sets the view model's factory and the language toggle's factory.
            component.injectSelfAssessmentNotificationFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NotificationFragmentComponent component = (NotificationFragmentComponent) generatedComponent();
            SelfAssessmentNotificationFragment fragment = (SelfAssessmentNotificationFragment) this;
            // The fragment component sets the view model's factory and the language toggle's factory.
            component.injectSelfAssessmentNotificationFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first wrap the flag is still false, so a fragment without a host context
        // returns null rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to DefaultViewModelFactories, which returns
        // the factory this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the framework inflater around a fragment context wrapper, so inflated views
        // resolve their context through this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
