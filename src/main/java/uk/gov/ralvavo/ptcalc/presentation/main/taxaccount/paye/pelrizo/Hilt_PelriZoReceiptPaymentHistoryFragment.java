/*
 * Hilt base for a localised fragment: it wraps the fragment's context, creates one component
 * manager on demand, and injects the fragment when it attaches. Attaching runs the superclass
 * attach first. It then calls initContextWrapper, which fills viewContext and hasDefaultContext,
 * and then inject, which reaches the component through componentManager and generatedComponent.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the host's own.
 * getDefaultViewModelProviderFactory puts Hilt's factory in front of the superclass one. The null
 * checks on viewContext and componentManagerHolder, and the injected flag, make each of these
 * setups happen at most once per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo;

import receipts.ReceiptPaymentHistoryFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the receipt payment history fragment. inject casts this to
 * PelriZoReceiptPaymentHistoryFragment, so only that subclass may extend it.
 */
public abstract class Hilt_PelriZoReceiptPaymentHistoryFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and never cleared, so it keeps wrapping that first host context.
     * The activity found from it is what the retention check in onAttach(Activity) compares
     * against.
     */
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean injected = false;
    /**
     * Assigned only in the same step that assigns viewContext, so whenever it is true viewContext
     * is already non-null.
     */
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    /**
     * Before any attach, the host context is null and the flag is still false, so this returns
     * null. Otherwise it returns the wrapper. hasDefaultContext can only be true once viewContext
     * exists, so the call below never has to wrap a null base.
     */
    @Override
    final public Context getContext() {
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    /**
     * super.onAttach runs first so that super.getContext() is set before initContextWrapper reads
     * it. A later attach to a different activity fails the state check, because viewContext still
     * holds the first one.
     */
    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(viewContext == null || FragmentComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            viewContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public FragmentComponentManager componentManager() {
        // Volatile plus the inner recheck means exactly one FragmentComponentManager is created even under concurrent
        // first calls.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new FragmentComponentManager(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the component call. A second attach through either onAttach overload,
     * or a reentrant call, therefore skips injection, and an injection that throws is not retried.
     */
    final public void inject() {
        if (!injected) {
            injected = true;
            ReceiptPaymentHistoryFragmentComponent component = (ReceiptPaymentHistoryFragmentComponent) generatedComponent();
            PelriZoReceiptPaymentHistoryFragment fragment = (PelriZoReceiptPaymentHistoryFragment) this;
            // The fragment component sets the view model factory (on the simple assessment store and the
            // payment history's analytics) and the base's language toggle factory.
            component.injectPelriZoReceiptPaymentHistoryFragment(fragment);
        }
    }
}
