package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import bridadex.BridaDexInterruptFragmentComponent;
import app.bridadex.BridaDexViewModelFactory;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the end of account interrupt fragment. It creates its component lazily and injects the
 * view model factory once per instance.
 */
public abstract class Hilt_BridaDexInterruptFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManagerInstance;
    public k_2 contextWrapper;
    public boolean fallbackEnabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking. The volatile read skips the lock after first creation, and the
        // lock stops two managers being built.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new i_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // The activity seen on a repeat attach must match the one the wrapper was built for.
        b_2.v(wrapper == null || i_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper and fallback flag are fixed on the first call and kept afterwards.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new k_2(context, this);
            this.fallbackEnabled = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without a host context, the wrapper is only returned when the fallback is enabled.
    @Override
    public final Context getContext() {
        // With no host and no fallback this returns null, as a detached Fragment normally does.
        if (super.getContext() == null && !this.fallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            BridaDexInterruptFragmentComponent component = (BridaDexInterruptFragmentComponent) generatedComponent();
            BridaDexInterruptFragment fragment = (BridaDexInterruptFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) component;
            fragment.viewModelFactory = new BridaDexViewModelFactory(applicationComponent.singletonComponent.bridaDexDataProvider, applicationComponent.bridaDexTrackerProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives inflated views the wrapped context.
        return result.cloneInContext(new k_2(result, this));
    }
}
