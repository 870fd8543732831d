/*
 * Injection base for the PAYE tax year selection fragment, built on a localised fragment. On
 * attach it runs the superclass attach, wraps the host context once in viewContext, and injects
 * once through the component reached via componentManager and generatedComponent. getContext
 * returns that wrapper, and onGetLayoutInflater clones the host inflater around a fresh wrapper.
 * The default view model factory is Hilt's fragment factory, with the superclass factory behind
 * it. Guards on viewContext, componentManagerHolder and injected keep each setup step to a single
 * run per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear;

import taxyear.PayeSelectTaxYearFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

public abstract class Hilt_PayeSelectTaxYearFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * The context handed out by getContext. It is set on the first attach and never replaced.
     */
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    /**
     * Read outside the lock in componentManager; volatile makes that read see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Guards injection so that repeated attaches do not inject again.
     */
    public boolean injected = false;
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    /**
     * Example: before attach, super.getContext() is null and hasDefaultContext is false, so this
     * returns null. After attach, it returns viewContext. After detach, it still returns the kept
     * wrapper if the flag read at creation was true, and null if it was false.
     */
    @Override
    final public Context getContext() {
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    /**
     * The check passes when no wrapper exists yet, or when the wrapper's activity is this same
     * activity. Otherwise it fails, so a fragment cannot be reattached to a second activity.
     */
    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a context wrapper so inflated views get the same wrapping as
        // getContext.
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
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps two threads from making two.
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
     * injected is set before the component is fetched, so a second call, whether nested or after a
     * failure, does nothing.
     */
    final public void inject() {
        if (!injected) {
            injected = true;
            PayeSelectTaxYearFragmentComponent component = (PayeSelectTaxYearFragmentComponent) generatedComponent();
            PayeSelectTaxYearFragment fragment = (PayeSelectTaxYearFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPayeSelectTaxYearFragment(fragment);
        }
    }
}
