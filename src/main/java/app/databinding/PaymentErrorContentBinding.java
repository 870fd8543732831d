/*
 * Binds an error content layout with a title, a body and a buttons container inside a root scroll
 * view, using a single dirty bit that q() sets and f() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentErrorContentBinding extends PaperlessBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.content_title, 1);
        sparseIntArray.put(R.id.content_body, 2);
        sparseIntArray.put(R.id.buttons_container, 3);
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

    public PaymentErrorContentBinding(View root) {
        // Four slots: 0 is the root scroll view, and 1 to 3 come from VIEW_IDS.
        this(root, D1.p_2.s(root, 4, null, VIEW_IDS));
    }

    private PaymentErrorContentBinding(View root, Object[] bindings) {
        // The slots are passed in reverse order: buttons container 3, body 2, title 1.
        super(null, root, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        J(root);
        // q() replaces the -1 set above with 1.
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
        // No field change is ever reported.
        return false;
    }
}
