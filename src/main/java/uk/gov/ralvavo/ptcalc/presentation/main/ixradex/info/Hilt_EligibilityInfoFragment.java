/*
 * Ties the eligibility info fragment into Hilt. On either attach callback it wraps the host
 * context and then injects the fragment's fields once, from a component that componentManager
 * builds lazily. The wrapped context is what getContext returns and what the layout inflater is
 * cloned with, so views inflated for this fragment see its component. The default view model
 * factory is routed through Hilt's fragment factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import ixradex.IxraDexComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;


public abstract class Hilt_EligibilityInfoFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentCache;
    public FragmentContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled. In that case getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that injection runs once per instance, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Clones the inflater over a context wrapper tied to this fragment, so that inflated views
        // can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is created first and injection follows; on a repeat attach both
        // calls do nothing new.
        initContextWrapper();
        inject();
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentCache == null) {
                        this.componentCache = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentCache;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity from the one its wrapper
        // was built on. A first attach, with no wrapper yet, passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Built only once, so later calls from onAttach or getContext keep the first wrapper and
        // flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponents.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag was not disabled;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a re-entrant call made during injection returns early.
        this.injected = true;
        // The fragment component sets the language toggle's factory and the injected fields.
        IxraDexComponent component = (IxraDexComponent) generatedComponent();
        // The downcast throws ClassCastException if any subclass other than
        // EligibilityInfoFragment reaches this point.
        component.injectEligibilityInfoFragment((EligibilityInfoFragment) this);
    }
}
