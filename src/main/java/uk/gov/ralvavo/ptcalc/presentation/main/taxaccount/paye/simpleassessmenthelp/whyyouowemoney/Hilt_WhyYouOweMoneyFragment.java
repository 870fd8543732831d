/*
 * Attaches a fragment to a dependency-injection component and injects it once. The first onAttach
 * call wraps the host context and calls inject, which gets the component from a lazily built,
 * cached FragmentComponentManager and passes the fragment to WhyYouOweComponent. getContext and
 * onGetLayoutInflater return or use that wrapped context, so inflated views reach the same
 * component. Only WhyYouOweMoneyFragment may extend this class, because inject casts this to that
 * type.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dradador.WhyYouOweComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_WhyYouOweMoneyFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    public FragmentContextWrapper contextWrapper;
    public boolean usesLocalisedContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile FragmentComponentManager componentManagerCache;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile cache and componentLock creates at most one
        // manager, even when threads race.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so super.getContext() is ready for the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to another activity while a wrapper from an earlier one exists throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless
        // usesLocalisedContext was true at wrapper creation; in that case the earlier wrapper is
        // still returned.
        if (super.getContext() == null && !usesLocalisedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once from the host context at wrapper creation, not on each
            // getContext call.
            usesLocalisedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Hilt's factory wraps the superclass default and serves view models when no explicit factory
     * is given.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this; the flag keeps the second call from injecting again.
        if (injected) return;
        injected = true;
        // The fragment component sets the view model factory and the language toggle's factory.
        WhyYouOweComponent whyYouOweComponent = (WhyYouOweComponent) generatedComponent();
        // The cast to WhyYouOweMoneyFragment fails with ClassCastException for any other subclass.
        whyYouOweComponent.injectWhyYouOweMoneyFragment((WhyYouOweMoneyFragment) this);
    }
}
