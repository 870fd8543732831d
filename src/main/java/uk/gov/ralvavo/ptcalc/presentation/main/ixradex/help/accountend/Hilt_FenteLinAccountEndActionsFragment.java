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

import ui.help.accountend.HelpAccountEndViewModelFactory;
import htsaccountend.FenteLinAccountEndActionsComponent;

import support.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the account-end actions fragment that wires its Hilt component, context wrapper and
 * injected fields. Both onAttach overloads end in initContext and inject.
 */
public abstract class Hilt_FenteLinAccountEndActionsFragment extends LocalisedFragment implements GeneratedComponentManager {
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
        // The volatile field plus the second check under componentLock ensure only one
        // ComponentManager is ever created, even under concurrent first calls.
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

        // Fails fast if the fragment is reattached to a different activity than the one its
        // existing wrapper holds, since that wrapper and component would be stale.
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
        // Returns null while detached unless the base context is used, instead of handing back a
        // wrapper over a null context.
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
        // The flag keeps a second onAttach from overwriting fields already injected.
        if (!injected) {
            injected = true;
            FenteLinAccountEndActionsComponent component = (FenteLinAccountEndActionsComponent) generatedComponent();
            FenteLinAccountEndActionsFragment fragment = (FenteLinAccountEndActionsFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            // The factory takes providers rather than instances, so the view model's dependencies
            // are resolved when it is built.
            fragment.viewModelFactory = new HelpAccountEndViewModelFactory(
                    applicationComponent.ixraDexStateProvider,
                    applicationComponent.analyticsReporterProvider,
                    fragmentComponent.navigationProvider,
                    applicationComponent.bankDetailsProvider,
                    applicationComponent.localisationProvider
            );
            fragment.sharedDependency = ApplicationComponent.sharedFragmentDependency(applicationComponent);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflater cloned onto a fragment-aware context so views inflated here can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(
                new FragmentContextWrapper(layoutInflater, this)
        );
    }

    public final void initContext() {
        // Created only on the first call; usesBaseContext is computed from the same host context
        // at that moment.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesBaseContext = ContextUtils.usesBaseContext(super.getContext());
        }
    }
}
