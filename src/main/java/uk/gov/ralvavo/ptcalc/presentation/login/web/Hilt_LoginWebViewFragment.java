/*
 * Adds Hilt dependency injection to the login web-view screen, on top of the shared browser
 * fragment. On attach, through either onAttach overload, it builds a context wrapper tied to the
 * fragment's component. It then injects the screen's fields once through the login web view
 * component. getContext, the layout inflater and the default ViewModel factory all go through the
 * same component manager, so views and ViewModels made by the fragment see its fragment-scoped
 * bindings.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import login.web.LoginWebViewComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;

public abstract class Hilt_LoginWebViewFragment extends BaseWebBrowserFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager(); volatile so that a thread reading a non-null value
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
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
        // Double-checked lock: once the field is set, the outer test skips the lock, and the inner
        // test stops two threads that both passed the outer test from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public FragmentContextWrapper contextWrapper;
    public boolean wrapNeeded;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // An existing wrapper must belong to this same activity; reattaching to a different
        // activity fails the state check, because the wrapper and injected fields would still
        // point at the old one.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and the platform flag did not ask to
        // keep the wrapper; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.wrapNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // wrapNeeded is worked out once, together with the wrapper, from the host context.
            this.wrapNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned in a context wrapped around this fragment, so inflated views can
        // be injected from the fragment component.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set first, so the second onAttach overload or a repeat attach never injects
        // twice; the fragment component sets the screen's fields.
        if (!this.injected) {
            this.injected = true;
            ((LoginWebViewComponent) generatedComponent()).injectLoginWebViewFragment((LoginWebViewFragment) this);
        }
    }
}
