/*
 * Declares the transactions screen's binding: an empty-state view, an error view and a recycler
 * view as public fields, with no observed fields. inflate() builds the layout through the
 * data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class TransactionsBinding extends ViewDataBinding {
    public static final int ZERO;
    public final StatusView emptyView;
    public final StatusView errorView;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    /**
     * Both status views share a type, so emptyView must come before errorView in every call.
     */
    public TransactionsBinding(Object obj, View view, StatusView statusView, StatusView statusView2, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.emptyView = statusView;
        this.errorView = statusView2;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_transactions, bound through the app's data-binder mapper. */
    public static TransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
    }
}
