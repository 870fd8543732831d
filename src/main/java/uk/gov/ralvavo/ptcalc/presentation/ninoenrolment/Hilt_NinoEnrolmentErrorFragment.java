package uk.gov.ralvavo.ptcalc.presentation.ninoenrolment;

import I4.b_2;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import enrolment.ErrorFragmentComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

/**
 * Base class that owns the component manager and the wrapped context for
 * NinoEnrolmentErrorFragment, whose fields it fills on first attach.
 */
public abstract class Hilt_NinoEnrolmentErrorFragment extends BaseFragment implements c_2 {
    public volatile i_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final i_2 componentManager() {
        // Double-checked locking, with the field volatile, so only one i_2 is ever made even if
        // two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once and reused, so every later getContext call returns the same
        // object.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new k_2(super.getContext(), this);
            this.isCompatibleContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless an earlier attach
        // marked the context compatible.
        if (super.getContext() == null && !this.isCompatibleContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.fragmentContextWrapper;
        // The same fragment instance attached again to a different activity fails here, since the
        // cached wrapper still points at the old one.
        b_2.v(fragmentContextWrapper == null || i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes a second onAttach call skip the field setup, so screenTracker is
        // assigned only once.
        if (!this.injected) {
            this.injected = true;
            ErrorFragmentComponent component = (ErrorFragmentComponent) generatedComponent();
            ((NinoEnrolmentErrorFragment) this).screenTracker = ((ApplicationComponent) component).screenTracker();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ErrorFragmentComponent component = (ErrorFragmentComponent) generatedComponent();
            ((NinoEnrolmentErrorFragment) this).screenTracker = ((ApplicationComponent) component).screenTracker();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment rather than the bare activity
        // context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public k_2 fragmentContextWrapper;
    public boolean isCompatibleContext;
}
