/*
 * Hilt plumbing for TaxCreditsLinksFragment. Attaching the fragment creates a context wrapper and
 * then injects the fragment once through the fragment component, which is created lazily. The
 * component manager comes from the overridable createComponentManager hook. The same wrapper is
 * returned from getContext, and layout inflation and view-model creation are routed through Hilt
 * wrappers so that dependencies are reachable from views and view models.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_TaxCreditsLinksFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * componentManager calls this hook at most once per instance, while holding the lock. An
     * override that calls componentManager would recurse without end, because the field is still
     * null at that point.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // locked re-read guarantees that only one manager is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater see a context that leads back to this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The null result applies only while the fix flag is false. After a detach with the flag
        // true, the old wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Later calls keep the first wrapper. disableGetContextFix is captured only here, from the
        // context available at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the activity found inside the
        // existing wrapper must be the exact instance now attaching, or checkState fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Repeats the activity overload's setup. Both guards turn a second run into a no-op.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Flipping the flag before the component call keeps a repeated attach from injecting a
        // second time.
        if (!this.injected) {
            this.injected = true;
            // The component must implement TaxCreditsLinksListener, and this instance must be a
            // TaxCreditsLinksFragment; otherwise a ClassCastException occurs here.
            TaxCreditsLinksListener component = (TaxCreditsLinksListener) generatedComponent();
            // The fragment component sets the fields.
            component.injectTaxCreditsLinksFragment((TaxCreditsLinksFragment) this);
        }
    }
}
