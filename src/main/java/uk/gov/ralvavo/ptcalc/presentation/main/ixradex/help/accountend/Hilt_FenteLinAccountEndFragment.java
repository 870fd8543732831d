package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.FragmentComponent;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltcontext.ContextUtils;

import hiltcore.GeneratedComponentManager;

import ui.help.accountend.HelpAccountEndSummaryViewModelFactory;
import htsaccountend.FenteLinAccountEndComponent;

import support.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the account-end summary fragment, handling Hilt component creation, context wrapping
 * and one-time field injection.
 */
public abstract class Hilt_FenteLinAccountEndFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean usesBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Lazy, thread-safe creation: the unlocked check is cheap once set, and the locked check
        // prevents a duplicate manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper from an earlier attach must belong to this same activity, otherwise the
        // fragment was retained across activities.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless base-context use was recorded at init.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void inject() {
        // Injection runs at most once per instance even though both attach overloads call it.
        if (!injected) {
            injected = true;
            FenteLinAccountEndComponent component = (FenteLinAccountEndComponent) generatedComponent();
            FenteLinAccountEndFragment fragment = (FenteLinAccountEndFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            fragment.sharedDependency = ApplicationComponent.sharedFragmentDependency(applicationComponent);
            // The summary factory needs only analytics and navigation, fewer providers than the
            // actions screen.
            fragment.viewModelFactory = new HelpAccountEndSummaryViewModelFactory(
                    applicationComponent.analyticsReporterProvider,
                    fragmentComponent.navigationProvider
            );
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Wrapping the inflater context ties inflated views to this fragment for injection.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // First attach fixes the wrapper; later calls keep it.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesBaseContext = ContextUtils.usesBaseContext(super.getContext());
        }
    }
}
