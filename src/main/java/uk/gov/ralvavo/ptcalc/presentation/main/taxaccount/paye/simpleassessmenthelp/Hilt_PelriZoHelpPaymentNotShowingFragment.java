package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import app.di.ApplicationComponent;

import a9.e_2;

import help.SimpleAssessmentHelpPaymentNotShowingComponent;
import help.SimpleAssessmentHelpPaymentNotShowingViewModelFactory;

import I4.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the payment-not-showing help fragment. Injection is inlined in both onAttach overloads
 * and must be kept identical in both.
 */
public abstract class Hilt_PelriZoHelpPaymentNotShowingFragment extends LocalisedFragment implements c_2 {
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
        // Null when there is no host context and no default context was recorded.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper's base differs from the new activity, since the wrapper
        // is never rebuilt.
        b_2.v(viewContext == null || i_2.b(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both overloads share the injected flag, so whichever runs first builds the factory and
        // the other skips.
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpPaymentNotShowingComponent component = (SimpleAssessmentHelpPaymentNotShowingComponent) generatedComponent();
            PelriZoHelpPaymentNotShowingFragment fragment = (PelriZoHelpPaymentNotShowingFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            fragment.viewModelFactory = new SimpleAssessmentHelpPaymentNotShowingViewModelFactory(fragmentComponent.pelriZoHelpProvider);
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is fetched, so the order here matches the
        // Activity overload.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Same cast chain as the Activity overload; a non-matching subclass fails here.
            SimpleAssessmentHelpPaymentNotShowingComponent component = (SimpleAssessmentHelpPaymentNotShowingComponent) generatedComponent();
            PelriZoHelpPaymentNotShowingFragment fragment = (PelriZoHelpPaymentNotShowingFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            fragment.viewModelFactory = new SimpleAssessmentHelpPaymentNotShowingViewModelFactory(fragmentComponent.pelriZoHelpProvider);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries the k_2 wrapper into inflated views.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            // Built once; later calls keep the first host context.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Volatile read outside the lock, recheck inside, so one i_2 is created.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new i_2(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass.
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }
}
