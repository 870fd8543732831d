/*
 * Binding for a toolbar layout with no variables or observed fields: dirtyFlags starts at 0, since
 * the constructor neither invalidates nor tags the root. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding extends AbstractToolbarBinding {

    public long dirtyFlags;

       public ToolbarBinding(Object obj, View view, Toolbar toolbar) {
            super(obj, view, toolbar);
        }

        @Override
        public final void executeBindings() {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                // Reading under the lock matters because a long read or write is not guaranteed
                // atomic without it.
                return this.dirtyFlags != 0;
            }
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable) {
            return false;
        }
    }
