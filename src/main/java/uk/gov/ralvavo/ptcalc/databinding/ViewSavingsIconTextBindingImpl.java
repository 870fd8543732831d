/*
 * Concrete binding for the icon and label row, built from an array of root views. Two ids map the
 * icon to slot 1 and the label to slot 2, and slot 0 is the ConstraintLayout root, whose tag is
 * cleared; setRootTag then registers the binding. No data is bound, so invalidateAll and
 * executeBindings only set and clear the single dirty bit.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSavingsIconTextBindingImpl extends ViewSavingsIconTextBinding {

    public static final SparseIntArray viewIds;

    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296982, 1);
        viewIds.put(2131297640, 2);
    }

    public ViewSavingsIconTextBindingImpl(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, viewIds));
    }

    private ViewSavingsIconTextBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        super(component, views[0], 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(views);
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
        // Reads under the same lock as the writers, so it returns true between an invalidateAll
        // and the next executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
