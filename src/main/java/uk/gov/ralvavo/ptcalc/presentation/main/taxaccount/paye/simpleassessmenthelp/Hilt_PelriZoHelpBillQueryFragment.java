/*
 * Base that lets the bill query help fragment receive injection while keeping the localised
 * fragment's behaviour. On attach it first lets the superclass attach, then wraps the host context
 * once, then injects once. The component is taken from a FragmentComponentManager that
 * componentManager creates on first use under componentLock. getContext and onGetLayoutInflater
 * both give out wrapped contexts. getDefaultViewModelProviderFactory layers Hilt's factory over
 * the superclass one. The wrapper, the manager and the injected flag are each set once and kept
 * for the fragment's lifetime.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import help.SimpleAssessmentHelpBillQueryComponent;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the bill query help fragment. inject casts this to
 * PelriZoHelpBillQueryFragment, so only that subclass can extend it.
 */
public abstract class Hilt_PelriZoHelpBillQueryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Kept from the first attach. The Activity overload of onAttach uses it to detect a move to
     * another activity.
     */
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean injected = false;
    /**
     * Set from the Hilt flag at the moment viewContext is built. It decides whether getContext
     * keeps returning the wrapper when the host context is gone.
     */
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // With no host context and the flag false, null is returned, as for an unattached
        // fragment. Otherwise the cached wrapper is returned.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    /**
     * Has no retention check. Repeat calls only find the wrapper already built and injection
     * already done.
     */
    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call makes a new wrapper around the host inflater, separate from viewContext.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // Double-checked creation: the field is volatile and is checked again under componentLock,
        // so concurrent first calls share a single manager.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new FragmentComponentManager(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * injected is set first, so later calls, including one from the other onAttach overload, leave
     * the fields already injected as they are.
     */
    final public void inject() {
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpBillQueryComponent component = (SimpleAssessmentHelpBillQueryComponent) generatedComponent();
            PelriZoHelpBillQueryFragment fragment = (PelriZoHelpBillQueryFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPelriZoHelpBillQueryFragment(fragment);
        }
    }
}
