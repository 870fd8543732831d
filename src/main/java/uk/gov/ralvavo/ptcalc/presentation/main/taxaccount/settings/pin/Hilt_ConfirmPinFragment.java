/*
 * Base class for the confirm-PIN screen: it gives the fragment its own dependency component and
 * injects the fragment's fields from it. Either onAttach overload first builds a context wrapper
 * around the host context, then runs the injection once. The component is created lazily by
 * componentManager on first use. getContext hands out the wrapper, and the default view model
 * factory is replaced with Hilt's, which delegates to the fragment's own default factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import confirmpin.ConfirmPinFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ConfirmPinFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * The first null check reads this field without taking the lock, so it is volatile; it is only
     * written while holding componentLock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean hasBaseContext;
    public boolean injected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_ConfirmPinFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create a single manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is created once and never cleared, so attaching again to a different
        // activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Takes super.getContext(), the raw host context; calling this class's getContext here
            // would come straight back into this method.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a later onAttach never injects twice,
            // even if the first attempt threw.
            injected = true;
            // The fragment component sets the screen's fields (its view model factory on the PIN store, biometric, confirm PIN
            // and app lock preferences, the user data store and the analytics).
            ((ConfirmPinFragment_GeneratedInjector) generatedComponent()).injectConfirmPinFragment((ConfirmPinFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only while there is no host context and hasBaseContext is false; otherwise the
        // wrapper, created on demand if it is missing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
