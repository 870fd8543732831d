/*
 * Binds the monthly saving slider. The public constructor maps eight slots from the given root
 * views, and the private one passes the heading, the amount texts, the seek bar and the add and
 * subtract icons to SliderBindingBase. The layout has no variables or observed fields, so rebind
 * state is one dirtyFlags word: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;

public final class MonthlySavingBinding extends SliderBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 3 to 7 are found by view id; slots 0 to 2 (the heading, a text and the constraint
        // layout) have no entry here.
        MonthlySavingBinding.viewIds.put(R.id.text_monthly_amount, 3);
        MonthlySavingBinding.viewIds.put(R.id.subtract_icon, 4);
        MonthlySavingBinding.viewIds.put(R.id.slider_monthly_saving_amount, 5);
        MonthlySavingBinding.viewIds.put(R.id.add_icon, 6);
        MonthlySavingBinding.viewIds.put(R.id.monthly_amount_accessibility_view, 7);
    }

    public MonthlySavingBinding(View[] views) {
        // The views are mapped first so the superclass constructor can receive them
        this(views, ViewDataBinding.mapBindings(views, 8, MonthlySavingBinding.viewIds));
    }

    private MonthlySavingBinding(View[] views, Object[] bindings) {
        // Slots map to parameters as follows: 6 is the add icon, 5 the seek bar, 4 the subtract
        // icon, 1 and 3 the two texts and 0 the heading; views[0] becomes the root.
        super(null, views[0], (ImageView) bindings[6], (AppCompatSeekBar) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (Heading4) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[2]).setTag(null);
        super.amountText.setTag(null);
        super.heading.setTag(null);
        setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
