package uk.gov.ralvavo.ptcalc.presentation.login.pin.create;

import createpin.CreatePinComponent;
import pin.CreatePinViewModelFactory;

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
 * Base for the fragment: the component is built lazily, the context wrapped once, and the fields
 * injected once on first attach.
 */
public abstract class Hilt_CreatePinFragment extends LocalisedFragment implements GeneratedComponentManager {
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
            // Second null check inside the lock stops two threads each creating a manager.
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
        // Throws if the fragment is reattached to another activity while keeping the wrapper built
        // for the first.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater realInflater = this.getLayoutInflater(savedInstanceState);
        // Views inflated here see the fragment-scoped wrapper as their context.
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
     * The wrapper and flag are set together, once, from the first base context seen.
     */
    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = new FragmentContextWrapper(super.getContext(), this);
            this.localeFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Marked before the casts, so a failed injection is never retried.
        if (!injected) {
            injected = true;
            final CreatePinComponent c = (CreatePinComponent) this.generatedComponent();
            final CreatePinFragment fragment = (CreatePinFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) c;
            fragment.fragmentHelper = applicationComponent.activityComponent.fragmentHelper();
            final AppComponent2 appComponent = applicationComponent.appComponent;
            // Four providers are passed in this order; the factory's parameter order must match.
            fragment.viewModelFactory = new CreatePinViewModelFactory(applicationComponent.createPinProvider, appComponent.pinRepositoryProvider, appComponent.pinValidatorProvider, appComponent.pinRulesProvider);
        }
    }
}
