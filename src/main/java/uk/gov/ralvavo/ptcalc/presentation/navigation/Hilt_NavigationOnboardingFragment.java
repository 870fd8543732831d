/*
 * Hilt base for NavigationOnboardingFragment, extending BaseFragment. Attaching wraps the host
 * context and injects the fragment once from a lazily created component, whose manager is cached
 * behind double-checked locking. getContext and the cloned inflater return the wrapper, and view
 * models use Hilt's factory layered over the default one. Reattaching to a different activity
 * fails the state check.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.indicator.NavigationOnboardingComponent;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;

public abstract class Hilt_NavigationOnboardingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set before the injection call, so a repeat attach skips the injection.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Guards only the creation of the manager in componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Holds the result of isFragmentGetContextFixDisabled and is read only by getContext.
     */
    public boolean isTablet;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Context getContext() {
        // If the fragment has no base context and the fix is on (isTablet is false), this returns
        // null, as a detached fragment would.
        if (super.getContext() == null && !this.isTablet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            // Built from super.getContext, because this class's own getContext returns the wrapper
            // itself.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.isTablet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps its context for one that reaches the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; throws IllegalStateException if
        // a wrapper already exists for another activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Guarded by the injected flag, so repeat attaches keep the first view-model factory.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NavigationOnboardingComponent injector = ((NavigationOnboardingComponent) this.generatedComponent());
            // Class.cast checks that this object is the concrete NavigationOnboardingFragment and
            // throws ClassCastException otherwise.
            NavigationOnboardingFragment fragment = NavigationOnboardingFragment.class.cast(this);
            injector.injectNavigationOnboardingFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the cached manager, which builds the component the first time it is asked.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
