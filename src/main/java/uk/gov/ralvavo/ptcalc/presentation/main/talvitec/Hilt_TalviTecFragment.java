package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

import I4.b_2;

import app.di.ApplicationComponent;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.TalviTecFragmentComponent;
import app.di.AppComponent2;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Injects the child benefit fragment's dependency once, when it attaches, and wraps its context
 * and inflater for the component.
 */
public abstract class Hilt_TalviTecFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public k_2 contextWrapper;
    public boolean hasBaseContext;
    public final Object injectionLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first base context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context super_getContext = super.getContext();
            this.contextWrapper = new k_2(super_getContext, this);
            this.hasBaseContext = k7.b_2.y(super.getContext());
        }
    }

    @Override // q7.c_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attachment, unless a base context was seen before.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking. The field is volatile, so only one component manager is ever
        // created across threads.
        if (this.componentManagerInstance == null) {
            synchronized (this.injectionLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new i_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        k_2 contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check. Attaching to the same one passes.
        if (contextWrapper != null && i_2.b(contextWrapper) != activity) {
            z = false;
        }
        b_2.v(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The injected flag stops the dependency from being set again when the fragment attaches
        // more than once.
        if (!this.injected) {
            this.injected = true;
            ((TalviTecFragment) this).talviTecUrlsRepository = AppComponent2.createBrowserService(((TalviTecFragmentComponent) ((ApplicationComponent) generatedComponent())).appComponent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((TalviTecFragment) this).talviTecUrlsRepository = AppComponent2.createBrowserService(((TalviTecFragmentComponent) ((ApplicationComponent) generatedComponent())).appComponent);
        }
    }
}
