package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Latest payments card binding built from views passed in directly. VIEW_IDS covers slots 1 and 2.
 */
public final class LatestPaymentsBinding extends AbstractLatestPaymentsCardBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.latest_payments_list, 1);
        sparseIntArray.put(R.id.latest_payments_inset_text, 2);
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

    /**
     * This constructor sets no flags and does not call q(), so mDirtyFlags starts at 0.
     */
    public LatestPaymentsBinding(Object bindingComponent, View root, PrimaryCardView cardLatestPayment, LinearLayout latestPaymentsList) {
        super(bindingComponent, root, cardLatestPayment, latestPaymentsList);
    }

    @Override
    public final void q() {
        synchronized (this) {
            // This assigns bit 1.
            this.mDirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
