/*
 * Binding around a single StatusView. The public constructor passes root, 2, null and
 * sViewsWithIds to D1.p_2.s and casts the returned slots: slot 1 (status_view) goes to the
 * superclass, and slot 0 is treated as a ScrollView whose tag is cleared. It then calls J and q.
 * mDirtyFlags, guarded by the object's lock, is set to 1 by q, cleared by f and read by m, and x
 * rejects every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public final class StatusBinding extends AbstractStatusBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public StatusBinding(View root) {
        this(root, D1.p_2.s(root, 2, null, sViewsWithIds));
    }

    private StatusBinding(View root, Object[] bindings) {
        super(null, root, (StatusView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        J(root);
        q();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        G();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_view, 1);
    }
}
