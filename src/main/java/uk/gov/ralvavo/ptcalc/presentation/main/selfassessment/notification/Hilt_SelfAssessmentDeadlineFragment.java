/*
 * Wires SelfAssessmentDeadlineFragment into dependency injection, and inject casts this to that
 * class, so it must be the concrete subclass. On attach the fragment wraps its host context, gets
 * a DeadlineFragmentComponent from a lazily built FragmentComponentManager and injects itself
 * once. getContext and onGetLayoutInflater hand out that wrapped context, and view models use a
 * factory built on the default one. Re-attaching to a different activity fails a state check.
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

import selfassessment.DeadlineFragmentComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SelfAssessmentDeadlineFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first attached context and reused on later attaches; it stays null until
     * ensureContextWrapper runs after super.onAttach.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    /**
     * Relies on super.getContext(), which is only set once the fragment is attached; the fix flag
     * is read only when the wrapper is first built.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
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
        // On first attach contextWrapper is null and the check passes; on a later attach, the
        // activity behind the wrapper must be the same instance as the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix stays false until the first wrap, so an unattached fragment returns
        // null; once the flag has been read as true, a detached fragment keeps getting its old
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this method, so the flag stops a second injection when both
        // run.
        if (!this.injected) {
            this.injected = true;
            DeadlineFragmentComponent component = (DeadlineFragmentComponent) generatedComponent();
            SelfAssessmentDeadlineFragment fragment = (SelfAssessmentDeadlineFragment) this;
            // The fragment component sets the view model's factory and the language toggle's factory.
            component.injectSelfAssessmentDeadlineFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment instead of
        // the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
