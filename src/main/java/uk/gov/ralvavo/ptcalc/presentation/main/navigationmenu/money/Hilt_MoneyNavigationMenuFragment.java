/*
 * Base class for MoneyNavigationMenuFragment that sets up Hilt injection. On either onAttach
 * overload it wraps the context in a FragmentContextWrapper and injects the fragment once through
 * the generated component. The component manager is created lazily with double-checked locking.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models created from this fragment can use the component.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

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

import brinetra.MoneyNavigationMenuFragmentInjector;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_MoneyNavigationMenuFragment extends LocalisedFragment implements GeneratedComponentManagerHolder
{
    public final Object componentManagerLock;
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Ensures injection runs once, even when both onAttach overloads are called.
     */
    public boolean injected;

    public Hilt_MoneyNavigationMenuFragment()
    {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the fragment is attached again to an activity other than the one its
        // existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((MoneyNavigationMenuFragmentInjector) this.generatedComponent()).injectMoneyNavigationMenuFragment((MoneyNavigationMenuFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((MoneyNavigationMenuFragmentInjector) this.generatedComponent()).injectMoneyNavigationMenuFragment((MoneyNavigationMenuFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null, unless contextWrapperReady is set.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.injectIfNeeded();
        return this.contextWrapper;
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextWrapperReady is true only when the get-context fix is disabled; getContext
            // then keeps returning the wrapper even after super.getContext() becomes null.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the wrapped context, so views inflated here can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment are created through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
