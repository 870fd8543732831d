/*
 * Binds the incomes list screen: mapBindings fills twelve slots from the include table and id map,
 * and the constructor hands ten of them to the parent binding, links sectionBinding and
 * listBinding as children, tags the root and schedules a first rebind. dirtyFlags, changed inside
 * synchronized blocks in these methods, uses bit 1 for an error-binding change, bit 2 for a
 * headline-binding change and bit 4 for a full invalidation. Invalidation, pending checks and
 * execution all reach both children, so both must be non-null before invalidateAll first runs in
 * the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class IncomesBinding extends AbstractRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1L;

    // Error layout included in the root, totals summary included in the container at index 1.
    static {
        // Twelve slots: 0 the root LinearLayout, 1 the body container, 2 and 3 the included
        // bindings, 4 to 11 the views with ids below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        // The error binding fills slot 3 and the totals summary slot 2, matching the
        // AbstractPayeErrorBinding and HeadlineMultiColumnBaseBinding casts.
        includes.setIncludes(0, new String[] { "layout_paye_error" }, new int[] { 3 }, new int[] { R.layout.layout_paye_error });
        includes.setIncludes(1, new String[] { "layout_paye_previous_payments_total_summary" }, new int[] { 2 }, new int[] { R.layout.layout_paye_previous_payments_total_summary });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_incomes_list, 4);
        sViewsWithIds.put(R.id.card_header, 5);
        sViewsWithIds.put(R.id.tax_year_range, 6);
        sViewsWithIds.put(R.id.download_icon_button, 7);
        sViewsWithIds.put(R.id.next_payments_recycler_view, 8);
        sViewsWithIds.put(R.id.payments_list, 9);
        sViewsWithIds.put(R.id.card_download_icon_button, 10);
        sViewsWithIds.put(R.id.pdf_container, 11);
    }

    public IncomesBinding(View view) {
        this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private IncomesBinding(View view, Object[] boundViews) {
        // Slots go in the parent's parameter order, not slot order: 10, 4, 7, 3, 2, 8, 1, 9, 11,
        // 6.
        super(null, view, (IconButtonCardView) boundViews[10], (NestedScrollView) boundViews[4], (ImageButton) boundViews[7], (AbstractPayeErrorBinding) boundViews[3], (HeadlineMultiColumnBaseBinding) boundViews[2], (RecyclerView) boundViews[8], (LinearLayout) boundViews[1], (RecyclerView) boundViews[9], (FrameLayout) boundViews[11], (H4TitleBodyView) boundViews[6]);
        setContainedBinding(this.sectionBinding);
        setContainedBinding(this.listBinding);
        ((LinearLayout) boundViews[0]).setTag(null);
        this.bodyContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read; the work is running both children,
            // listBinding first.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.sectionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is kept apart from the per-child bits 1 and 2, so a full invalidation is told
            // apart from one child's change.
            this.dirtyFlags = 4L;
        }
        this.listBinding.invalidateAll();
        this.sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 the headline binding; other ids return false.
        if (localFieldId == 0) {
            return onChangeResultOverlay((AbstractPayeErrorBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeMonths((HeadlineMultiColumnBaseBinding) object, fieldId);
    }

    private boolean onChangeResultOverlay(AbstractPayeErrorBinding errorBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 1; a specific property id such as 4
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeMonths(HeadlineMultiColumnBaseBinding additionsHeadlineMultiColumnBaseBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
