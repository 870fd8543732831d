/*
 * Hilt base for the help fragment about payments from income, built on a localised fragment. Each
 * onAttach overload runs the superclass attach, then initContextWrapper, then an inline one-time
 * injection guarded by injected. The component is fetched via generatedComponent from the manager
 * that componentManager lazily creates under componentLock. getContext returns the wrapper kept
 * from the first attach, or null before any attach. onGetLayoutInflater clones the host inflater
 * around a new wrapper. Hilt's fragment factory, wrapping the superclass factory, supplies view
 * models.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import help.SimpleAssessmentHelpPaymentsFromIncomeComponent;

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

public abstract class Hilt_PelriZoHelpPaymentsFromIncomeFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean injected = false;
    /**
     * Assigned only alongside viewContext. When true, getContext keeps returning the wrapper even
     * after the host context becomes null.
     */
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // Example: with no attach yet, super.getContext() is null and the flag is false, so this
        // returns null. Once attached, the host context is non-null and the kept viewContext is
        // returned.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        // The superclass attach goes first so that the host context exists when the wrapper is
        // built from it.
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity. On the
        // first attach viewContext is null, so the check passes.
        Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Because the flag is shared with the Context overload, only the first attach of either
        // kind injects.
        if (!injected) {
            injected = true;
            SimpleAssessmentHelpPaymentsFromIncomeComponent component = (SimpleAssessmentHelpPaymentsFromIncomeComponent) generatedComponent();
            PelriZoHelpPaymentsFromIncomeFragment fragment = (PelriZoHelpPaymentsFromIncomeFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPelriZoHelpPaymentsFromIncomeFragment(fragment);
        }
    }

    @Override
    final public void onAttach(Context context) {
        // No retention check here. A repeat attach finds the wrapper built and the flag set, and
        // so does nothing more.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Casting fails unless this is a PelriZoHelpPaymentsFromIncomeFragment.
            SimpleAssessmentHelpPaymentsFromIncomeComponent component = (SimpleAssessmentHelpPaymentsFromIncomeComponent) generatedComponent();
            PelriZoHelpPaymentsFromIncomeFragment fragment = (PelriZoHelpPaymentsFromIncomeFragment) this;
            // The fragment component sets the view model factory and the language toggle's factory.
            component.injectPelriZoHelpPaymentsFromIncomeFragment(fragment);
        }
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get the wrapped context.
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    final public void initContextWrapper() {
        // Only the first call creates the wrapper. Later calls, from getContext or a second
        // attach, return without touching either field.
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field guarantees a single manager.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new FragmentComponentManager(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the delegate of Hilt's fragment factory instead of
        // replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
