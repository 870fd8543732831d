/*
 * Concrete binding for the animated pie layout, built from an array of root views. A static table
 * places three views by id into slots 1 to 3, slot 0 is the container, and setRootTag registers
 * this binding on the roots. With no variables, a pass only clears the dirty flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.R;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieIconView;

public class ViewAnimatedPieWithTextBindingImpl extends ViewAnimatedPieWithTextBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297275, 1);
        viewIds.put(2131297277, 2);
        viewIds.put(R.id.text, 3);
    }

    public ViewAnimatedPieWithTextBindingImpl(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 4, null, viewIds));
    }

    private ViewAnimatedPieWithTextBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] is the root given to the base class. The container comes from slot 0 and is the
        // only view whose tag is cleared, because the other views are located by id.
        super(component, views[0], 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (AnimatedPieIconView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
