/*
 * Concrete binding for fragment_contact with the layout_toolbar include. The public constructor
 * calls mapBindings to fill a 16-slot array, using sIncludes for the toolbar at slot 1 and
 * sViewsWithIds for the other slots, and then hands the slots to ContactBaseBinding. mDirtyFlags
 * uses two bits under the object's lock: bit 1 marks a toolbar change and bit 2 comes from
 * invalidateAll. executeBindings clears both bits and forwards to the toolbar binding, and
 * hasPendingBindings checks this binding first and then the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class ContactBinding extends ContactBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ContactBinding(View root) {
        // The size 16 is one more than the highest slot in sViewsWithIds, 15 for
        // button_extra_support, so every slot fits.
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ContactBinding(View root, Object[] bindings) {
        // Each cast is to a slot number from sViewsWithIds. For example, slot 6 is
        // button_child_benefit, which becomes talviTecRow.
        super(null, root, (SummaryRowView) bindings[6], (SecondaryButton) bindings[15], (IconButtonCardView) bindings[12], (SummaryRowView) bindings[10], (SummaryRowView) bindings[7], (SummaryRowView) bindings[11], (SummaryRowView) bindings[8], (SummaryRowView) bindings[5], (SummaryRowView) bindings[9], (LayoutToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        PrimaryCardView extraSupportCard = (PrimaryCardView) bindings[13];
        PrimaryCardView getInTouchCard = (PrimaryCardView) bindings[3];
        TextView extraSupportSubtitle = (TextView) bindings[14];
        TextView getInTouchSubtitle = (TextView) bindings[4];
        // register this binding as the container of the included toolbar
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Slot 0 is the RelativeLayout root. Clearing its tag and then calling setRootTag attaches
        // this binding to root, so the binding can later be found from that view.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the toolbar binding's pending work inside this pass, so the
        // included toolbar is refreshed together with this binding.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending toolbar bit 1 is replaced by 2. Either
            // value still reads as pending.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated first, so both bindings are marked before requestRebind runs.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. If the toolbar has pending work, this binding reports
        // pending even when its own mDirtyFlags is 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is treated as the toolbar, and obj is cast to LayoutToolbarBinding. Any
        // other id returns false before that cast can happen.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((LayoutToolbarBinding) obj, fieldId);
    }

    private boolean onChangeToolbar(LayoutToolbarBinding abstractToolbarBinding, int fieldId) {
        // Only fieldId 0 counts. Other ids return false and leave mDirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The OR keeps a pending bit 2 from invalidateAll. Returning true tells the caller
            // that a rebind is needed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // This registers layout_toolbar at slot 1, the slot the constructor casts to
        // LayoutToolbarBinding. The leading 0 names the root slot as the include's parent.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_contact, 2);
        sViewsWithIds.put(R.id.primary_card_get_in_touch, 3);
        sViewsWithIds.put(R.id.text_get_in_touch_subtitle, 4);
        sViewsWithIds.put(R.id.button_signing_in, 5);
        sViewsWithIds.put(R.id.button_child_benefit, 6);
        sViewsWithIds.put(R.id.button_income_tax, 7);
        sViewsWithIds.put(R.id.button_self_assessment, 8);
        sViewsWithIds.put(R.id.button_tax_credits, 9);
        sViewsWithIds.put(R.id.button_help_to_save, 10);
        sViewsWithIds.put(R.id.button_other, 11);
        sViewsWithIds.put(R.id.button_feedback, 12);
        sViewsWithIds.put(R.id.primary_card_extra_support, 13);
        sViewsWithIds.put(R.id.text_extra_support_subtitle, 14);
        sViewsWithIds.put(R.id.button_extra_support, 15);
    }
}
