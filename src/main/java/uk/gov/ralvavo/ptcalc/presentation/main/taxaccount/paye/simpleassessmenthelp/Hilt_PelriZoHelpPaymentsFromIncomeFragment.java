package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import app.di.ApplicationComponent;

import a9.e_2;

import help.SimpleAssessmentHelpPaymentsFromIncomeComponent;
import help.SimpleAssessmentHelpPaymentsFromIncomeViewModelFactory;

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
 * Base for the payments-from-income help fragment. Injection is duplicated in both onAttach
 * overloads, so changes must be made in both.
 */
public abstract class Hilt_PelriZoHelpPaymentsFromIncomeFragment extends LocalisedFragment implements c_2 {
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
        // Null only when both the host context and the default-context flag are absent.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a second, different activity because the wrapper is cached.
        b_2.v(viewContext == null || i_2.b(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared by both overloads, so the factory is set exactly once.
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpPaymentsFromIncomeComponent component = (SimpleAssessmentHelpPaymentsFromIncomeComponent) generatedComponent();
            PelriZoHelpPaymentsFromIncomeFragment fragment = (PelriZoHelpPaymentsFromIncomeFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            fragment.viewModelFactory = new SimpleAssessmentHelpPaymentsFromIncomeViewModelFactory(fragmentComponent.pelriZoHelpProvider);
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is initialized before injection, as in the Activity overload.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Casting fails unless this is a PelriZoHelpPaymentsFromIncomeFragment.
            SimpleAssessmentHelpPaymentsFromIncomeComponent component = (SimpleAssessmentHelpPaymentsFromIncomeComponent) generatedComponent();
            PelriZoHelpPaymentsFromIncomeFragment fragment = (PelriZoHelpPaymentsFromIncomeFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            // The factory takes only the help provider from this component.
            fragment.viewModelFactory = new SimpleAssessmentHelpPaymentsFromIncomeViewModelFactory(fragmentComponent.pelriZoHelpProvider);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get the k_2 wrapped context.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            // One-time creation; hasDefaultContext is recorded at the same time.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Double-checked locking on a volatile field guarantees a single i_2.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new i_2(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory.
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }
}
