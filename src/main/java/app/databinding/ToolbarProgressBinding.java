/*
 * Binds a layout with two root views, a toolbar and a linear progress indicator. The views are
 * mapped from an array of roots instead of a single view. No variables or observed fields exist,
 * so the state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.ViewDataBinding;

public final class ToolbarProgressBinding extends ProgressToolbarBaseBinding
{
    public long dirtyFlags;
    
    /**
     * With no id table and no includes, mapBindings fills two slots from the root array itself.
     */
    public ToolbarProgressBinding(final View[] array) {
        this(array, ViewDataBinding.mapBindings(null, (View[])array, 2, (ViewDataBinding.IncludedLayouts)null, null));
    }

    private ToolbarProgressBinding(final View[] array, final Object[] mapBindings) {
        // The first root view is passed to the base as the binding root. Slot 1 is the progress
        // indicator and slot 0 the toolbar.
        super((Object)null, array[0], (LinearProgressIndicator)mapBindings[1], (Toolbar)mapBindings[0]);
        this.dirtyFlags = -1L;
        this.progressIndicator.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        // Tags every root in the array, not just the first, so each one can be traced back to this
        // binding.
        this.setRootTag(array);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
