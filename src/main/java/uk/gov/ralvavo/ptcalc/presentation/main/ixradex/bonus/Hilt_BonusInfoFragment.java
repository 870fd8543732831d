/*
 * Connects this localised fragment to Hilt's fragment component so that its dependencies arrive
 * when it attaches. Both onAttach overloads first build one wrapped context in
 * initializeComponentContext and then inject once, through a FragmentComponentManager that
 * componentManager creates lazily. getContext and onGetLayoutInflater hand out that same wrapper,
 * and the default view model factory is routed through Hilt, so every later lookup resolves
 * against one component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus;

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

import bonusinfo.BonusInfoFragmentComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_BonusInfoFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public FragmentContextWrapper contextWrapper;
    /**
     * Read once from the FragmentGetContextFix flag when the wrapper is built, and consulted by
     * getContext once the host context is gone.
     */
    public boolean fallbackEnabled;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second attach through either overload skips injection.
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
        // Checked on both sides of the lock, so racing threads still create at most one manager,
        // and later calls avoid the lock altogether.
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
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one its wrapper was made from, because the wrapper and the injected members are kept and
        // would still belong to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper is built on first use only; later calls, including the ones from getContext,
        // reuse it unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without a host context, the wrapper is only returned when the fallback is enabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fallbackEnabled) {
            return null;
        }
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
            // The cast throws ClassCastException unless this object really is a BonusInfoFragment,
            // the only type the component can inject.
            BonusInfoFragmentComponent component = (BonusInfoFragmentComponent) generatedComponent();
            BonusInfoFragment fragment = (BonusInfoFragment) this;
            // The fragment component sets the language toggle's factory and viewModelFactory.
            component.injectBonusInfoFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // Cloning the inflater around a fragment wrapper lets views inflated for this fragment
        // reach the fragment's component, not just the activity's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
