package uk.gov.ralvavo.ptcalc.presentation.pdf;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import o7.i_2;
import o7.k_2;

import pdfviewer.InAppPdfViewFragmentComponent;
import app.pdf.InAppPdfViewModelFactory;

import q7.c_2;

import app.clipboard.ShareIntents;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base class for InAppPdfViewFragment that owns its component manager and injects its view model
 * factory and share helper.
 */
public abstract class Hilt_InAppPdfViewFragment extends LocalisedFragment implements c_2 {
    public volatile i_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked creation; only the first caller under the lock builds the i_2.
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
        // Both onAttach overloads call here, and the flag keeps the factory from being built a
        // second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InAppPdfViewFragmentComponent injector = (InAppPdfViewFragmentComponent) generatedComponent();
        InAppPdfViewFragment fragment = (InAppPdfViewFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = component.singletonComponent;
        // The factory is given providers, so repositories and storage are fetched when the factory
        // uses them, not at attach time.
        fragment.viewModelFactory = new InAppPdfViewModelFactory(component.pdfAnalyticsProvider, singletonComponent.pdfRepositoryProvider, singletonComponent.fileStorageProvider, component.pdfNavigatorProvider);
        fragment.shareIntents = new ShareIntents();
    }

    public final void ensureContextWrapper() {
        // isCompatibleContext is computed once, together with the wrapper, from the context at
        // that moment.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new k_2(super.getContext(), this);
            this.isCompatibleContext = k7.b_2.y(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while there is no host context and no compatible context was recorded.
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
        // Fails when one instance is attached to a second activity while still holding the first
        // wrapper.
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
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed in as the fallback to wrap.
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public k_2 fragmentContextWrapper;
    public boolean isCompatibleContext;
}
