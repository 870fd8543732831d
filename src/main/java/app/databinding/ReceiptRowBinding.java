/*
 * Concrete binding for one receipt row. mapBindings finds four slots, the root linear layout, the
 * date text, the multi-column row and a divider, and the date and row go to the superclass. It has
 * no variables or observables, so a binding pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class ReceiptRowBinding extends TextRowBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ReceiptRowBinding(View root) {
        // 4 is the slot count, covering the root in slot 0 and the three ids keyed in VIEW_ID_MAP.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }

    private ReceiptRowBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (MultiColumnRowView) bindings[2]);
        View divider = (View) bindings[3];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due, and requestRebind then schedules it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // There are no observables, so changes are never tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.receipt_date, 1);
        VIEW_ID_MAP.put(R.id.receipt_row, 2);
        VIEW_ID_MAP.put(R.id.divider, 3);
    }
}
