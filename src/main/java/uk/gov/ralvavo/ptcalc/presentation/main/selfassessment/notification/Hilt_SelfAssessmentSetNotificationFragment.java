/*
 * Wires SelfAssessmentSetNotificationFragment into dependency injection. It gets a ReminderMarker
 * component from a lazily built FragmentComponentManager and injects the fragment once when it
 * attaches. inject casts this to SelfAssessmentSetNotificationFragment, so that must be the
 * concrete subclass. Attaching wraps the host context before injecting, and getContext, inflated
 * views and the view-model factory all build on that wrapper or on the default factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification;

import dagger.hilt.internal.Preconditions;

import selfassessment.ReminderMarker;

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

public abstract class Hilt_SelfAssessmentSetNotificationFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; after that, the same wrapper serves every getContext call and
     * the re-attach check.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * Created with double-checked locking on componentManagerLock; volatile makes the first,
     * unlocked read see the fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs the fragment attached, since super.getContext() supplies the base context
            // being wrapped.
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
        // Rejects a fragment re-attached to another activity: the activity behind the existing
        // wrapper must equal the new one.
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
        // Returns null when unattached unless the fix flag, read at the first wrap, is true; in
        // that case the wrapper built earlier is returned.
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
        // The flag is set before the component call, so a repeated onAttach never injects twice.
        if (!this.injected) {
            this.injected = true;
            // The component from componentManager must be a ReminderMarker, or this cast throws
            // ClassCastException.
            ReminderMarker component = (ReminderMarker) generatedComponent();
            SelfAssessmentSetNotificationFragment fragment = (SelfAssessmentSetNotificationFragment) this;
            // The fragment component sets the view model's factory and the language toggle's factory.
            component.injectSelfAssessmentSetNotificationFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
