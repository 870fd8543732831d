/*
 * Hilt base for the help fragment, extending the localised fragment with context wrapping and
 * one-time injection. Either onAttach overload runs the superclass attach, builds viewContext from
 * the new host context, and calls inject. inject pulls the component from componentManager's
 * lazily created manager. getContext hands back viewContext, while onGetLayoutInflater wraps the
 * host inflater in a fresh context. View models are created through Hilt's fragment factory, which
 * is given the superclass factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import help.SimpleAssessmentHelpComponent;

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

public abstract class Hilt_PelriZoHelpFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper viewContext;
    /**
     * Lock object that componentManager synchronizes on while creating the manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean injected = false;
    /**
     * Only ever true once viewContext is set, because both are assigned together.
     */
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // Null is returned only when both the host context and the kept-wrapper flag are absent.
        // Otherwise the call below is a no-op once the wrapper exists.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    /**
     * Order matters: super.onAttach sets the host context, the check compares it against an
     * earlier wrapper, and only then is the wrapper built and injection run.
     */
    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * The null check makes this idempotent, so getContext and both onAttach overloads can all call
     * it.
     */
    final public void initContextWrapper() {
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // After the first creation, this unlocked check skips the lock on every later call.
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
     * The flag is set before injection, so a repeat attach does not inject again.
     */
    final public void inject() {
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpComponent component = (SimpleAssessmentHelpComponent) generatedComponent();
            PelriZoHelpFragment fragment = (PelriZoHelpFragment) this;
            // The fragment component sets the view model factory, the browser service and the language
            // toggle's factory.
            component.injectPelriZoHelpFragment(fragment);
        }
    }
}
