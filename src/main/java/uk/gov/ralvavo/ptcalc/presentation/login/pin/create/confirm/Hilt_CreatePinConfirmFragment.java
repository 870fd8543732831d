/*
 * Connects Hilt injection to a LocalisedFragment whose concrete subclass must be
 * CreatePinConfirmFragment. Both attach callbacks run the same two steps in order: wrap the host
 * context in a FragmentContextWrapper, then inject once through CreatePinConfirmComponent. That
 * component comes from a FragmentComponentManager made lazily under componentLock, while
 * getContext and the view model factory reuse the wrapper and the component set up at attach.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm;

import confirmpin.CreatePinConfirmComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_CreatePinConfirmFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Stays true for the life of the instance, so a second attach skips injection entirely.
     */
    public boolean injected = false;
    public FragmentContextWrapper viewContext;
    public boolean localeFlag;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because inject reads the component for this
        // fragment.
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    };

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // Reads the field before ensureContext runs, so the comparison is made against the wrapper
        // from an earlier attach, if any.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater realInflater = this.getLayoutInflater(savedInstanceState);
        return realInflater.cloneInContext(FragmentComponentManager.createContextWrapper(realInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if (super.getContext() == null && !this.localeFlag) return null;
        // With a live base context this builds the wrapper if it is still missing; with the fix
        // disabled and no base context it returns the wrapper already stored.
        this.ensureContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create this screen's view models, with the factory the superclass supplies as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.viewContext == null) {
            // super.getContext() is used here because the overridden getContext would return the
            // wrapper itself.
            this.viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.localeFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Runs once (both onAttach overloads call it); the fragment component sets the screen's fields.
        if (!injected) {
            // Marked first, so a failing injection is not repeated by the other onAttach overload.
            injected = true;
            ((CreatePinConfirmComponent) generatedComponent()).injectCreatePinConfirmFragment((CreatePinConfirmFragment) this);
        }
    }
}
