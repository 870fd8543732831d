/*
 * Provides Dagger Hilt injection for the stop claiming benefits help fragment, subclass
 * FenteLinIfYouStopClaimingBenefitsFragment. Both onAttach overloads call the superclass and
 * create the context wrapper on first use. They then inject the subclass from the component cast
 * to FenteLinIfYouStopClaimingBenefitsComponent, at most once per instance. The component comes
 * from a FragmentComponentManager built lazily under componentLock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory replace the plain fragment behaviour
 * with Hilt-aware versions.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.stopclaimingbenefits;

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

import benefitshelp.FenteLinIfYouStopClaimingBenefitsComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_FenteLinIfYouStopClaimingBenefitsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile lets the unlocked read see the manager only
     * once it is fully constructed.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public FragmentContextWrapper injectedContext;
    public boolean baseContextFlag;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        // Must precede ensureContextWrapper, which reads super.getContext() to build the wrapper.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The fragment component sets the language toggle's factory and viewModelFactory.
            final FenteLinIfYouStopClaimingBenefitsComponent benefitsComponent = (FenteLinIfYouStopClaimingBenefitsComponent) this.generatedComponent();
            // Because injected is already true, a throw from this call leaves the fragment marked
            // injected and not retried on the next attach.
            benefitsComponent.injectFenteLinIfYouStopClaimingBenefitsFragment((FenteLinIfYouStopClaimingBenefitsFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper injectedContext = this.injectedContext;
        // Compares the activity behind a wrapper from an earlier attach with this one; a mismatch
        // throws IllegalStateException.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FenteLinIfYouStopClaimingBenefitsComponent benefitsComponent = (FenteLinIfYouStopClaimingBenefitsComponent) this.generatedComponent();
            benefitsComponent.injectFenteLinIfYouStopClaimingBenefitsFragment((FenteLinIfYouStopClaimingBenefitsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager, which returns the cached manager once built, so
        // both onAttach paths ask the same manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.baseContextFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so view models requested
        // without an explicit factory go through Hilt, which falls back on the plain factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.injectedContext == null) {
            final Context context = super.getContext();
            this.injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once here, alongside the wrapper, and is not refreshed by later
            // getContext calls.
            this.baseContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
