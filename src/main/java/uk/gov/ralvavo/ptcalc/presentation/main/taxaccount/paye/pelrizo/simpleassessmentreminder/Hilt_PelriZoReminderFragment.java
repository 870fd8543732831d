package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import a9.e_2;

import reminder.SimpleAssessmentReminderFragmentComponent;
import reminder.SimpleAssessmentReminderViewModelFactory;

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
 * Base for the reminder fragment. inject casts this to PelriZoReminderFragment, so any
 * other subclass fails on attach.
 */
public abstract class Hilt_PelriZoReminderFragment extends LocalisedFragment implements c_2 {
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
        // A null super context with no default-context flag means detached, so callers get null,
        // not a wrapper.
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
        // Inflation goes through a k_2 clone so views see the wrapped context.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            // Created once per fragment instance, never rebuilt on reattach.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // The lock is taken only on the first calls while the holder is still null.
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
            // Set first so injection runs at most once per instance.
            injected = true;
            SimpleAssessmentReminderFragmentComponent component = (SimpleAssessmentReminderFragmentComponent) generatedComponent();
            PelriZoReminderFragment fragment = (PelriZoReminderFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            AppComponent2 parentComponent;
            // The reminder and reminder settings providers come from this component; the shared
            // and simple assessment providers come from the parent.
            fragment.viewModelFactory = new SimpleAssessmentReminderViewModelFactory(fragmentComponent.reminderProvider, fragmentComponent.reminderSettingsProvider, (parentComponent = fragmentComponent.parentComponent).sharedProvider, parentComponent.pelriZoProvider);
        }
    }
}
