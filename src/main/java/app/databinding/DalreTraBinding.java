/*
 * Binds a payments card layout of seventeen view slots, two of them included layouts: an error
 * layout inside the root frame and a totals summary inside the linear layout at slot 1. The public
 * constructor maps the views, links both included bindings to this one and marks everything dirty.
 * Lifecycle owners, binding runs, pending checks and invalidation are all passed on to the two
 * included bindings, and mDirtyFlags records which of them reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class DalreTraBinding extends CardBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the error binding changed, bit 2 means the summary binding changed and bit 4
     * means a full invalidation; the constructor holds -1 only briefly.
     */
    public long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        INCLUDES = includedLayouts;
        // Views under slot 0, the root frame, include layout_paye_error, whose binding fills slot
        // 3.
        includedLayouts.setIncludes(0, new String[]{"layout_paye_error"}, new int[]{3}, new int[]{R.layout.layout_paye_error});
        // Views under slot 1 include the totals summary layout, whose binding fills slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_paye_previous_payments_total_summary"}, new int[]{2}, new int[]{R.layout.layout_paye_previous_payments_total_summary});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Plain views take slots 4 to 16, after the root, the linear layout and the two include
        // slots.
        sparseIntArray.put(R.id.previous_payments_scroll_view, 4);
        sparseIntArray.put(R.id.card_header, 5);
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.download_icon_button, 7);
        sparseIntArray.put(R.id.card_latest_payment, 8);
        sparseIntArray.put(R.id.latest_payment_paid_by, 9);
        sparseIntArray.put(R.id.latest_payment_income_tax, 10);
        sparseIntArray.put(R.id.latest_payment_national_insurance, 11);
        sparseIntArray.put(R.id.card_previous_payments, 12);
        sparseIntArray.put(R.id.previous_payments_title, 13);
        sparseIntArray.put(R.id.previous_payments_container, 14);
        sparseIntArray.put(R.id.card_download_icon_button, 15);
        sparseIntArray.put(R.id.pdf_container, 16);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.extraView.setLifecycleOwner(lifecycleOwner);
        this.menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so clearing the flags is all this binding evaluates;
            // the included bindings then run their own.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.extraView);
        executeBindingsOn(this.menu);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.extraView.hasPendingBindings()) {
            return true;
        }
        if (this.menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public DalreTraBinding(View root) {
        this(root, mapBindings(null, root, 17, INCLUDES, VIEW_IDS));
    }

    private DalreTraBinding(View root, Object[] bindings) {
        // The error binding from slot 3 and the summary binding from slot 2 are the only arguments
        // of their types, which match the types of menu and extraView used below.
        super(null, root, (IconButtonCardView) bindings[15], (HeadlineCardView) bindings[8], (MaterialCardView) bindings[12], (ImageButton) bindings[7], (H4TitleBodyView) bindings[6], (MultiColumnRowView) bindings[10], (MultiColumnRowView) bindings[11], (TextView) bindings[9], (AbstractPayeErrorBinding) bindings[3], (FrameLayout) bindings[16], (SeparatedViewContainer) bindings[14], (LinearLayout) bindings[1], (NestedScrollView) bindings[4], (Heading5) bindings[13], (HeadlineMultiColumnBaseBinding) bindings[2]);
        // Checks the type of a view that no field keeps.
        MaterialCardView cardHeader = (MaterialCardView) bindings[5];
        // All bits are set while the constructor runs; invalidateAll at its end replaces them with
        // 4.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        AbstractPayeErrorBinding abstractPayeErrorBinding = this.menu;
        // setContainedBinding makes the included binding route its rebind requests through this
        // one; the null check skips linking when the slot held no binding.
        if (abstractPayeErrorBinding != null) {
            setContainedBinding(abstractPayeErrorBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        HeadlineMultiColumnBaseBinding headlineMultiColumnBaseBinding = this.extraView;
        if (headlineMultiColumnBaseBinding != null) {
            setContainedBinding(headlineMultiColumnBaseBinding);
        }
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 also drops bits 1 and 2, since a full rebind covers the included
            // bindings' changes.
            this.mDirtyFlags = 4L;
        }
        this.extraView.invalidateAll();
        this.menu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 is the summary binding; any other id is not
        // handled. For example, field 0 reporting while 4 is pending leaves the flags at 5.
        switch (localFieldId) {
            case 0:
                return onChangeErrorBinding((AbstractPayeErrorBinding) object, fieldId);
            case 1:
                return onChangeSummaryBinding((HeadlineMultiColumnBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeErrorBinding(AbstractPayeErrorBinding errorBinding, int fieldId) {
        // fieldId 0 is the library's BR._all, a change to the whole included binding; other ids
        // are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSummaryBinding(HeadlineMultiColumnBaseBinding summaryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
