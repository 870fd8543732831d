package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear;

import taxyear.PayeSelectTaxYearFragmentComponent;
import app.paye.selecttaxyear.PayeSelectTaxYearViewModelFactory;

import a9.e_2;

import I4.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the fragment that wires its view model factory at attach time. The subclass must be the
 * fragment it casts to in inject, or attach fails with a ClassCastException.
 */
public abstract class Hilt_PayeSelectTaxYearFragment extends LocalisedFragment implements c_2 {
    public k_2 viewContext;
    public final Object componentLock = new Object();
    public volatile i_2 componentManagerHolder;
    public boolean injected = false;
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // With no host context and no default-context flag there is nothing to wrap, so null is
        // returned instead of building a wrapper around null.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);b_2.v(viewContext == null || i_2.b(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a k_2 so inflated views get the same wrapping as
        // getContext.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        // The wrapper is built once; later attaches reuse it, which is why onAttach(Activity)
        // checks it still matches.
        if (viewContext == null) {
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // i_2, and the lock keeps two threads from making two.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new i_2(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    final public void inject() {
        if (!injected) {
            // The flag is set before building the factory, so a second onAttach never replaces a
            // factory already in use.
            injected = true;
            PayeSelectTaxYearFragmentComponent component = (PayeSelectTaxYearFragmentComponent) generatedComponent();
            PayeSelectTaxYearFragment fragment = (PayeSelectTaxYearFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            AppComponent2 parentComponent;
            // The tax year provider and the shared provider come from the parent component, and
            // the tax year selection provider from this one.
            fragment.viewModelFactory = new PayeSelectTaxYearViewModelFactory((parentComponent = fragmentComponent.parentComponent).taxYearProvider, fragmentComponent.taxYearSelectionProvider, parentComponent.sharedProvider);
        }
    }
}
