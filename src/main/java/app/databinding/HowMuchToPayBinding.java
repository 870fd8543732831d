package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R$id;

/**
 * Binding for the how much to pay screen. It is built from views already looked up by the caller,
 * not from mapBindings.
 */
public final class HowMuchToPayBinding extends HowMuchToPayBase {

    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at 0, so hasPendingBindings reports false until executeBindings sets bit 1.
     */
    public long dirtyFlags;

    static {
        // These ids are registered but not read by the constructor shown.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.pay_different_amount_layout, 1);
        sViewsWithIds.put(R$id.how_much_to_pay_card, 2);
        sViewsWithIds.put(R$id.how_much_to_pay_input, 3);
        sViewsWithIds.put(R$id.how_much_to_pay_continue_button, 4);
        sViewsWithIds.put(R$id.how_much_to_pay_help_text_inset, 5);
        sViewsWithIds.put(R$id.unable_to_pay_card, 6);
        sViewsWithIds.put(R$id.unable_to_pay_text, 7);
        sViewsWithIds.put(R$id.unable_to_pay_button, 8);
    }

    public HowMuchToPayBinding(Object obj, View view, PrimaryButton howMuchToPayContinueButton, CurrencyInputView howMuchToPayInput, NestedScrollView payDifferentAmountLayout, SecondaryButton unableToPayButton, PrimaryCardView unableToPayCard) {
        super(obj, view, howMuchToPayContinueButton, howMuchToPayInput, payDifferentAmountLayout, unableToPayButton, unableToPayCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            // Bit 1 is the only flag, since no child bindings exist.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No child bindings are observed, so no change is ever reported.
        return false;
    }
}
