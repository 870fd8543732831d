/*
 * Concrete TitleMessageBinding whose only state is one long, mDirtyFlags, read and written under
 * the object's lock. q sets it to 1 and then calls G, f resets it to 0, and m reports whether it
 * is nonzero. x returns false for every input, so a field change never marks it dirty.
 * sViewsWithIds maps coins_image, title_text and message_text to slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.R;

public final class CoinsBinding extends TitleMessageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CoinsBinding(Object parent, View root, TextView titleText, ConstraintLayout rootLayout, TextView messageText) {
        super(parent, root, titleText, rootLayout, messageText);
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
        sparseIntArray.put(R.id.coins_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
    }
}
