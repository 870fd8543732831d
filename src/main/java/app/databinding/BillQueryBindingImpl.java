package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R$id;

/**
 * Binds a static bill query text screen with no variables.
 */
public final class BillQueryBindingImpl extends TextScrollBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R$id.bill_query_card, 1);
        sViewsWithIds.put(R$id.bill_query_body_text, 2);
    }

    public BillQueryBindingImpl(View root) {
        // Three slots: scroll view root at 0, card at 1 and body text at 2.
        Object[] bindings = D1.p_2.s(root, 3, null, sViewsWithIds);
        final TextView bill_query_body_text = (TextView) bindings[2];
        final PrimaryCardView bill_query_card = (PrimaryCardView) bindings[1];
        // The card is cast but not passed on; only the text and scroll view are kept.
        super(null, root, bill_query_body_text, (ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        J(root);
        // Marks the binding dirty once so the first rebind runs.
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
