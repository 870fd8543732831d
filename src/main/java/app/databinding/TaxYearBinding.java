/*
 * Binding for a LinearLayout-rooted layout. The public constructor calls D1.p_2.s with root, 8,
 * null and sViewsWithIds and passes employments_container, no_history_this_year_layout and
 * tax_year_subtitle (slots 2, 3 and 1) to AbstractConstraintBinding. It casts the four border
 * views to locals, clears slot 0's tag, and then calls J and q. Pending state is mDirtyFlags under
 * the object's lock: q sets it to 1 before calling G, f resets it to 0, and m reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxYearBinding extends AbstractConstraintBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TaxYearBinding(View root) {
        this(root, D1.p_2.s(root, 8, null, sViewsWithIds));
    }

    private TaxYearBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Slot 7 is bottom_border per sViewsWithIds, even though this local is named view.
        View view = (View) bindings[7];
        View tableLeftBorder = (View) bindings[5];
        View tableRightBorder = (View) bindings[6];
        View topBorder = (View) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        J(root);
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        G();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // x returns false for every input, so no field change marks this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tax_year_subtitle, 1);
        sViewsWithIds.put(R.id.employments_container, 2);
        sViewsWithIds.put(R.id.no_history_this_year_layout, 3);
        sViewsWithIds.put(R.id.top_border, 4);
        sViewsWithIds.put(R.id.table_left_border, 5);
        sViewsWithIds.put(R.id.table_right_border, 6);
        sViewsWithIds.put(R.id.bottom_border, 7);
    }
}
