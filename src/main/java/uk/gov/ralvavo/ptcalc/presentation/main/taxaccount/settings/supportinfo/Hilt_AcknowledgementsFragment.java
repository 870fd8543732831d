/*
 * Injection base for the acknowledgements screen. It lazily builds a fragment-level dependency
 * component, injects the subclass once when it attaches, and makes both the fragment's context and
 * its inflated views carry that component. Both onAttach overloads run the same steps in the same
 * order: wrapper first, injection second. The view model factory is Hilt's, with the fragment's
 * default factory as its delegate.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import support.AcknowledgementsFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_AcknowledgementsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager reads it outside the lock before deciding whether to lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean hasBaseContext;
    public boolean injected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();


    public Hilt_AcknowledgementsFragment() {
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
            // The second null check inside the lock keeps concurrent first calls from making two
            // managers.
            synchronized (componentLock) {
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
        // A retained fragment that is re-attached to another activity trips this check, because
        // the wrapper from the first attach is kept.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is the unwrapped host context; this class's own getContext would
            // call back into this method.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Set before injecting, so a second attach skips injection and the subclass cast below
        // runs at most once.
        if (!injected) {
            injected = true;
            // The fragment's component sets navigator and viewModelFactory.
            ((AcknowledgementsFragment_GeneratedInjector) generatedComponent()).injectAcknowledgementsFragment((AcknowledgementsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built from this fragment, so they can reach the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, falling back to the fragment's default factory for view models Hilt does
        // not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
