/*
 * Gives SettingsFragment its dependencies and a wrapped context when it attaches. Either onAttach
 * overload wraps the host context once in ensureContextWrapper and then calls inject, which takes
 * the fragment's component from a lazily built FragmentComponentManager and injects the fragment
 * into it. getContext and onGetLayoutInflater hand out that wrapper, and the default view model
 * factory goes through Hilt's fragment factory. The concrete subclass must be SettingsFragment, or
 * the cast in inject fails.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import settingsdi.SettingsFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_SettingsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first use by componentManager, with double-checked locking on componentManagerLock;
     * volatile, so a thread that sees it non-null also sees a fully built manager.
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
        // On first attach contextWrapper is still null and the check passes; on a repeat attach
        // the existing wrapper must lead to this same activity, or the check fails.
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
        // Before attach, super.getContext() is null and hasThemeContext is false, so null comes
        // back. hasThemeContext only becomes true inside ensureContextWrapper, which has already
        // built the wrapper by then.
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
            // Set before the component call, so a re-entrant or repeat call returns at once, and
            // an injection that throws is not retried.
            injected = true;
            // The fragment's component sets navigator, viewModelFactory and browserService.
            ((SettingsFragmentComponent) this.generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True only when the get-context fix is disabled; getContext then keeps returning the
            // wrapper after super.getContext() turns null.
            hasThemeContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
