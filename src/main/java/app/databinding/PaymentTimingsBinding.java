package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Static layout binding for payment timings content. It has no variables or observed data, so
 * executeBindings() only clears the flags.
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

    /** The layout's binding as the app's mapper makes it: of its nine slots only the root scroll view is kept. */
    public PaymentTimingsBinding(View view) {
        this(null, view, (ScrollView) mapBindings(null, view, 9, null, viewIdKeys)[0]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; executeBindings() then resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change notification is rejected.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
