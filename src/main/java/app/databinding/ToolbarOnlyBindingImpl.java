package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar-only binding built from a toolbar view that already exists; unlike the others, it does
 * no view lookup of its own.
 */
public final class ToolbarOnlyBindingImpl extends TransparentToolbarBinding  {

    /**
     * This field starts at 0, so no bind is pending until q() sets bit 0x1.
     */
    public long mDirtyFlags;

    public ToolbarOnlyBindingImpl(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root,
        toolbar);
    }

    /**
     * There are no variables, so executing pending work only clears the flags.
     */
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
