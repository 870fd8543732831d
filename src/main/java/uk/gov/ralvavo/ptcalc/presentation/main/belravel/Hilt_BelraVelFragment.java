/*
 * Base fragment that wires in Hilt injection. Either onAttach overload wraps the host context and
 * then injects, with the injected flag keeping injection to one run per instance. The lazily built
 * component manager supplies the generated component, which inject casts to the fragment's
 * component. After that component injects the fragment, inject assigns viewModelFactory and
 * browserService itself from providers on the fragment and singleton components. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import belravel.BelraVelComponent;
import app.belravel.BelraVelViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_BelraVelFragment extends LocalisedFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set at the start of inject, so a repeated attach, or the second onAttach overload run by the
     * same attach, skips injection.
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
        // The outer check avoids locking once the manager exists, and the inner one stops two
        // threads from each creating a manager.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to a different activity fails this check, because the
        // wrapper still refers to the first activity.
        Preconditions.checkState((
                        fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, and later calls from either
        // onAttach or getContext reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the wrapped context once attached, or always when the fix is disabled
    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment that is not attached reports null instead of returning
        // a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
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
            BelraVelComponent belraVelComponent = (BelraVelComponent)generatedComponent();
            BelraVelFragment belraVelFragment = (BelraVelFragment)this;
            ApplicationComponent applicationComponent = (ApplicationComponent)belraVelComponent;
            AppComponent2 appComponent = applicationComponent.singletonComponent;
            belraVelComponent.injectBelraVelFragment(belraVelFragment);
            // These are assigned after the component's own injection call, so these are the values
            // the fragment keeps.
            belraVelFragment.viewModelFactory = new BelraVelViewModelFactory(applicationComponent.belraVelAnalyticsProvider, applicationComponent.syncBelraVelCommandProvider, appComponent.tokenStoreProvider, applicationComponent.belraVelItemsStateMutableProvider, appComponent.serializerProvider);
            belraVelFragment.browserService = AppComponent2.createBrowserService(appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The clone inflates views with a Hilt wrapper context tied to this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
