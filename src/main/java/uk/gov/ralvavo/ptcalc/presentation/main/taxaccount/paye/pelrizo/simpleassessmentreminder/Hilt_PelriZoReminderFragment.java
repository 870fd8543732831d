/*
 * Makes a localised fragment injectable: it supplies a wrapped context, a lazily built component
 * manager and a one-time injection step. Each onAttach overload calls the superclass attach, then
 * initContextWrapper, then inject. That order lets the wrapper read the host context the
 * superclass has just set. inject reaches the component through generatedComponent, which asks
 * componentManager and so creates the manager on first use. Once made, the wrapper, the manager
 * and the injected state stay for the fragment's lifetime.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import reminder.SimpleAssessmentReminderFragmentComponent;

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
 * Base for the reminder fragment. inject casts this to PelriZoReminderFragment, so any
 * other subclass fails on attach.
 */
public abstract class Hilt_PelriZoReminderFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper viewContext;
    /**
     * The lock used only by componentManager to create componentManagerHolder.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Turns true on the first injection and is never reset, so the fragment is injected at most
     * once even if it attaches again.
     */
    public boolean injected = false;
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // Returns null only when there is no host context and no earlier wrapper has set the flag.
        // In every other case the cached viewContext is returned, building it first if needed.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    /**
     * Unlike the Activity overload, this one does no retention check. It only makes sure the
     * wrapper exists and injection has run, and both steps ignore repeat calls.
     */
    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation goes through a FragmentContextWrapper clone so views see the wrapped context.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Only the first call builds the wrapper. Both fields come from super.getContext(), which is
     * why each onAttach calls super before reaching here.
     */
    final public void initContextWrapper() {
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // The unlocked check means that once the manager exists, later calls return it without
        // synchronizing.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new FragmentComponentManager(this);
            }
        }
        return componentManagerHolder;
    }

    /**
     * Hands the superclass factory to Hilt's fragment factory as its delegate, rather than
     * replacing it.
     */
    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    final public void inject() {
        if (!injected) {
            injected = true;
            SimpleAssessmentReminderFragmentComponent component = (SimpleAssessmentReminderFragmentComponent) generatedComponent();
            PelriZoReminderFragment fragment = (PelriZoReminderFragment) this;
            // The fragment component sets the view model factory (the reminder's analytics and calendar writer, the
            // simple assessment and the clock) and the language toggle's factory.
            component.injectPelriZoReminderFragment(fragment);
        }
    }
}
