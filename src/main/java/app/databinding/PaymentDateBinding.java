/*
 * Binds a linear layout holding a payment date text and a SeparatedViewContainer of payments,
 * passing both to TextContainerBindingBase. The dirty flag runs the same cycle as
 * BonusCalculationBinding: q sets it to 1 and calls G, f clears it, m reports whether it is
 * nonzero, and x returns false for every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.ptcalc.R;

public final class PaymentDateBinding extends TextContainerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.payment_date_text, 1);
        sViewsWithIds.put(R.id.payments_container, 2);
    }

    public PaymentDateBinding(View root) {
        this(root, D1.p_2.s(root, 3, null, sViewsWithIds));
    }
    private PaymentDateBinding(View root, Object[] bindings) {
        // Slot 1 (payment_date_text) and slot 2 (payments_container) are the only views kept; slot
        // 0 is the root LinearLayout, and only its tag is touched.
        super(null, root, (TextView) bindings[1], (SeparatedViewContainer) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
