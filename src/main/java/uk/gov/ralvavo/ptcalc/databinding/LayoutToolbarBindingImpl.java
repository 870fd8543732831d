/*
 * Concrete binding for the toolbar layout: it takes the Toolbar as the single root slot, tags the
 * root with itself and schedules a pass. There are no variables or expressions, so a rebind only
 * clears the dirty flag and leaves the toolbar as it was inflated.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    public long dirtyFlags;

    public LayoutToolbarBindingImpl(DataBindingComponent component, View view) {
        // With one slot and no id table, slot 0 is the root view, cast here to Toolbar.
        super(component, view, 0, (Toolbar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
