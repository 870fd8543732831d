/*
 * Concrete binding for the transaction card layout. A static table maps two view ids to slots, and
 * the constructor maps the hierarchy into three slots and stores the root. invalidateAll schedules
 * a pass that only clears the dirty flag, since the layout binds no data.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public class LayoutTransactionCardBindingImpl extends LayoutTransactionCardBinding {

    /**
     * Filled once when the class loads; it maps a view id to its slot, so those views are found by
     * id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;

    public final LinearLayout root;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297368, 1);
        viewIds.put(2131296515, 2);
    }

    public LayoutTransactionCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LayoutTransactionCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes the title and slot 1 the row, matching the id table; slot 0 is the root
        // LinearLayout.
        super(component, view, 0, (TextView) bindings[2], (MultiColumnRowView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
