/*
 * Binds a table row layout with two TextView columns. The id table gives column_one and column_two
 * slots 1 and 2, the root TableRow takes slot 0, and the constructor passes the two columns to the
 * TitleBodyBinding base. mDirtyFlags is the only state: f clears it, m reports whether it is
 * non-zero, and q sets it to 1 before calling G.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

public final class TableRowBinding extends TitleBodyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.column_one, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.column_two, 2);
    }
    /**
     * Starts at -1; the q call in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public TableRowBinding(View root) {
        // 3 is one more than the highest slot, 2, in sViewsWithIds.
        this(root, D1.p_2.s(root, 3, null, sViewsWithIds));
    }

    // the layout's views are mapped once and passed on to the base constructor
    private TableRowBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
                (TextView) bindings[2]);

        ((TableRow) bindings[0]).setTag(null);
        J(root);
        // Sets the flag from -1 to 1 once the root has been handled.
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Only an exact 0 means nothing is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock on the flag is released.
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object observable) {
        // Returns false for any ids, so field changes never mark this binding dirty.
        return false;
    }
}
