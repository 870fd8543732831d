package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm;

import confirmpin.CreatePinConfirmComponent;
import confirmpin.CreatePinConfirmViewModelFactory;

import checks.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import components.ComponentManager;
import components.FragmentContextWrapper;

import compat.ContextUtils;

import generated.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the fragment: lazy component, one context wrapper, and field injection done once on
 * first attach.
 */
public abstract class Hilt_CreatePinConfirmFragment extends LocalisedFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper viewContext;
    public boolean localeFlag;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentHolder == null) {
            // The lock with the volatile field gives all threads one manager instance.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder;
    };

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // Reattaching to a different activity after the wrapper exists is rejected rather than
        // silently reusing it.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater realInflater = this.getLayoutInflater(savedInstanceState);
        // Views created through this inflater see the fragment's wrapper.
        return realInflater.cloneInContext(new FragmentContextWrapper(realInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if (super.getContext() == null && !this.localeFlag) return null;
        this.ensureContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper; the flag is read from the same base context at that
     * moment.
     */
    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            this.localeFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Setting the flag first makes injection run at most once, even across both onAttach
        // overloads.
        if (!injected) {
            injected = true;
            final CreatePinConfirmComponent c = (CreatePinConfirmComponent) this.generatedComponent();
            final CreatePinConfirmFragment fragment = (CreatePinConfirmFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) c;
            fragment.fragmentHelper = applicationComponent.activityComponent.fragmentHelper();
            final AppComponent2 appComponent = applicationComponent.appComponent;
            // Five providers, mixing this screen's own provider with shared ones; their order
            // follows the factory constructor.
            fragment.viewModelFactory = new CreatePinConfirmViewModelFactory(applicationComponent.createPinConfirmProvider, appComponent.pinRepositoryProvider, appComponent.pinValidatorProvider, appComponent.preferencesProvider, appComponent.userSessionProvider);
        }
    }
}
