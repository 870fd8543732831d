/*
 * Concrete binding for a layout with an ImageView and a TextView under a ConstraintLayout root,
 * with no variables to bind. The public constructor gathers the views from a View array through
 * mapBindings and VIEW_ID_MAP, then passes them to ImageTextBinding. It then clears the root's
 * tag, tags the roots with this binding and calls invalidateAll. After that, invalidateAll sets
 * the dirty flag to 1 and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.view.View;

public final class ImageTextBinding2 extends ImageTextBinding {

    public static final android.util.SparseIntArray VIEW_ID_MAP;

    static {;
        VIEW_ID_MAP = new android.util.SparseIntArray();

        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.image_view, 1);
        VIEW_ID_MAP.put(uk.gov.ralvavo.ptcalc.R.id.text_view, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageTextBinding2(View[] bindings) {
        // Asks for 3 slots: slot 0 is the root, and slots 1 and 2 come from VIEW_ID_MAP.
        this(bindings, mapBindings(null, bindings, 3, null, VIEW_ID_MAP));
    }
    private ImageTextBinding2(View[] root, Object[] bindings) {
        super(null, root[0], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has already been read by mapBindings and cleared; setRootTag now
        // tags the root views with this binding.
        setRootTag(root);
        invalidateAll();
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
