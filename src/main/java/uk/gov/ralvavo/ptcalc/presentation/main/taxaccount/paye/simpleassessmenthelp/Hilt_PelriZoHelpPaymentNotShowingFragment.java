/*
 * Hilt base for the help fragment about payments not showing. It injects directly inside both
 * onAttach overloads instead of through a separate inject method. Each overload calls the
 * superclass attach, builds viewContext once, and then injects under the shared injected flag. The
 * component comes from generatedComponent, which creates the FragmentComponentManager on first
 * use. getContext returns the kept wrapper, onGetLayoutInflater wraps the host inflater, and the
 * view model factory is Hilt's, with the superclass factory behind it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import help.SimpleAssessmentHelpPaymentNotShowingComponent;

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

public abstract class Hilt_PelriZoHelpPaymentNotShowingFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Shared by both onAttach overloads. Whichever overload runs first injects, and the other then
     * skips, so the fragment is injected at most once.
     */
    public boolean injected = false;
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // Returns null before the first attach, when the host context is null and the flag is
        // still false. After the wrapper exists, the call below just returns it.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        // Runs first so that super.getContext() holds the new host before the check and the
        // wrapper read it.
        super.onAttach(activity);
        // If a wrapper survives from an earlier attach, its activity must be this one; otherwise
        // the check fails.
        Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the component is fetched, so a failure or reentry is not injected
        // twice.
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpPaymentNotShowingComponent component = (SimpleAssessmentHelpPaymentNotShowingComponent) generatedComponent();
            PelriZoHelpPaymentNotShowingFragment fragment = (PelriZoHelpPaymentNotShowingFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPelriZoHelpPaymentNotShowingFragment(fragment);
        }
    }

    @Override
    final public void onAttach(Context context) {
        // This overload has no retention check. Otherwise it repeats the wrapper and injection
        // steps of the Activity overload, under the same flag.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpPaymentNotShowingComponent component = (SimpleAssessmentHelpPaymentNotShowingComponent) generatedComponent();
            PelriZoHelpPaymentNotShowingFragment fragment = (PelriZoHelpPaymentNotShowingFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPelriZoHelpPaymentNotShowingFragment(fragment);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries the context wrapper into inflated views.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Builds the wrapper and reads the flag only while viewContext is null. Both come from the
     * host context of the first attach.
     */
    final public void initContextWrapper() {
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // Volatile read outside the lock, recheck inside, so one manager is created.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new FragmentComponentManager(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory, so it stays part of the
        // chain rather than being dropped.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
