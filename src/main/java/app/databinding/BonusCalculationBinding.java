/*
 * Binds a scroll layout whose three content views are looked up by id but kept in no field, so
 * nothing is set or observed. Its only state is one dirty flag: the constructor runs q, which sets
 * the flag to 1 and then calls G. f clears the flag to 0, m returns true while it is nonzero, and
 * x ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

public final class BonusCalculationBinding extends BonusCalculationBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 is the root, which the constructor casts to ScrollView;
        // the 4 passed to s is one more than the highest slot.
        sViewsWithIds.put(R.id.bonus_calculation_content, 1);
        sViewsWithIds.put(R.id.bonus_calculation_paragraph_1, 2);
        sViewsWithIds.put(R.id.bonus_calculation_paragraph_2, 3);
    }

    public BonusCalculationBinding(View root) {
        this(root, D1.p_2.s(root, 4, null, sViewsWithIds));
    }
    private BonusCalculationBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.J(root);
        this.q();
    }

    @Override
    public final void f() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
