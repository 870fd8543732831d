/*
 * Base class for the bonuses help fragment that connects it to Hilt dependency injection. Either
 * onAttach overload first builds a context wrapper once through initialize, then injects the
 * fragment once through the component that componentManager supplies. getContext returns that same
 * wrapper, and the cloned layout inflater uses a matching wrapper, so views and callers see the
 * Hilt-aware context. The ViewModel factory is also routed through Hilt.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import app.ixradex.bonus.BonusesFragmentComponent;
import app.ixradex.bonus.FenteLinBonusesViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinBonusesFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager created under the lock is fully visible to threads that read the
     * field without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Set before injection starts, so a repeated onAttach, or both overloads firing for one
     * attach, injects only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initialize();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from each creating a manager.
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
        FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity; on the
        // first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initialize();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public final void initialize() {
        if (contextWrapper == null) {
            // The wrapper and the flag are fixed on the first call and never refreshed, so both
            // reflect the context present at that moment.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // Also reached while detached when the fix is disabled, and then returns whatever
            // wrapper an earlier attach left behind.
            initialize();
            return contextWrapper;

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory to Hilt, which returns the factory used to
        // create this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast relies on the component from componentManager implementing
            // BonusesFragmentComponent; any other type throws ClassCastException.
            BonusesFragmentComponent applicationComponent = (BonusesFragmentComponent) generatedComponent();
            ApplicationComponent component = (ApplicationComponent) applicationComponent;
            applicationComponent.injectFenteLinBonusesFragment((FenteLinBonusesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = this.getLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper so views inflated for this fragment can
        // reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }
}
