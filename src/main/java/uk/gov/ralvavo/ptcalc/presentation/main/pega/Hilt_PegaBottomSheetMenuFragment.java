package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import dagger.hilt.internal.Preconditions;

import pegascreen.PegaBottomSheetMenuFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for the fragment: lazy component, one wrapped context, and injection only on first attach.
 */
public abstract class Hilt_PegaBottomSheetMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentHolder;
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
    public final FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            // Guarded creation so concurrent callers share a single manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder; 
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = viewContext;
        // Fails when the same fragment is attached to a second activity after its wrapper was
        // built.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater realInflater = this.getLayoutInflater(savedInstanceState);
        return realInflater.cloneInContext(FragmentComponentManager.createContextWrapper(realInflater, this));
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once; later base contexts never replace the wrapper or the flag.
     */
    public final void ensureContext() {
        if (this.viewContext == null) {
            this.viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.localeFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Flag set up front so repeated attach calls skip injection.
        if (!injected) {
            injected = true;
            // The fragment component sets the screen's fields.
            ((PegaBottomSheetMenuFragment_GeneratedInjector) generatedComponent()).injectPegaBottomSheetMenuFragment((PegaBottomSheetMenuFragment) this);
        }
    }
}
