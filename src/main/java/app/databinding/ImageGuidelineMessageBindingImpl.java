/*
 * Binding for an image message layout that adds a vertical guideline and reuses
 * ImageMessageBinding's fields. Its state is one dirty word, always accessed under the instance
 * lock. q() sets the word to 1 and calls G(), m() reports whether it is nonzero and f() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import uk.gov.ralvavo.ptcalc.R;

public final class ImageGuidelineMessageBindingImpl extends ImageMessageBinding {
    public static final SparseIntArray VIEW_IDS;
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
        // Nothing is observed, so every change is refused.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The guideline sits at slot 2, which moves the sub heading and button to 3 and 4, unlike
        // ImageMessageBindingImpl.
        sparseIntArray.put(R.id.image, 1);
        sparseIntArray.put(R.id.vertical_guideline, 2);
        sparseIntArray.put(R.id.sub_heading, 3);
        sparseIntArray.put(R.id.primary_button, 4);
    }

    public ImageGuidelineMessageBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, TextView textView) {
        // Arguments go to the base unchanged.
        super(obj, view, constraintLayout, imageView, materialButton, textView);
    }
}
