package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import app.savings.AccountViewModelFactory;
import savings.HelpToSaveAccountFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.ActivityComponentImpl;
import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import common.Preconditions;

import components.GeneratedComponentManager;

import contextflags.ContextFlags;

import support.DefaultDependency;

import utils.AppUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for IxraDexAccountFragment that wraps its context, builds its component lazily and fills
 * its injected fields once, on the first attach.
 */
public abstract class Hilt_IxraDexAccountFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public boolean contextWrappedCalled;
    public FragmentContextWrapper injectedContext;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_IxraDexAccountFragment() {}

    public final void initContext() {
        if (this.injectedContext == null) {
            // Built once; later calls keep the first wrapper, so a second attach to another
            // context reuses it unless the check in onAttach(Activity) rejects it.
            this.injectedContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrappedCalled = ContextFlags.isWrapped(super.getContext());
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapped base context, null is returned, as the platform does for
        // a detached fragment; otherwise callers always get the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextWrappedCalled) {
            return null;
        } else {
            initContext();
            return this.injectedContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed through so view models without a custom path
        // still resolve.
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before any work, so a second onAttach never rebuilds the factory or
        // replaces dependencies, even if this pass throws part way.
        if (!this.injected) {
            this.injected = true;
            HelpToSaveAccountFragment_GeneratedInjector injector = (HelpToSaveAccountFragment_GeneratedInjector) generatedComponent();
            IxraDexAccountFragment fragment = (IxraDexAccountFragment) this;
            // The generated injector is the fragment component, whose providers are read directly
            ApplicationComponent fragmentComponent = (ApplicationComponent) injector;
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            // Argument order must match the factory's constructor exactly; providers come from
            // singleton, activity and fragment scopes, so moving one to another scope changes its
            // lifetime.
            fragment.viewModelFactory = new AccountViewModelFactory(
                    singletonComponent.firstArgumentProvider,
                    singletonComponent.secondArgumentProvider,
                    singletonComponent.thirdArgumentProvider,
                    singletonComponent.fourthArgumentProvider,
                    singletonComponent.fifthArgumentProvider,
                    fragmentComponent.sixthArgumentProvider,
                    fragmentComponent.seventhArgumentProvider,
                    fragmentComponent.eighthArgumentProvider,
                    singletonComponent.ninthArgumentProvider,
                    singletonComponent.tenthArgumentProvider,
                    fragmentComponent.eleventhArgumentProvider,
                    fragmentComponent.twelfthArgumentProvider,
                    singletonComponent.thirteenthArgumentProvider,
                    singletonComponent.fourteenthArgumentProvider,
                    singletonComponent.fifteenthArgumentProvider,
                    fragmentComponent.sixteenthArgumentProvider,
                    singletonComponent.seventeenthArgumentProvider,
                    activityComponent.eighteenthArgumentProvider,
                    singletonComponent.nineteenthArgumentProvider,
                    singletonComponent.twentiethArgumentProvider,
                    singletonComponent.twentyFirstArgumentProvider,
                    fragmentComponent.twentySecondArgumentProvider,
                    singletonComponent.twentyThirdArgumentProvider,
                    singletonComponent.twentyFourthArgumentProvider,
                    fragmentComponent.twentyFifthArgumentProvider,
                    singletonComponent.twentySixthArgumentProvider,
                    singletonComponent.twentySeventhArgumentProvider,
                    fragmentComponent.twentyEighthArgumentProvider,
                    activityComponent.twentyNinthArgumentProvider);
            fragment.singletonDependency = AppComponent2.createSingletonDependency(singletonComponent);
            // A fresh instance per injection, unlike the two shared ones built from the singleton
            // component.
            fragment.localDependency = new DefaultDependency();
            fragment.sharedDependency = AppComponent2.createSharedDependency(singletonComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z10 = true;
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.injectedContext;
        // A wrapper bound to a different activity means the fragment instance outlived its host;
        // the check then throws rather than keep dependencies from the old one.
        if (fragmentContextWrapper != null && ComponentManager.unwrap(fragmentContextWrapper) != activity) {
            z10 = false;
        }
        Preconditions.checkArgument(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a fragment-aware context so view-level injection resolves against
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
