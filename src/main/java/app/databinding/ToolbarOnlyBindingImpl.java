/*
 * Binds a layout whose only mapped view is its root Toolbar, with no variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarOnlyBindingImpl extends TransparentToolbarBinding  {

    /**
     * This field starts at 0, so no bind is pending until invalidateAll() sets bit 0x1.
     */
    public long mDirtyFlags;

    /**
     * Binds layout_transparent_toolbar, whose root (slot 0) is the toolbar itself.
     */
    public ToolbarOnlyBindingImpl(View root) {
        // Slot 0 of the one-slot array is cast to Toolbar and handed to the three-argument
        // constructor.
        this(null, root, (Toolbar) mapBindings(null, root, 1, null, null)[0]);
        // Assigned once the delegated constructor returns, then replaced with 1 by invalidateAll,
        // so a bind is pending right after construction.
        mDirtyFlags = -1L;
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores nothing itself and leaves mDirtyFlags at 0; only the one-argument constructor clears
     * the tag, sets the root tag and requests a rebind.
     */
    public ToolbarOnlyBindingImpl(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root,
        toolbar);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there are no variables to push into views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }
}
