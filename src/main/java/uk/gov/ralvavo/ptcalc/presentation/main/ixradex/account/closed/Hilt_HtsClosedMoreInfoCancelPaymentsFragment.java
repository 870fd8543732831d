/*
 * Hilt base for the closed-account cancel-payments fragment. It lazily creates a component
 * manager, wraps the framework context at attach, and then hands the instance to the component for
 * injection. The two onAttach overloads share this path, and an existing wrapper or the injected
 * flag turns any repeat into a no-op. getContext, layout inflation and ViewModel creation all
 * resolve through the same wrapper or component. Reattaching one instance to a different activity
 * is rejected.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed;

import app.analytics3.GeneratedActivityComponent;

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

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_HtsClosedMoreInfoCancelPaymentsFragment
        extends LocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager() first runs. It is volatile for the lock-free read there.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Holds the context returned by getContext(). It is null before the first attach.
     */
    public FragmentContextWrapper fragmentContextWrapper;

    /**
     * When true, getContext() keeps returning the wrapper after the fragment loses its framework
     * context.
     */
    public boolean disableGetContext;

    @Override
    public final void onAttach(Context context) {
        // Calls super before wrapping so that super.getContext() is available to initContext().
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null test inside the lock stops two racing threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Fails when a wrapper from a previous attach points to a different activity than this
        // one.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The manager builds the component on its first request.
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null when there is no framework context and the flag is off, the same as a plain
        // fragment.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Views inflated with this clone get a context that leads back to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Later calls keep the first wrapper; the activity check in onAttach(Activity) depends on
        // this.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so another attach path skips the work.
        injected = true;
        GeneratedActivityComponent component = (GeneratedActivityComponent) generatedComponent();
        // Requires this object to be an HtsClosedMoreInfoCancelPaymentsFragment at runtime, or the
        // cast throws.
        HtsClosedMoreInfoCancelPaymentsFragment hilt_lazy = (HtsClosedMoreInfoCancelPaymentsFragment) this;
        // The fragment component sets the language toggle's factory and the page's fields.
        component.injectHtsClosedMoreInfoCancelPaymentsFragment(hilt_lazy);
    }
}
