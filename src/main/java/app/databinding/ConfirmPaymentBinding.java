/*
 * Binds the payment confirmation layout: a FrameLayout root around a scroll view of payment rows,
 * confirm and cancel buttons, inset text and an included layout_self_assessment_error, whose
 * binding is kept as paymentModel. The constructor maps 15 slots, hands the kept views to
 * MultiRowContentBinding, links the included binding as a child and marks everything dirty. Dirty
 * state uses two bits of mDirtyFlags: value 2 for this binding and value 1 for a change reported
 * by the included binding. executeBindings clears both bits and then runs the child's pending
 * work, and hasPendingBindings and setLifecycleOwner also reach into the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

import androidx.databinding.ViewDataBinding;

public final class ConfirmPaymentBinding
        extends MultiRowContentBinding {
    /**
     * Sized for all 15 slots; the static block records that the root in slot 0 includes
     * layout_self_assessment_error and that its binding goes in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Covers slots 2 to 14 for the views with ids, because slots 0 and 1 are taken by the root and
     * the include, for 15 in all.
     */
    public static final SparseIntArray ID_INDEX;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_self_assessment_error"}, new int[]{1}, new int[]{uk.gov.ralvavo.ptcalc.R.layout.layout_self_assessment_error});
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.scroll_view, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_payment_content, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_this_payment_title, 4);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.date_to_be_paid, 5);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.bank_name, 6);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.payment_reference, 7);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.amount, 8);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.email_description, 9);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_this_payment_description, 10);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_payment_button, 11);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.cancel_payment_button, 12);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_this_payment_inset_card, 13);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.confirm_this_payment_inset_text, 14);
    }

    public ConfirmPaymentBinding(Object component, View view) {
        // The component is cast to DataBindingComponent for mapBindings and is also passed on
        // unchanged to the superclass.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 15, sIncludes, ID_INDEX));
    }

    private ConfirmPaymentBinding(Object component, View __boundView, Object[] object) {
        // Slot 1 holds the included binding rather than a view and becomes paymentModel. The other
        // slots must follow the parameter order of MultiRowContentBinding's constructor: a swap
        // either fails a cast or puts a view in the wrong field.
        super(component, __boundView, (MultiColumnRowView) object[8], (MultiColumnRowView) object[6], (SecondaryButton) object[12], (PrimaryButton) object[11], (MultiColumnRowView) object[5], (TextView) object[9], (ErrorContentBindingBase) object[1], (MultiColumnRowView) object[7], (ScrollView) object[2]);
        // Views of the layout that this binding does not keep
        LinearLayout content = (LinearLayout) object[3];
        TextView description = (TextView) object[10];
        MaterialCardView insetCard = (MaterialCardView) object[13];
        InsetTextView insetText = (InsetTextView) object[14];
        PrimaryCardView title = (PrimaryCardView) object[4];
        ((FrameLayout) object[0]).setTag(null);
        ViewDataBinding included = this.paymentModel;
        // Makes paymentModel a child of this binding, so a rebind it requests is forwarded to this
        // binding instead of running on its own.
        setContainedBinding(included);
        setRootTag(__boundView);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the included layout is observed with the same owner
        // as this binding's.
        this.paymentModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
            // Runs the included binding's pending bindings as part of this pass, after this
            // binding's flags are cleared.
            executeBindingsOn(this.paymentModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }            
        // Also reports pending work when only the included binding is dirty, even if mDirtyFlags
        // is 0.
        if (this.paymentModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets value 2, this binding's own bit, and replaces any bits already set; the
            // included binding is invalidated as well before the single rebind request.
            this.mDirtyFlags = 2L;
        }
            paymentModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included paymentModel, is handled; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePaymentModel((ErrorContentBindingBase) object, fieldId);
    }

    private boolean onChangePaymentModel(ErrorContentBindingBase errorContentBindingBase, int fieldId) {
        // fieldId 0 means the whole included binding changed; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in value 1 without clearing other bits, so after invalidateAll has set 2 the
                // flags become 3.
                this.mDirtyFlags |= 1L;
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
