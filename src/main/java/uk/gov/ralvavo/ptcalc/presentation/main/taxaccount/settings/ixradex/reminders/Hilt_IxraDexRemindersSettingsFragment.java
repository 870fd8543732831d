/*
 * Connects IxraDexRemindersSettingsFragment to its Hilt component when it attaches. Either
 * onAttach overload first wraps the host context once, then inject casts the component from
 * componentManager and injects the fragment a single time. The same wrapper is returned by
 * getContext and used to clone the inflater in onGetLayoutInflater. The default view model factory
 * is wrapped by Hilt's fragment factory. Unlike the main settings base, inject here sets no field
 * by hand.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import helptosavereminders.IxraDexRemindersSettingsFragmentComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base that builds this fragment's component and sets its dependencies on first attach; the
 * concrete fragment must be IxraDexRemindersSettingsFragment.
 */
public abstract class Hilt_IxraDexRemindersSettingsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by componentManager under componentManagerLock; volatile, so the unlocked first
     * check never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public FragmentContextWrapper contextWrapper;
    public boolean hasThemeContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerCache;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper activityContextWrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity the wrapper was built for, or the check fails.
        Preconditions.checkState( activityContextWrapper == null || FragmentComponentManager.findActivity(activityContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and hasThemeContext is false, so null
        // is returned. After attach, the wrapper is built, if needed, and returned.
        if (super.getContext() == null && !hasThemeContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if(!injected) {
            // Flagged first, so the second onAttach path returns immediately, and an injection
            // that throws is not attempted again.
            injected = true;
            IxraDexRemindersSettingsFragmentComponent component = (IxraDexRemindersSettingsFragmentComponent) this.generatedComponent();
            // This cast and the component cast above throw ClassCastException if the subclass or
            // component is of another type.
            IxraDexRemindersSettingsFragment fragment = (IxraDexRemindersSettingsFragment) this;
            // The fragment component sets the language toggle's factory and viewModelFactory.
            component.injectIxraDexRemindersSettingsFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning around a wrapper lets views inflated in this fragment reach its component
        // through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides, once, whether getContext keeps returning the wrapper after
            // super.getContext() becomes null.
            hasThemeContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
