/*
 * Binds the choose how to pay screen with its pay by bank card. mapBindings fills nine slots,
 * putting the included self assessment error layout's binding into slot 1 and finding the other
 * views by id. The private constructor hands the bank row, card row, error binding, pay button and
 * scroll view to ChooseHowToPayBinding. Rebind state is one dirtyFlags word under the object's
 * lock; invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also act on
 * the error binding, and a change it reports sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class PayByBankBinding extends ChooseHowToPayBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) holds one include of layout_self_assessment_error, bound into slot 1.
        PayByBankBinding.includes.setIncludes(0, new String[]{"layout_self_assessment_error"}, new int[]{1}, new int[]{R.layout.layout_self_assessment_error});
        viewIds = new SparseIntArray();
        PayByBankBinding.viewIds.put(R.id.scroll_view, 2);
        PayByBankBinding.viewIds.put(R.id.choose_how_to_pay_layout, 3);
        PayByBankBinding.viewIds.put(R.id.pay_by_bank_status_card, 4);
        PayByBankBinding.viewIds.put(R.id.pay_by_bank_button, 5);
        PayByBankBinding.viewIds.put(R.id.other_ways_to_pay, 6);
        PayByBankBinding.viewIds.put(R.id.direct_debit_and_card_payments_row, 7);
        PayByBankBinding.viewIds.put(R.id.bank_details_row, 8);
    }

    public PayByBankBinding(Object component, View view) {
        // The views are mapped first so the superclass constructor can receive them
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 9, PayByBankBinding.includes, PayByBankBinding.viewIds));
    }

    private PayByBankBinding(Object component, View view, Object[] bindings) {
        // Slot 8 (bank_details_row) becomes bankRow and slot 7
        // (direct_debit_and_card_payments_row) becomes cardRow. Slot 5 is the pay by bank button
        // and slot 2 the scroll view.
        super(component, view, (SummaryRowView) bindings[8], (SummaryRowView) bindings[7], (ErrorContentBindingBase) bindings[1], (PrimaryButton) bindings[5], (NestedScrollView) bindings[2]);
        this.dirtyFlags = -1;
        setContainedBinding(super.errorBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(super.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return super.errorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and bit 1 an error-binding change. For example, a change
            // after executeBindings gives 0 | 1 = 1, so hasPendingBindings returns true until the
            // next executeBindings.
            this.dirtyFlags = 2L;
        }
        super.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if(i != 0) {
            return false;
        }
        return PayByBankBinding.this.onFieldErrorBinding(((ErrorContentBindingBase)obj), i2);
    }

    private boolean onFieldErrorBinding(ErrorContentBindingBase errorContentBindingBase, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
