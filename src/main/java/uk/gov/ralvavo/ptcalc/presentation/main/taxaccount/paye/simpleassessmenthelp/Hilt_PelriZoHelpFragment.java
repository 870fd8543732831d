package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import a9.e_2;

import help.SimpleAssessmentHelpComponent;
import help.SimpleAssessmentHelpViewModelFactory;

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
 * Base for the simple assessment help fragment, which gets both a view model factory and a help
 * dependency.
 */
public abstract class Hilt_PelriZoHelpFragment extends LocalisedFragment implements c_2 {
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
        // Null only when detached and no default context was recorded.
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
            // Created on first use only.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Double-checked init so only one component manager ever exists per fragment.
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
            // Set first so the factory and help dependency are each assigned once.
            injected = true;
            SimpleAssessmentHelpComponent component = (SimpleAssessmentHelpComponent) generatedComponent();
            PelriZoHelpFragment fragment = (PelriZoHelpFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            AppComponent2 parentComponent;
            // One help provider from this component; help page, help section, shared and simple
            // assessment providers from the parent.
            fragment.viewModelFactory = new SimpleAssessmentHelpViewModelFactory(fragmentComponent.pelriZoHelpProvider, (parentComponent = fragmentComponent.parentComponent).helpPageProvider, parentComponent.helpSectionProvider, parentComponent.sharedProvider, parentComponent.pelriZoProvider);
            // Reuses the parent assigned on the previous line, so the two statements must stay in
            // this order.
            fragment.helpDependency = AppComponent2.createHelpDependency(parentComponent);
        }
    }
}
