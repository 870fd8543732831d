package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit;

import I4.b_2;

import a9.e_2;

import accesscodes.AccessCodeEditFragmentComponent;
import app.accesscode2.AccessCodeEditViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for AccessCodeEditFragment that supplies the navigator and view model factory on
 * first attach.
 */
public abstract class Hilt_AccessCodeEditFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final i_2 componentManager() {
        // Lazy creation guarded by double-checked locking, so concurrent callers share one i_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Guards against building a second factory when onAttach runs through both overloads.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AccessCodeEditFragmentComponent injector = (AccessCodeEditFragmentComponent) generatedComponent();
        AccessCodeEditFragment fragment = (AccessCodeEditFragment) this;
        ApplicationComponent component = (ApplicationComponent) injector;
        // The navigator comes from the activity component, so it belongs to the activity hosting
        // this fragment.
        fragment.navigator = component.activityComponent.navigator();
        fragment.viewModelFactory = new AccessCodeEditViewModelFactory(component.accessCodeEditAnalyticsProvider, component.accessCodesAnalyticsProvider, component.singletonComponent.accessCodeRepositoryProvider);
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new k_2(super.getContext(), this);
            // Set only on the first call; later calls reuse both the wrapper and this flag.
            this.isCompatibleContext = k7.b_2.y(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, null is returned unless a compatible context was recorded earlier.
        if (super.getContext() == null && !this.isCompatibleContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.fragmentContextWrapper;
        // This check is only in the Activity overload; it rejects reattaching a retained instance
        // to a new activity.
        b_2.v(fragmentContextWrapper == null || i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the wrapper built from the fragment, not the
        // activity context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public k_2 fragmentContextWrapper;
    public boolean isCompatibleContext;
}
