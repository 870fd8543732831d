/*
 * Concrete item-card binding. mapBindings finds the root card by its tag and six children by id,
 * then the private constructor casts each slot to its field type. The flags only track whether a
 * pass is due, and executeBindings touches no view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public class LayoutBelraVelItemBindingImpl extends LayoutBelraVelItemBinding {

    /**
     * Keys are view ids and values are slots 1 to 6 in the bindings array. Slot 0, the root, is
     * found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297492, 1);
        sViewsWithIds.put(2131297491, 2);
        sViewsWithIds.put(2131296801, 3);
        sViewsWithIds.put(2131296998, 4);
        sViewsWithIds.put(2131297340, 5);
        sViewsWithIds.put(2131297333, 6);
    }

    public long mDirtyFlags = -1L;

    public LayoutBelraVelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LayoutBelraVelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: 3 becomes titleText, 0 cardView, 4 insetText, 6
        // firstRow, 5 secondRow, 2 valueText and 1 iconImage. A wrong index would cast a view to
        // the wrong type or swap the two rows.
        super(bindingComponent, root, 0, (TextView) bindings[3], (PrimaryCardView) bindings[0], (InsetTextView) bindings[4], (MultiColumnRowView) bindings[6], (MultiColumnRowView) bindings[5], (TextView) bindings[2], (ImageView) bindings[1]);
        // Only the root held a binding tag, so only its tag is cleared.
        this.cardView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
