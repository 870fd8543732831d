/*
 * Attaches a fragment to a dependency-injection component and fills its fields before use. The
 * first onAttach call builds a context wrapper around the host context and then runs inject.
 * inject gets the component from a lazily built, cached FragmentComponentManager, assigns the
 * browser service and view model factory itself, and then hands the fragment to the component.
 * getContext and onGetLayoutInflater both expose the wrapped context, so views the fragment
 * inflates reach the same component. The only allowed subclass is PelriZoHelpUnableToPayFragment,
 * because inject casts this to it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import app.startup.di.StartupViewModelFactory;
import app.startup.di.UnableToPayComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_PelriZoHelpUnableToPayFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

    public FragmentContextWrapper contextWrapper;
    public boolean usesLocalisedContext;
    /**
     * Guards the first creation of componentManagerCache; the cache is volatile, so a thread that
     * skips the lock still sees a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Lets injection happen only once even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManagerCache;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the check inside
        // the lock stops two racing threads from each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext() is set before
        // ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity while a wrapper from an earlier one exists throws
        // IllegalArgumentException, since the wrapper and injected fields were built for the first
        // one.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and null is returned unless
        // usesLocalisedContext was true when the wrapper was built; in that case the earlier
        // wrapper keeps being returned.
        if (super.getContext() == null && !usesLocalisedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views it inflates can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken once from the host context when the wrapper is made; getContext still reads it
            // after detach.
            usesLocalisedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, and ViewModelProvider uses the result
        // when no factory is passed.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (injected) return;
        // The flag is set before any work, so a repeat call returns at once.
        injected = true;
        PelriZoHelpUnableToPayFragment pelriZoHelpUnableToPayFragment = (PelriZoHelpUnableToPayFragment) this;
        // The generated component must implement UnableToPayComponent and also
        // ApplicationComponent, as the next lines cast it; otherwise a ClassCastException is
        // thrown.
        UnableToPayComponent unableToPayComponent = (UnableToPayComponent) generatedComponent();
        pelriZoHelpUnableToPayFragment.browserService = AppComponent2.createBrowserService(((ApplicationComponent) unableToPayComponent).singletonComponent);
        // A new StartupViewModelFactory is built for each fragment from the analytics provider and
        // two singleton providers.
        pelriZoHelpUnableToPayFragment.viewModelFactory = new StartupViewModelFactory(((ApplicationComponent) unableToPayComponent).analyticsProvider, ((ApplicationComponent) unableToPayComponent).singletonComponent.lazyProviderJ, ((ApplicationComponent) unableToPayComponent).singletonComponent.serializerProvider);
        // The fragment component sets the language toggle's factory (the startup URLs are 103, localisation 32).
        unableToPayComponent.injectPelriZoHelpUnableToPayFragment(pelriZoHelpUnableToPayFragment);
    }
}
