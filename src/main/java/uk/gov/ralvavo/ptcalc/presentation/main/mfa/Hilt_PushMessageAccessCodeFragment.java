/*
 * Gives the access-code fragment its Hilt wiring. Attaching the fragment builds a context wrapper
 * and then injects the fragment once, and the fragment's context, layout inflater and view-model
 * factory all come back through that wrapper and a component manager made lazily. Injection hands
 * the fragment to the fragment component, then builds its view model factory from providers on
 * that component and on its singleton component. So onAttach must run before the fragment reads
 * that factory.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.mfa;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import accesscode.FragmentComponent;
import accesscode.PushMessageAccessCodeViewModelFactory;

public abstract class Hilt_PushMessageAccessCodeFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager() hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when Hilt's get-context flag check returns true. getContext() then keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Guards inject() so that a second onAttach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment may be attached again only to the activity its wrapper already wraps. A
        // different activity fails this check, since the wrapper and the injected fields belong to
        // the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made only once per fragment. Later attaches reuse this wrapper, which is why
            // onAttach(Activity) insists on the same activity.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before injecting, so even if injection throws, it is not retried on the next
            // attach.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PushMessageAccessCodeFragment fragment = (PushMessageAccessCodeFragment) this;
            // The same component object, cast again to reach the providers the factory needs.
            ApplicationComponent applicationComponent =
                    (ApplicationComponent) component;
            AppComponent2 singletonComponent = applicationComponent.singletonComponent;
            component.injectPushMessageAccessCodeFragment(fragment);
            // Assigned after the component's inject call, so this factory is the one the fragment
            // holds, whatever that call set.
            fragment.viewModelFactory = new PushMessageAccessCodeViewModelFactory(
                    applicationComponent.pushMessageAccessCodeRepositoryProvider,
                    singletonComponent.lazyProviderM1, singletonComponent.lazyProviderP,
                    singletonComponent.sessionProvider, singletonComponent.serializerProvider);
        }
    }
}
