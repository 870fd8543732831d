/*
 * Binds the pay-a-different-amount screen: the two-argument constructor maps nine slots from the
 * id table, and the private one forwards five of them through the seven-argument constructor to
 * the base fields, then sets dirtyFlags, tags the root and schedules a first rebind. No variables
 * or observed fields exist, so dirtyFlags is the only state, set to 1 by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.ptcalc.R;

public final class HowMuchToPayBinding extends HowMuchToPayBase {

    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the constructor casts; for example how_much_to_pay_input is slot
        // 3, cast to CurrencyInputView.
        sparseIntArray.put(R.id.pay_different_amount_layout, 1);
        sViewsWithIds.put(R.id.how_much_to_pay_card, 2);
        sViewsWithIds.put(R.id.how_much_to_pay_input, 3);
        sViewsWithIds.put(R.id.how_much_to_pay_continue_button, 4);
        sViewsWithIds.put(R.id.how_much_to_pay_help_text_inset, 5);
        sViewsWithIds.put(R.id.unable_to_pay_card, 6);
        sViewsWithIds.put(R.id.unable_to_pay_text, 7);
        sViewsWithIds.put(R.id.unable_to_pay_button, 8);
    }

    /**
     * A non-null component that is not a DataBindingComponent fails the cast with
     * ClassCastException.
     */
    public HowMuchToPayBinding(Object component, View view) {
        // Nine slots; the root is the NestedScrollView, exposed as payDifferentAmountLayout.
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 9, null, sViewsWithIds));
    }

    private HowMuchToPayBinding(Object component, View view, Object[] bindings) {
        // Slot 4 is the continue button id, 3 the input, 0 the root, 8 unable_to_pay_button and 6
        // unable_to_pay_card.
        this(component, view, (PrimaryButton) bindings[4], (CurrencyInputView) bindings[3], (NestedScrollView) bindings[0],
                (SecondaryButton) bindings[8], (PrimaryCardView) bindings[6]);
        // The other mapped views (the content column, the amount card, the help inset, the unable-to-pay text) are
        // looked up but not kept.
        LinearLayout layout1 = (LinearLayout) bindings[1];
        PrimaryCardView view1 = (PrimaryCardView) bindings[2];
        InsetTextView view2 = (InsetTextView) bindings[5];
        TextView view6 = (TextView) bindings[7];
        // Set here because the chained seven-argument constructor leaves the field at 0;
        // invalidateAll then replaces -1 with 1.
        this.dirtyFlags = -1L;
        payDifferentAmountLayout.setTag(null);
        setRootTag(view);
        // Schedules the first rebind rather than running it now.
        invalidateAll();
    }

    /**
     * Called alone, this leaves dirtyFlags at 0 and neither tags the root nor schedules a rebind.
     */
    public HowMuchToPayBinding(Object obj, View view, PrimaryButton howMuchToPayContinueButton, CurrencyInputView howMuchToPayInput, NestedScrollView payDifferentAmountLayout, SecondaryButton unableToPayButton, PrimaryCardView unableToPayCard) {
        super(obj, view, howMuchToPayContinueButton, howMuchToPayInput, payDifferentAmountLayout, unableToPayButton, unableToPayCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound: the pending flag is just cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
