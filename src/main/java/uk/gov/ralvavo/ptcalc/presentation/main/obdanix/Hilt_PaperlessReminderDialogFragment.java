/*
 * Supplies the Hilt plumbing for PaperlessReminderDialogFragment. It builds a component manager on
 * first use, sets up a context wrapper on first attach, and injects once by building the
 * fragment's view model factory. View model and layout inflater factories are routed through Hilt
 * and that wrapper.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import paperless.PaperlessReminderComponent;
import app.obdanix.PaperlessReminderViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PaperlessReminderDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronised null check in componentManager sees a manager fully published
     * by another thread; componentManagerLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix inside initContext. Once true, getContext returns the wrapper
     * even when the base context is null.
     */
    public boolean contextChecked;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper, or checkState
        // fails with the message given. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so both overrides can run for one attach. initContext and inject each act only
        // once, so the second round does nothing.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // Built once from the base context; the wrapper and contextChecked stay fixed for
            // later attaches.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a PaperlessReminderComponent and an
            // ApplicationComponent, or these casts throw ClassCastException.
            PaperlessReminderComponent component = (PaperlessReminderComponent) generatedComponent();
            PaperlessReminderDialogFragment fragment = (PaperlessReminderDialogFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            // The factory is built directly from the singleton component's API service provider
            // and the reminder dependency provider, then stored on the subclass field.
            fragment.viewModelFactory = new PaperlessReminderViewModelFactory(fragmentComponent.singletonComponent.apiServiceProvider, fragmentComponent.reminderDependencyProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt-aware context wrapper, so views inflated by this dialog resolve
        // against this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
