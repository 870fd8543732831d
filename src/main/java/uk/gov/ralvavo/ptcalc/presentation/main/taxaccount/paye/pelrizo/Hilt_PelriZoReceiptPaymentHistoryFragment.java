package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo;

import receipts.ReceiptPaymentHistoryFragmentComponent;
import app.receipts.ReceiptsViewModelFactory;

import a9.e_2;

import I4.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the receipt payment history fragment. inject casts this to
 * PelriZoReceiptPaymentHistoryFragment, so only that subclass may extend it.
 */
public abstract class Hilt_PelriZoReceiptPaymentHistoryFragment extends LocalisedFragment implements c_2 {
    public k_2 viewContext;
    public final Object componentLock = new Object();
    public volatile i_2 componentManagerHolder;
    public boolean injected = false;
    public boolean hasDefaultContext;



    @Override
    final public Object generatedComponent()
    {    return componentManager().generatedComponent();    }

    @Override
    final public Context getContext() {
        // Returns null only when both the host context is gone and no default context was
        // recorded.
        if (super.getContext() == null && !hasDefaultContext) return null;
        else {
            initContextWrapper();return viewContext;
        }
    }

    @Override
    final public void onAttach(Activity activity) {super.onAttach(activity);b_2.v(viewContext == null || i_2.b(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();inject();}

    @Override
    final public void onAttach(Context context) {super.onAttach(context);initContextWrapper();inject();}

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    final public void initContextWrapper() {
        if (viewContext == null) {
            // Built only on the first call; hasDefaultContext is read from the same host context
            // at that moment.
            viewContext = new k_2(super.getContext(), this);
            hasDefaultContext = k7.b_2.y(super.getContext());
        }
    }

    @Override
    final public i_2 componentManager() {
        // Volatile plus the inner recheck means exactly one i_2 is created even under concurrent
        // first calls.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) componentManagerHolder = new i_2(this);
            }
        }
        return componentManagerHolder;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    final public void inject() {
        if (!injected) {
            // Marked before the work so repeat attaches skip injection and keep the first factory.
            injected = true;
            ReceiptPaymentHistoryFragmentComponent component = (ReceiptPaymentHistoryFragmentComponent) generatedComponent();
            PelriZoReceiptPaymentHistoryFragment fragment = (PelriZoReceiptPaymentHistoryFragment) this;
            ApplicationComponent fragmentComponent = (ApplicationComponent) component;
            // Argument order matters: the shared provider first, then the receipt payment history
            // provider.
            fragment.viewModelFactory = new ReceiptsViewModelFactory(fragmentComponent.parentComponent.sharedProvider, fragmentComponent.receiptPaymentHistoryProvider);
        }
    }
}
