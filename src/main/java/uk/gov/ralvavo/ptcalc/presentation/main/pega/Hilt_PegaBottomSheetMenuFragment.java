/*
 * Gives a bottom sheet dialog fragment the same Hilt setup as the other generated bases: the host
 * context is wrapped once, and the component manager is built lazily under a lock. Each onAttach
 * overload wraps the context and, only while generatedComponentSet is false, sets the flag and
 * requests the generated component, which creates it through componentManager(). getContext, the
 * view model factory and the layout inflater all go through Hilt's wrappers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import dagger.hilt.internal.Preconditions;

import pegascreen.PegaBottomSheetMenuFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PegaBottomSheetMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext from the fragment's base context. This is the value
     * getContext returns.
     */
    public FragmentContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled. Only in that case does getContext return the
     * wrapper after the base context has become null.
     */
    public boolean componentManagerSet;
    /**
     * Read without the lock first, which is why it is volatile. It is written only inside the
     * synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean generatedComponentSet = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Wrapping happens once. A second attach keeps the first wrapper, and
            // onAttach(Activity) rejects a different activity.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This runs the base attach before wrapping, because super.getContext() is needed as the
        // wrapper's base.
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the component is requested, so a nested attach call cannot enter
        // this block again.
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            // The casts fail at runtime if the component or this fragment is not of these types.
            PegaBottomSheetMenuFragment_GeneratedInjector injector = (PegaBottomSheetMenuFragment_GeneratedInjector) generatedComponent();
            PegaBottomSheetMenuFragment currentFragment = (PegaBottomSheetMenuFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without the fix flag, a fragment that has lost its base context reports null rather than
        // a stale wrapper.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the default factory handed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // This holds on the first attach or when the same activity attaches again. A retained
        // fragment moved to a new activity fails the check.
        boolean sameContext=hiltContext==null||FragmentComponentManager.findActivity(hiltContext)==activity;
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same one-time block as in onAttach(Context). Whichever overload runs first does the
        // work.
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            PegaBottomSheetMenuFragment_GeneratedInjector injector = (PegaBottomSheetMenuFragment_GeneratedInjector) generatedComponent();
            PegaBottomSheetMenuFragment currentFragment = (PegaBottomSheetMenuFragment) this;
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater layoutInflater;
        layoutInflater=super.onGetLayoutInflater(bundle);
        // Wrapping the cloned inflater gives inflated views a Hilt context tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
