/*
 * Binds a payment summary layout of eleven slots, holding a root constraint layout, a logo, a
 * table and several status and reference texts, and passes them to EmploymentHistoryBaseBinding.
 * One dirty bit is set by q() and cleared by f(); m() reports it, and x() never reports a field
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentSummaryBinding extends EmploymentHistoryBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.logo, 1);
        sparseIntArray.put(R.id.payment_summary_title, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.payment_status, 5);
        sparseIntArray.put(R.id.payment_reference, 6);
        sparseIntArray.put(R.id.table, 7);
        sparseIntArray.put(R.id.payment_scheduled_status_text, 8);
        sparseIntArray.put(R.id.payment_scheduled_show_text, 9);
        sparseIntArray.put(R.id.payment_status_inset_text, 10);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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

    public PaymentSummaryBinding(View root) {
        this(root, D1.p_2.s(root, 11, null, VIEW_IDS));
    }

    private PaymentSummaryBinding(View root, Object[] bindings) {
        // The slots reach the superclass out of id order: logo 1, payment_reference 6, show text
        // 9, status text 8, payment_status 5, inset text 10, summary title 2, table 7, title 4.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[2], (TableLayout) bindings[7], (TextView) bindings[4]);
        // Checks the type of a view that no field keeps.
        View divider = (View) bindings[3];
        // All bits stay set until q() below sets the flag to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        J(root);
        q();
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }
}
