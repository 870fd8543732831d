/*
 * Base binding for a payment-history layout that keeps a row view, a recycler list and a frame
 * container, and can inflate that layout itself through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class AbstractPelriZoListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final FrameLayout containerLayout;
    public final MultiColumnRowView rowView;
    public final RecyclerView receiptList;

    /**
     * The parameters are renamed on the way in: leftToPayRow becomes rowView and
     * pelriZoPaymentContainer becomes containerLayout.
     */
    public AbstractPelriZoListBinding(Object _bindingComponent, View _root, MultiColumnRowView leftToPayRow, RecyclerView receiptList, FrameLayout pelriZoPaymentContainer) {
        super(_bindingComponent, _root, 0);
        this.rowView = leftToPayRow;
        this.receiptList = receiptList;
        this.containerLayout = pelriZoPaymentContainer;
    }

    /** Inflates fragment_simple_assessment_receipt_payment_history and binds it through the app's data-binder mapper. */
    public static AbstractPelriZoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. When attachToRoot is true the inflated view is added to
        // root; otherwise root only guides its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_receipt_payment_history, root, attachToRoot, null);
    }
}
