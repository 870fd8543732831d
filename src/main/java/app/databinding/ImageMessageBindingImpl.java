/*
 * Binding for the image message layout, which takes no bound values; the slots are root 0, image
 * 1, sub heading 2 and button 3. dirtyFlags is the only state: q() sets it to 1 before calling
 * G(), m() is true while it is nonzero and f() returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import uk.gov.ralvavo.ptcalc.R;

public final class ImageMessageBindingImpl extends ImageMessageBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Guarded by the instance lock in every method that touches it.
     */
    public long dirtyFlags;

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
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // There are no observed fields, so any change returns false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sparseIntArray.put(R.id.sub_heading, 2);
        sparseIntArray.put(R.id.primary_button, 3);
    }

    public ImageMessageBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, TextView textView) {
        super(obj, view, constraintLayout, imageView, materialButton, textView);
    }
}
