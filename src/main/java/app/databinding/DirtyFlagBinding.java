package app.databinding;

import android.view.View;

/** Base for a binding with no variables in data binding's generated form: invalidateAll marks it dirty, executeBindings clears it. */
public abstract class DirtyFlagBinding extends StaticViewsBinding {

    public long dirtyFlags;

    protected DirtyFlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
