/*
 * Binding for a ConstraintLayout whose icon and name views sViewsWithIds maps to slots 1 and 2.
 * The public constructor runs mapBindings into a 3-slot array, passes the ShapeableImageView and
 * TextView to AbstractImageTextBinding, clears the root's tag and calls setRootTag. mDirtyFlags,
 * under the object's lock, tracks pending work: invalidateAll sets it to 1, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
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
        // The size 3 is the root at slot 0 plus the two mapped ids.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private IconNameBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // All bits are set, so the binding reads as dirty until executeBindings() resets the flags.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered here, so a change notice never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
}
