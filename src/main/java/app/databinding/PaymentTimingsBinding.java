package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Static layout binding for payment timings content. It has no variables or observed data, so f()
 * only clears the flags.
 */
public final class PaymentTimingsBinding extends AbstractScrollViewBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices start at 1 because slot 0 is taken by the root view.
        viewIdKeys.put(R.id.hts_help_payment_timings_content, 1);
        viewIdKeys.put(R.id.payment_timings_body_1, 2);
        viewIdKeys.put(R.id.hts_help_payment_timings_debit_card, 3);
        viewIdKeys.put(R.id.hts_help_payment_timings_standing_order, 4);
        viewIdKeys.put(R.id.hts_help_payment_timings_bank_transfers, 5);
        viewIdKeys.put(R.id.payment_timings_body_2, 6);
        viewIdKeys.put(R.id.payment_timings_body_3, 7);
        viewIdKeys.put(R.id.payment_timings_body_4, 8);
    }

    public PaymentTimingsBinding(Object component, View view, ScrollView scrollView) {
        super(component, view, scrollView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; f() then resets it to 0.
            this.dirtyFlags = 1;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // Nothing is observed, so every change notification is rejected.
        return false;
    }
}
