/*
 * Binds an upcoming payments screen. The constructor maps eight slots; passes the list, the
 * included special-circumstance message binding, its card, and the previous-payments card and
 * button to ReportProfitBindingBaseTwo; and makes the message binding a child. State is a single
 * dirty bitmask: invalidateAll sets it to 2 and invalidates the child, and executeBindings clears
 * it and runs the child's bindings. Only a change to field 0 of the child, reported as local field
 * 0, sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class TaxCreditsUpcomingPaymentsBinding extends ReportProfitBindingBaseTwo {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        // The message layout is included inside slot 1, the card, and its binding is stored in
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_tax_credits_special_circumstance_message"}, new int[]{2}, new int[]{R.layout.layout_tax_credits_special_circumstance_message});
        SparseIntArray sparseIntArray = VIEWS_WITH_IDS = new SparseIntArray();
        sparseIntArray.put(R.id.tax_credits_upcoming_payments_content, 3);
        sparseIntArray.put(R.id.tcp_info_message_fragment, 4);
        sparseIntArray.put(R.id.list_view, 5);
        sparseIntArray.put(R.id.view_previous_payments_card, 6);
        sparseIntArray.put(R.id.view_previous_payments_button, 7);
    }

    public TaxCreditsUpcomingPaymentsBinding(final View view) {
        this(view, mapBindings(null, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private TaxCreditsUpcomingPaymentsBinding(final View view, final Object[] array) {
        // Slot 5 is the recycler, 2 the message binding, 1 its card, 7 the button and 6 the
        // previous-payments card.
        super(null, view, (RecyclerView) array[5], (MessageBinding) array[2], (MaterialCardView) array[1], (SecondaryButton) array[7], (MaterialCardView) array[6]);
        ((NestedScrollView) array[0]).setTag(null);
        final LinearLayout linearLayout = (LinearLayout) array[3];
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) array[4];
        final MessageBinding taxCreditsSpecialCircumstanceMessageBinding = this.adapterBinding;
        if (taxCreditsSpecialCircumstanceMessageBinding != null) {
            // setContainedBinding makes the message binding a child, so its rebind requests go
            // through this binding.
            setContainedBinding(taxCreditsSpecialCircumstanceMessageBinding);
        }
        this.specialCircumstanceMessageCard.setTag(null);
        this.setRootTag(view);
        // Invalidating last makes the first frame bind both this layout and the child.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is dereferenced without a check, so it must have been mapped.
        this.adapterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so changes reported during the run are recorded
            // again.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.adapterBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.adapterBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending bit 1 from onFieldChange is replaced by 2.
            this.dirtyFlags = 2L;
        }
        this.adapterBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout takes no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0 is observed. For example, (0, msg, 0) sets bit 1 and returns true,
        // while (0, msg, 3) or any other local field returns false.
        if (n != 0) {
            return false;
        }
        final MessageBinding messageBinding = (MessageBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
