/*
 * Binds a ScrollView-rooted layout that holds a close button, an image, a guideline, heading and
 * sub-heading text and a primary button. The public constructor maps the inflated tree into a
 * seven-slot array, hands the close button, scroll view and primary button to
 * ImageButtonBaseBinding, and marks the binding dirty. Nothing here sets values on the views, so
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import binding.DataBindingUtil;

public final class CloseableHeadingBinding
        extends ImageButtonBaseBinding {
    /**
     * Maps each view id in the layout to the array slot the private constructor reads; slot 0 is
     * left for the root, which is cast to ScrollView.
     */
    public static final SparseIntArray ID_INDEX;
    /**
     * Nonzero means a rebind is pending: it starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.close_button, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.image, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.vertical_guideline, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.heading, 4);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.sub_heading, 5);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.primary_button, 6);
    }

    public CloseableHeadingBinding(View view) {
        // 7 is the slot count: the root in slot 0 plus the six ids in ID_INDEX, numbered 1 to 6.
        this(view, DataBindingUtil.mapBindings(view, 7, null, ID_INDEX));
    }

    private CloseableHeadingBinding(View __boundView, Object[] object) {
        // Slot 1 (close_button), slot 0 (the root) and slot 6 (primary_button) are the views the
        // base class keeps, and a null component is passed.
        super(null, __boundView, (ImageButton) object[1], (ScrollView) object[0], (MaterialButton) object[6]);
        // Views of the layout that this binding does not keep
        TextView heading = (TextView) object[4];
        ImageView image = (ImageView) object[2];
        TextView subHeading = (TextView) object[5];
        Guideline verticalGuideline = (Guideline) object[3];
        // Clears the root's tag once its views are mapped, so setRootTag can then store this
        // binding on that view.
        this.scrollView.setTag(null);
        setRootTag(__boundView);
        // Sets the flag and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }            return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a flag set by invalidateAll has not yet been cleared by executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }            
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so no change to an observed field marks this binding dirty.
        return false;
    }
}
