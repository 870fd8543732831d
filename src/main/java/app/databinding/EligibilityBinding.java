/*
 * Binds an eligibility layout built from three included sub-layouts: a generic error layout and
 * two alternative info layouts, each linked back to this binding as its container. A single dirty
 * bitmask, guarded by the object's monitor, tracks pending work. requestRebind sets it to 16 and
 * forwards the request to all three children, onFieldChange ORs in one bit per child, and
 * executeBindings clears it and runs each child's pending bindings. hasPendingBindings is true
 * while the mask is non-zero or any child is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;

import binding.DataBindingUtil;
import layouts.IncludedLayouts;
import uk.gov.ralvavo.ptcalc.R;

public final class EligibilityBinding extends ProfitSummaryBindingBase {

    /**
     * Six slots. view_generic_error is included in the root (slot 0) with its binding in slot 4,
     * and the eligible and not-eligible info layouts are included in slot 1 with their bindings in
     * slots 2 and 3.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = INCLUDED_LAYOUTS;
        includedLayouts.setIncludes(0, new String[]{"view_generic_error"}, new int[]{4}, new int[]{R.layout.view_generic_error});
        includedLayouts.setIncludes(1, new String[]{"layout_eligible_info", "layout_not_eligible_info"}, new int[]{2, 3}, new int[]{R.layout.layout_eligible_info, R.layout.layout_not_eligible_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.scroll_content, 5);
    }

    public EligibilityBinding(final View view) {
        this(view, DataBindingUtil.mapBindings(view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private EligibilityBinding(final View view, final Object[] mapped) {
        // Slot 4 becomes summaryView, slot 1 the content layout, slot 2 firstRowView, slot 3
        // secondRowView and slot 5 the scroll content.
        super(null, view, (RelativeButtonBinding) mapped[4], (LinearLayout) mapped[1], (ButtonPairBinding) mapped[2], (ButtonsBase) mapped[3], (ScrollView) mapped[5]);
        final RelativeButtonBinding summaryView = this.summaryView;
        if (summaryView != null) {
            // containingBinding links each include back to this binding; the null checks skip an
            // empty slot.
            summaryView.containingBinding = this;
        }
        this.contentLayout.setTag(null);
        final DataBindingUtil firstRowView = this.firstRowView;
        if (firstRowView != null) {
            firstRowView.containingBinding = this;
        }
        final ButtonsBase secondRowView = this.secondRowView;
        if (secondRowView != null) {
            secondRowView.containingBinding = this;
        }
        ((LinearLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flags to 16 and asks every child to rebind too, so the first frame binds the
        // whole tree.
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children are dereferenced without checks, so all three must have been mapped.
        this.firstRowView.setLifecycleOwner(lifecycleOwner);
        this.secondRowView.setLifecycleOwner(lifecycleOwner);
        this.summaryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag value is not inspected. Clearing it and then executing each child is all
            // the binding work there is.
            this.dirtyFlags = 0L;
        }
        this.firstRowView.executePendingBindings();
        this.secondRowView.executePendingBindings();
        this.summaryView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first child that is pending, checking in the order first row, second row,
        // summary.
        if (this.firstRowView.hasPendingBindings()) {
            return true;
        }
        if (this.secondRowView.hasPendingBindings()) {
            return true;
        }
        return this.summaryView.hasPendingBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1, 2 and 4 left by onFieldChange are dropped.
            this.dirtyFlags = 16L;
        }
        this.firstRowView.requestRebind();
        this.secondRowView.requestRebind();
        this.summaryView.requestRebind();
        this.notifyRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        boolean changed = false;
        // Each included layout sets its own dirty bit
        if (n != 0) {
            // Field 0 (summary) sets bit 1, field 1 (second row) sets bit 2 and field 2 (first
            // row) sets bit 4, each only when n2 is 0. For example, (2, 0, row) sets bit 4 and
            // returns true, while (2, 1, row) or field 3 returns false.
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                final ButtonPairBinding buttonPairBinding = (ButtonPairBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            final ButtonsBase buttonsBase = (ButtonsBase) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        final RelativeButtonBinding relativeButtonBinding = (RelativeButtonBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
