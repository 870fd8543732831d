/*
 * Concrete binding for the savings calculator header, built from an array of root views. Slots 0
 * to 2 hold the heading, the label and a ConstraintLayout root, and five view ids map to slots 3
 * to 7. The constructor casts each slot into the base constructor's order, clears the tags of the
 * slots found without ids, registers itself through setRootTag and schedules a pass that only
 * clears the dirty flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public class ViewSavingsCalculatorHeaderBindingImpl extends ViewSavingsCalculatorHeaderBinding {

    public static final SparseIntArray viewIds;

    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297624, 3);
        viewIds.put(2131297504, 4);
        viewIds.put(2131297461, 5);
        viewIds.put(2131296470, 6);
        viewIds.put(2131297111, 7);
    }

    public ViewSavingsCalculatorHeaderBindingImpl(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 8, null, viewIds));
    }

    private ViewSavingsCalculatorHeaderBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        // Argument order is icon from slot 6, the plain view from 7, slider from 5, arrow from 4,
        // label from 1, heading from 0 and amount from 3. Editing the id table therefore shifts
        // these casts too.
        super(component, views[0], 0, (ImageView) bindings[6], (View) bindings[7], (AppCompatSeekBar) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (Heading4) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        this.heading.setTag(null);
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
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
