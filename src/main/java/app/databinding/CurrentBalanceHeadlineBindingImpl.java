package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R$id;

/**
 * Binds a static headline layout with no variables, so a rebind only clears flags.
 */
public final class CurrentBalanceHeadlineBindingImpl extends HeadlineBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R$id.current_balance_headline, 1);
        sViewsWithIds.put(R$id.transactions_closed_header_text, 2);
    }

    public CurrentBalanceHeadlineBindingImpl(View root) {
        // Three slots: the root at 0 and the two ids mapped in the static table.
        final Object[] bindings = D1.p_2.s(root, 3, null, sViewsWithIds);
        final HeadlineCardView current_balance_headline = (HeadlineCardView) bindings[1];
        super(root, (TextView) bindings[2], null, current_balance_headline);
        ((LinearLayout) bindings[0]).setTag(null);
        J(root);
        // Marks the binding dirty once so a first rebind is scheduled.
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing to bind; clearing flags is all that is needed to stop repeated rebinds.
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
