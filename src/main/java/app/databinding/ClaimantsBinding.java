package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.R;

/**
 * This binding has no constructor that reads the layout itself. Callers pass the card and list
 * views directly, and mDirtyFlags stays at its default 0 until q() runs.
 */
public final class ClaimantsBinding extends AbstractCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ClaimantsBinding(Object parent, View root, MaterialCardView cardView, LinearLayout claimantsList) {
        super(parent, root, cardView, claimantsList);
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
        // Only the list has an entry here. The card view reaches the constructor without an id
        // slot.
        sparseIntArray.put(R.id.claimants_list, 1);
    }
}
