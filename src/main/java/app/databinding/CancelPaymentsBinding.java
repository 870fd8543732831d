/*
 * Binds a static cancel-payments page that has no variables or observed fields. The constructor
 * maps four slots (the root scroll view, a card and two text paragraphs), clears the root's tag
 * and requests a rebind. A single dirty flag tracks pending work: requestRebind sets it to 1
 * before notifying, executeBindings only resets it to 0, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.ptcalc.R;

public final class CancelPaymentsBinding extends CancelPaymentsBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cancel_payments_content, 1);
        sparseIntArray.put(R.id.cancel_payments_paragraph_1, 2);
        sparseIntArray.put(R.id.cancel_payments_paragraph_2, 3);
    }

    public CancelPaymentsBinding(final View view) {
        this(view, DataBindingUtil.mapBindings(view, 4, null, CancelPaymentsBinding.VIEWS_WITH_IDS));
    }

    private CancelPaymentsBinding(final View view, final Object[] mapBindings) {
        // Passes 0 and a null component to the base. The mapped card and paragraphs are held only
        // in locals, so no field keeps them.
        super(0, view, null);
        final MaterialCardView materialCardView = (MaterialCardView) mapBindings[1];
        final TextView textView = (TextView) mapBindings[2];
        final TextView textView2 = (TextView) mapBindings[3];
        ((ScrollView) mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigned rather than ORed, so any call leaves exactly one pending pass.
            this.dirtyFlags = 1L;
        }
        this.notifyRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Always false, because no field is observed.
        return false;
    }

}
