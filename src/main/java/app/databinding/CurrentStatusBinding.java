/*
 * Binds the current status screen: mapBindings fills ten slots from the include table and id map,
 * and the constructor hands them to the parent binding, links both included bindings as children
 * and schedules a first rebind. dirtyFlags holds the state: bit 1 marks an error-layout change,
 * bit 2 a latest-payments change and bit 4 a full invalidation. Invalidation, pending checks,
 * execution and the lifecycle owner all forward to contentBinding and headerBinding, so both must
 * be non-null before invalidateAll first runs in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public final class CurrentStatusBinding extends AbstractHeadlineListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1L;

    // Error layout included in the root, latest payments included in the container at index 1.
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the container, 2 and 3 the included bindings,
        // and 4 to 9 the views with ids below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[] { "layout_self_assessment_error" }, new int[] { 3 }, new int[] { R.layout.layout_self_assessment_error });
        includes.setIncludes(1, new String[] { "include_latest_payments" }, new int[] { 2 }, new int[] { R.layout.include_latest_payments });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The constructor reads slots 4 to 9 by these numbers, so renumbering an id here means
        // changing the matching cast.
        sparseIntArray.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.current_status_card, 5);
        sViewsWithIds.put(R.id.in_credit_text, 6);
        sViewsWithIds.put(R.id.warning, 7);
        sViewsWithIds.put(R.id.liabilities_recycler, 8);
        sViewsWithIds.put(R.id.total_owed_card, 9);
    }

    public CurrentStatusBinding(Object component, View view) {
        // mapBindings casts the component to DataBindingComponent, so a non-null component of
        // another type throws ClassCastException.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 10, sIncludes, sViewsWithIds));
    }

    private CurrentStatusBinding(Object component, View view, Object[] boundViews) {
        // Slots go in the parent constructor's parameter order, not slot order: 5, 6, 2, 8, 4, 9,
        // 1, 3, 7.
        super(component, view, (HeadlineCardView) boundViews[5], (TextView) boundViews[6], (AbstractLatestPaymentsCardBinding) boundViews[2], (RecyclerView) boundViews[8], (NestedScrollView) boundViews[4], (HeadlineCardView) boundViews[9], (LinearLayout) boundViews[1], (ErrorContentBindingBase) boundViews[3], (WarningView) boundViews[7]);
        ViewDataBinding latestPaymentsBinding = this.contentBinding;
        if (latestPaymentsBinding != null) {
            // setContainedBinding makes this binding the child's container, so rebind requests
            // from the child go through this binding.
            setContainedBinding(latestPaymentsBinding);
        }
        ((LinearLayout) boundViews[0]).setTag(null);
        this.container.setTag(null);
        ViewDataBinding errorBinding = this.headerBinding;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, kept apart from the 1 and 2 bits that onFieldChange sets
            // for each child.
            this.dirtyFlags = 4L;
        }
        this.contentBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read; the only work is running the two children,
            // contentBinding first.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 the latest-payments binding, matching the
        // casts; any other id returns false.
        if (localFieldId == 0) {
            return onChangeResultOverlay((ErrorContentBindingBase) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeContentContainer((AbstractLatestPaymentsCardBinding) object, fieldId);
    }

    private boolean onChangeResultOverlay(ErrorContentBindingBase errorBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 1; for example fieldId 5 returns false
        // and leaves dirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeContentContainer(AbstractLatestPaymentsCardBinding latestPaymentsCardBinding, int fieldId) {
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
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
