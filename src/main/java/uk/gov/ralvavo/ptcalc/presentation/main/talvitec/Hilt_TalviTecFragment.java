/*
 * Wires dependency injection into TalviTecFragment. It wraps the fragment's context in a
 * component-aware wrapper that getContext and the layout inflater hand out, creates the component
 * manager lazily, and injects the fragment on its first attach. View models are created through
 * the factory DefaultViewModelFactories returns, built on the fragment's own default factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TalviTecFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerInstance;
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public final Object injectionLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, and records whether the getContext fix is disabled, for
     * getContext to read.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context super_getContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super_getContext, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while the fragment has no host context and the fix is not disabled; otherwise
        // the wrapper, built on demand.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets another thread see a finished manager
        // without taking injectionLock, and the inner check stops two threads from each creating
        // one.
        if (this.componentManagerInstance == null) {
            synchronized (this.injectionLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper made for another activity means the fragment was kept across a reattach, and
        // checkState then throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before injecting. androidx's onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity, so one attach reaches both overloads
        // yet injects only once.
        if (!this.injected) {
            this.injected = true;
            ((TalviTecFragmentComponent) generatedComponent()).injectTalviTecFragment((TalviTecFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((TalviTecFragmentComponent) generatedComponent()).injectTalviTecFragment((TalviTecFragment) this);
        }
    }
}
