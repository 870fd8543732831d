package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * Holds the list views shared by simple assessment layouts. The 0 passed to super matches
 * DEFAULT_ID.
 */
public abstract class AbstractPelriZoListBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;
    public final FrameLayout containerLayout;
    public final MultiColumnRowView rowView;
    public final RecyclerView receiptList;

    /**
     * Each parameter is stored under a different field name: leftToPayRow goes to rowView and the
     * container goes to containerLayout.
     */
    public AbstractPelriZoListBinding(Object _bindingComponent, View _root, MultiColumnRowView leftToPayRow, RecyclerView receiptList, FrameLayout pelriZoPaymentContainer) {
        super(0, _root, _bindingComponent);
        this.rowView = leftToPayRow;
        this.receiptList = receiptList;
        this.containerLayout = pelriZoPaymentContainer;
    }
}
