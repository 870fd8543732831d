package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import uk.gov.ralvavo.ptcalc.R;

public final class IconNameBinding extends AbstractImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconNameBinding(View root) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the name at 2.
        this(root, D1.p_2.s(root, 3, null, sViewsWithIds));
    }

    private IconNameBinding(View root, Object[] bindings) {
        // Slot 1 must hold a ShapeableImageView and slot 2 a TextView, or construction fails on
        // the cast.
        super(null, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // All bits are set, so the binding reads as dirty until f() resets the flags.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
}
