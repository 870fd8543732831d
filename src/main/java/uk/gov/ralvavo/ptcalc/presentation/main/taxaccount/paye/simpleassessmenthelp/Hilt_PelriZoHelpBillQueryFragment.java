package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import a9.e_2;

import help.SimpleAssessmentHelpBillQueryComponent;
import help.SimpleAssessmentHelpBillQueryViewModelFactory;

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
 * Base for the bill query help fragment. inject casts this to
 * PelriZoHelpBillQueryFragment, so only that subclass can extend it.
 */
public abstract class Hilt_PelriZoHelpBillQueryFragment extends LocalisedFragment implements c_2 {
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
        // Null is returned only when detached and no default context was recorded.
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
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            // Lazy and one-time; hasDefaultContext is fixed at the same call.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Double-checked init; volatile makes the unlocked read see a complete object.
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
            // The flag makes repeated onAttach calls no-ops for injection.
            injected = true;
            SimpleAssessmentHelpBillQueryComponent component = (SimpleAssessmentHelpBillQueryComponent) generatedComponent();
            PelriZoHelpBillQueryFragment fragment = (PelriZoHelpBillQueryFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            AppComponent2 parentComponent;
            // The help provider comes from this component; the shared and simple assessment
            // providers come from the parent.
            fragment.viewModelFactory = new SimpleAssessmentHelpBillQueryViewModelFactory(fragmentComponent.pelriZoHelpProvider, (parentComponent = fragmentComponent.parentComponent).sharedProvider, parentComponent.pelriZoProvider);
        }
    }
}
