/*
 * Binds a layout with one text view and no variables: it keeps a single dirty bit that
 * invalidateAll sets and executeBindings clears, so no data is ever pushed into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class AboutPaperlessBinding extends SingleTextBinding {
    public long mDirtyFlags;

    public AboutPaperlessBinding(Object bindingComponent, View root, TextView bodyText) {
        super(bindingComponent, root, bodyText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings resets it to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int variableId) {
        // Returns false for every observed field, so no change notice ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
